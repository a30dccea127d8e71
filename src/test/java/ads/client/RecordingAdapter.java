package ads.client;

import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.AdInfoParcel;
import model.AdRequestParcel;
import model.AdSizeParcel;

/** A mediation adapter that records each call with its arguments; isInitialized answers true. */
public class RecordingAdapter extends MediationAdapterStub {
  /**
   * The list is static, so it is shared by every instance and every test in the same JVM. Nothing
   * here clears it, so checks on it use contains, not size or order.
   */
  public static final List<String> INITIALIZED = new ArrayList<>();
  /**
   * Holds one record per call on this instance, in the order the calls arrived.
   */
  public final List<List<Object>> calls = new ArrayList<>();

  /**
   * The name goes first and the arguments follow exactly as given, nulls included, so tests can
   * assert null at a fixed index such as 5 for a missing listener.
   */
  private void record(String name, Object... args) {
    List<Object> call = new ArrayList<>();
    call.add(name);
    call.addAll(Arrays.asList(args));
    calls.add(call);
  }

  /**
   * Throws IndexOutOfBoundsException when nothing has been recorded yet, so call it only after a
   * transaction that reaches a recording method.
   */
  public List<Object> last() {
    return calls.get(calls.size() - 1);
  }

  @Override public void loadRewardedAd(IObjectWrapper w, AdRequestParcel r, String a, String b, MediationAdapterListener l) { record("loadRewardedAd", w, r, a, b, l); }
  /**
   * The class name is added to INITIALIZED before the call is recorded; the initialization test in
   * ParcelsTest relies on that entry.
   */
  @Override public void initialize(IObjectWrapper w) { INITIALIZED.add(getClass().getName()); record("initialize", w); }
  @Override public void pauseAd(IObjectWrapper w) { record("pauseAd", w); }
  @Override public void loadBannerAd(IObjectWrapper w, AdSizeParcel s, AdRequestParcel r, String a, MediationAdapterListener l) { record("loadBannerAd", w, s, r, a, l); }
  @Override public void loadNativeAdWithOptions(IObjectWrapper w, AdRequestParcel r, String a, String b, MediationAdapterListener l, AdSettingsParcel s, List list) { record("loadNativeAdWithOptions", w, r, a, b, l, s, list); }
  @Override public void stop() { record("stop"); }
  @Override public void loadBannerAdWithId(IObjectWrapper w, AdSizeParcel s, AdRequestParcel r, String a, String b, MediationAdapterListener l) { record("loadBannerAdWithId", w, s, r, a, b, l); }
  @Override public void initializeWithAdapters(IObjectWrapper w, ActivityLauncher launcher, List adapters) { record("initializeWithAdapters", w, launcher, adapters); }
  @Override public void loadRewardedAdWithIds(AdRequestParcel r, String a, String b) { record("loadRewardedAdWithIds", r, a, b); }
  @Override public void setAdContext(IObjectWrapper w) { record("setAdContext", w); }
  @Override public void loadInterstitialAd(IObjectWrapper w, AdRequestParcel r, String a, MediationAdapterListener l) { record("loadInterstitialAd", w, r, a, l); }
  @Override public boolean isInitialized() { record("isInitialized"); return true; }
  @Override public void showInterstitialAd(IObjectWrapper w, AdRequestParcel r, String a, MediationAdapterListener l) { record("showInterstitialAd", w, r, a, l); }
  @Override public void loadNativeAdWithIds(IObjectWrapper w, AdSizeParcel s, AdRequestParcel r, String a, String b, MediationAdapterListener l) { record("loadNativeAdWithIds", w, s, r, a, b, l); }
  @Override public void showVideoAd() { record("showVideoAd"); }
  /**
   * A new bundle is built on each call; its "kind" entry is what the code-17 test reads back after
   * the reply header.
   */
  @Override public Bundle getBannerInfo() { record("getBannerInfo"); Bundle info = new Bundle(); info.putString("kind", "banner"); return info; }
  @Override public Bundle getInterstitialInfo() { record("getInterstitialInfo"); return null; }
  /**
   * This getter and the other getters that return null or a fresh AdViewHolder record nothing, so
   * reaching them leaves calls unchanged.
   */
  @Override public AdMetadataHolder getVideoController() { return null; }
  @Override public void loadNativeAdWithRequest(AdRequestParcel r, String a) { record("loadNativeAdWithRequest", r, a); }
  @Override public Bundle getNativeInfo() { return null; }
  @Override public void setImmersiveMode(boolean enabled) { record("setImmersiveMode", enabled); }
  @Override public void loadNativeAdWithList(IObjectWrapper w, NativeAdListener l, List list) { record("loadNativeAdWithList", w, l, list); }
  @Override public AdInfoParcel getAdapterInfo() { return null; }
  @Override public void loadAppOpenAd(IObjectWrapper w, AdRequestParcel r, String a, NativeAdListener l, String b) { record("loadAppOpenAd", w, r, a, l, b); }
  @Override public IObjectWrapper getAdView() { return null; }
  @Override public void resume() { record("resume"); }
  @Override public void pause() { record("pause"); }
  @Override public AdViewHolder getSdkVersion() { return new AdViewHolder(); }
  @Override public AdPlayerHolder getNativeAdMapper() { return null; }
  @Override public void destroy() { record("destroy"); }
  @Override public RewardCallback getAdMetadata() { return null; }
  @Override public void loadRewardedInterstitial(IObjectWrapper w, AdRequestParcel r, String a, MediationAdapterListener l) { record("loadRewardedInterstitial", w, r, a, l); }
  @Override public AdViewHolder getVersionInfo() { return null; }
}
