package ads.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote ad calls. Load and show methods declare RemoteException and report results through the
 * callback passed in. The native and options loads differ in callback type and in taking an ad
 * size or an options parcel.
 */
public interface RemoteAdService extends IInterface {
    B0.u0_2 getVersionInfo();

    void setAppId(String appId);

    void loadBannerAd(String data, String extra, B0.k1_2 request, V0.a_2 wrapper, NativeCallback nativeCallback, MediationAdapterListener listener) throws RemoteException;

    void loadNativeAd(String data, String extra, B0.k1_2 request, V0.a_2 wrapper, NativeAdCallback nativeAdCallback, MediationAdapterListener listener, B0.o1_2 adSize) throws RemoteException;

    void loadNativeAdWithDetails(String data, String extra, B0.k1_2 request, V0.a_2 wrapper, NativeAdCallback nativeAdCallback, MediationAdapterListener listener, B0.o1_2 adSize) throws RemoteException;

    void loadNativeAdWithOptions(String data, String extra, B0.k1_2 request, V0.a_2 wrapper, NativeCallback nativeCallback, MediationAdapterListener listener, AdOptionsParcel adOptionsParcel) throws RemoteException;

    void loadRewardedAd(String data, String extra, B0.k1_2 request, V0.a_2 wrapper, RewardedCallback rewardedCallback, MediationAdapterListener listener) throws RemoteException;

    void loadRewardedAdWithListener(String data, String extra, B0.k1_2 request, V0.a_2 wrapper, RewardedCallback rewardedCallback, MediationAdapterListener listener) throws RemoteException;

    void loadRewardedInterstitialAd(String data, String extra, B0.k1_2 request, V0.a_2 wrapper, RewardedInterstitialCallback rewardedInterstitialCallback, MediationAdapterListener listener) throws RemoteException;

    void showAd(V0.a_2 wrapper, String data, Bundle firstExtras, Bundle secondExtras, B0.o1_2 adSize, AdInteractionCallback adInteractionCallback) throws RemoteException;

    boolean isInitialized(V0.a_2 wrapper);

    AdSession getSdkSession();

    AdSession getAdSession();

    boolean isInterstitialReady(V0.a_2 wrapper);
}
