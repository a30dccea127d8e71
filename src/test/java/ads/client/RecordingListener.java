package ads.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.AdapterResponseParcel;

/** A listener that records each callback with its values. */
public class RecordingListener extends MediationAdapterListenerStub {
  public final List<List<Object>> calls = new ArrayList<>();

  /**
   * Arrays.asList wraps the varargs array as a fixed-size list, whose equals compares element by
   * element with an expected list; a test that passes an AdMetadataHolder gets that same object
   * back.
   */
  private void record(Object... call) {
    calls.add(Arrays.asList(call));
  }

  @Override public void onAdFailedToLoad(int error) { record("onAdFailedToLoad", error); }
  @Override public void onAdLoaded() { record("onAdLoaded"); }
  @Override public void onAdOpened() { record("onAdOpened"); }
  @Override public void onRewarded(AdapterResponseParcel data) { record("onRewarded", data); }
  @Override public void onAdClosed() { record("onAdClosed"); }
  @Override public void onAdLeftApplication() { record("onAdLeftApplication"); }
  @Override public void onAppEvent(String name, String data) { record("onAppEvent", name, data); }
  @Override public void onRewardedWithType(AdMetadataHolder holder, String type) { record("onRewardedWithType", holder, type); }
  @Override public void onAdClicked() { record("onAdClicked"); }
  @Override public void onAdFailedToLoadWithMessage(int error, String message) { record("onAdFailedToLoadWithMessage", error, message); }
}
