/*
 * Declares what a mediation adapter offers to callers across a binder: loading and showing several
 * ad formats, lifecycle control, and queries that return bundles, holders and info objects.
 * MediationAdapterStub maps each incoming transaction code to one of these methods, reading the
 * arguments in the same order as the parameters and passing a null MediationAdapterListener when
 * the caller sent no listener binder.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import model.AdInfoParcel;
import model.AdRequestParcel;
import model.AdSizeParcel;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface MediationAdapter extends IInterface {
   /**
    * Reached through transaction code 7; listener is null when the caller wrote a null binder.
    */
   void loadRewardedAd(IObjectWrapper wrapper, AdRequestParcel request, String first, String second, MediationAdapterListener listener) throws RemoteException;

   void initialize(IObjectWrapper wrapper) throws RemoteException;

   void pauseAd(IObjectWrapper wrapper) throws RemoteException;

   /**
    * Code 1; the size parcel is read before the request parcel, matching this parameter order.
    */
   void loadBannerAd(IObjectWrapper wrapper, AdSizeParcel adSize, AdRequestParcel request, String first, MediationAdapterListener listener) throws RemoteException;

   /**
    * Code 14; settings and the string list are read after the listener binder, and strings arrives
    * as an ArrayList of String.
    */
   void loadNativeAdWithOptions(IObjectWrapper wrapper, AdRequestParcel request, String first, String second, MediationAdapterListener listener, AdSettingsParcel settings, List strings) throws RemoteException;

   void stop() throws RemoteException;

   void loadBannerAdWithId(IObjectWrapper wrapper, AdSizeParcel adSize, AdRequestParcel request, String first, String second, MediationAdapterListener listener) throws RemoteException;

   /**
    * Code 31; adapters arrives as a typed list built with MappedParcel.CREATOR.
    */
   void initializeWithAdapters(IObjectWrapper wrapper, ActivityLauncher launcher, List adapters) throws RemoteException;

   void loadRewardedAdWithIds(AdRequestParcel request, String first, String second) throws RemoteException;

   void setAdContext(IObjectWrapper wrapper);

   void loadInterstitialAd(IObjectWrapper wrapper, AdRequestParcel request, String first, MediationAdapterListener listener) throws RemoteException;

   /**
    * Code 13; the result is sent back with ParcelUtils.writeBoolean after the no-exception header.
    */
   boolean isInitialized() throws RemoteException;

   void showInterstitialAd(IObjectWrapper wrapper, AdRequestParcel request, String first, MediationAdapterListener listener) throws RemoteException;

   void loadNativeAdWithIds(IObjectWrapper wrapper, AdSizeParcel adSize, AdRequestParcel request, String first, String second, MediationAdapterListener listener) throws RemoteException;

   void showVideoAd() throws RemoteException;

   /**
    * Codes 17, 18 and 19 return the banner, interstitial and native bundles in that order.
    */
   Bundle getBannerInfo();

   Bundle getInterstitialInfo();

   AdMetadataHolder getVideoController();

   void loadNativeAdWithRequest(AdRequestParcel request, String first) throws RemoteException;

   Bundle getNativeInfo();

   void setImmersiveMode(boolean enabled);

   void loadNativeAdWithList(IObjectWrapper wrapper, NativeAdListener nativeListener, List strings) throws RemoteException;

   AdInfoParcel getAdapterInfo();

   /**
    * Code 10; unlike the other load calls, its listener is a NativeAdListener, read between the
    * two strings.
    */
   void loadAppOpenAd(IObjectWrapper wrapper, AdRequestParcel request, String first, NativeAdListener nativeListener, String second) throws RemoteException;

   IObjectWrapper getAdView() throws RemoteException;

   void resume() throws RemoteException;

   void pause() throws RemoteException;

   AdViewHolder getSdkVersion();

   AdPlayerHolder getNativeAdMapper();

   void destroy() throws RemoteException;

   RewardCallback getAdMetadata();

   void loadRewardedInterstitial(IObjectWrapper wrapper, AdRequestParcel request, String first, MediationAdapterListener listener) throws RemoteException;

   AdViewHolder getVersionInfo();
}
