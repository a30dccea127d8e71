/*
 * Binder interface for a remote mediation service. It reports version and session data, sets the
 * app id, loads banner, native and rewarded ads, shows an ad and answers readiness queries. Each
 * load passes a request, a wrapped object, a format-specific callback and a shared listener, and
 * results come back through those callbacks rather than return values.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;
import model.AdRequestParcel;
import model.AdSizeParcel;

public interface RemoteAdService extends IInterface {
    /**
     * The query methods here and at the end of the interface declare no RemoteException, unlike
     * the load and show calls.
     */
    AdViewHolder getVersionInfo();

    void setAppId(String appId);

    /**
     * Banner loading reports through a NativeCallback, the same callback type that
     * loadNativeAdWithOptions uses.
     */
    void loadBannerAd(String data, String extra, AdRequestParcel request, IObjectWrapper wrapper, NativeCallback nativeCallback, MediationAdapterListener listener) throws RemoteException;

    /**
     * The native variants differ in the last argument: an AdSizeParcel here and in
     * loadNativeAdWithDetails, and an AdOptionsParcel in loadNativeAdWithOptions.
     */
    void loadNativeAd(String data, String extra, AdRequestParcel request, IObjectWrapper wrapper, NativeAdCallback nativeAdCallback, MediationAdapterListener listener, AdSizeParcel adSize) throws RemoteException;

    void loadNativeAdWithDetails(String data, String extra, AdRequestParcel request, IObjectWrapper wrapper, NativeAdCallback nativeAdCallback, MediationAdapterListener listener, AdSizeParcel adSize) throws RemoteException;

    void loadNativeAdWithOptions(String data, String extra, AdRequestParcel request, IObjectWrapper wrapper, NativeCallback nativeCallback, MediationAdapterListener listener, AdOptionsParcel adOptionsParcel) throws RemoteException;

    void loadRewardedAd(String data, String extra, AdRequestParcel request, IObjectWrapper wrapper, RewardedCallback rewardedCallback, MediationAdapterListener listener) throws RemoteException;

    void loadRewardedAdWithListener(String data, String extra, AdRequestParcel request, IObjectWrapper wrapper, RewardedCallback rewardedCallback, MediationAdapterListener listener) throws RemoteException;

    void loadRewardedInterstitialAd(String data, String extra, AdRequestParcel request, IObjectWrapper wrapper, RewardedInterstitialCallback rewardedInterstitialCallback, MediationAdapterListener listener) throws RemoteException;

    /**
     * Unlike the loads, showAd takes two Bundles plus a size, and reports through an
     * AdInteractionCallback.
     */
    void showAd(IObjectWrapper wrapper, String data, Bundle firstExtras, Bundle secondExtras, AdSizeParcel adSize, AdInteractionCallback adInteractionCallback) throws RemoteException;

    boolean isInitialized(IObjectWrapper wrapper);

    AdSession getSdkSession();

    AdSession getAdSession();

    boolean isInterstitialReady(IObjectWrapper wrapper);
}
