/*
 * Dispatches incoming transactions for the mediation adapter: dispatchTransaction decodes each
 * code's arguments, calls the matching MediationAdapter method that a subclass implements (codes
 * 15, 16 and 22 call none), and writes the reply. Every handled case writes the no-exception
 * header before any result, so the caller can check for an error first, and returns true; code 29
 * and unknown codes return false and leave the reply untouched. MediationAdapterListener binders
 * are resolved inline with the same null, local or proxy choice as
 * MediationAdapterListenerStub.asInterface, through one listener variable shared across cases.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

import model.AdInfoParcel;
import model.AdRequestParcel;
import model.AdSizeParcel;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class MediationAdapterStub extends BinderBase implements MediationAdapter {
   public MediationAdapterStub() {
      super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
   }

   /**
    * Declares RemoteException, so a failing adapter call propagates out before writeNoException
    * runs and no header is written for that transaction.
    */
   @Override
   protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Shared by every case that takes a MediationAdapterListener; case 1 relies on this initial
      // null, while the later cases reset it explicitly before resolving their binder.
      MediationAdapterListener listener = null;
      switch(code) {
      case 1:
         // Arguments are read strictly in the order the caller wrote them: wrapper binder, size,
         // request, string, then listener binder; swapping two reads would misparse every later
         // field.
         IObjectWrapper bannerWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
         AdSizeParcel bannerSize = (AdSizeParcel)ParcelUtils.readParcelable(data, AdSizeParcel.CREATOR);
         AdRequestParcel bannerRequest = (AdRequestParcel)ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
         String bannerFirst = data.readString();
         IBinder bannerListenerBinder = data.readStrongBinder();
         // A null listener binder leaves listener null, so loadBannerAd can receive null; an
         // in-process listener is used directly, and any other is wrapped in a
         // MediationAdapterListenerProxy.
         if (bannerListenerBinder != null) {
            IInterface bannerLocal = bannerListenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
            if (bannerLocal instanceof MediationAdapterListener) {
               listener = (MediationAdapterListener)bannerLocal;
            } else {
               listener = new MediationAdapterListenerProxy(bannerListenerBinder);
            }
         }

         ParcelUtils.enforceNoDataAvail(data);
         this.loadBannerAd(bannerWrapper, bannerSize, bannerRequest, bannerFirst, listener);
         reply.writeNoException();
         return true;
      case 2:
         // Getter codes call the adapter first and then write the header and the value, so the
         // reply layout is header then result; for code 2 the result goes out through
         // writeNullableInterface.
         IObjectWrapper adView = this.getAdView();
         reply.writeNoException();
         ParcelUtils.writeNullableInterface(reply, adView);
         return true;
      case 3:
         IObjectWrapper interstitialWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
         AdRequestParcel interstitialRequest = (AdRequestParcel)ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
         String interstitialFirst = data.readString();
         IBinder interstitialListenerBinder = data.readStrongBinder();
         // Reset because listener is shared across cases; the same three-way lookup as in case 1
         // follows.
         listener = null;
         if (interstitialListenerBinder != null) {
            IInterface interstitialLocal = interstitialListenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
            if (interstitialLocal instanceof MediationAdapterListener) {
               listener = (MediationAdapterListener)interstitialLocal;
            } else {
               listener = new MediationAdapterListenerProxy(interstitialListenerBinder);
            }
         }

         ParcelUtils.enforceNoDataAvail(data);
         this.loadInterstitialAd(interstitialWrapper, interstitialRequest, interstitialFirst, listener);
         reply.writeNoException();
         return true;
      // Lifecycle codes 4, 5, 8 and 9 read no arguments and reply with the header only.
      case 4:
         this.pause();
         reply.writeNoException();
         return true;
      case 5:
         this.resume();
         reply.writeNoException();
         return true;
      case 6:
         // Like code 1 but with a second string read after the first, so the caller must write
         // both strings before the listener binder.
         IObjectWrapper bannerIdWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
         AdSizeParcel bannerIdSize = (AdSizeParcel)ParcelUtils.readParcelable(data, AdSizeParcel.CREATOR);
         AdRequestParcel bannerIdRequest = (AdRequestParcel)ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
         String bannerIdFirst = data.readString();
         String bannerIdSecond = data.readString();
         IBinder bannerIdListenerBinder = data.readStrongBinder();
         listener = null;
         if (bannerIdListenerBinder != null) {
            IInterface bannerIdLocal = bannerIdListenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
            if (bannerIdLocal instanceof MediationAdapterListener) {
               listener = (MediationAdapterListener)bannerIdLocal;
            } else {
               listener = new MediationAdapterListenerProxy(bannerIdListenerBinder);
            }
         }

         ParcelUtils.enforceNoDataAvail(data);
         this.loadBannerAdWithId(bannerIdWrapper, bannerIdSize, bannerIdRequest, bannerIdFirst, bannerIdSecond, listener);
         reply.writeNoException();
         return true;
      case 7:
         // Rewarded load: wrapper, request, two strings, then the listener binder; no size parcel
         // is read here, unlike the banner codes.
         IObjectWrapper rewardedWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
         AdRequestParcel rewardedRequest = (AdRequestParcel)ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
         String rewardedFirst = data.readString();
         String rewardedSecond = data.readString();
         IBinder rewardedListenerBinder = data.readStrongBinder();
         listener = null;
         if (rewardedListenerBinder != null) {
            IInterface rewardedLocal = rewardedListenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
            if (rewardedLocal instanceof MediationAdapterListener) {
               listener = (MediationAdapterListener)rewardedLocal;
            } else {
               listener = new MediationAdapterListenerProxy(rewardedListenerBinder);
            }
         }

         ParcelUtils.enforceNoDataAvail(data);
         this.loadRewardedAd(rewardedWrapper, rewardedRequest, rewardedFirst, rewardedSecond, listener);
         reply.writeNoException();
         return true;
      case 8:
         this.destroy();
         reply.writeNoException();
         return true;
      case 9:
         this.stop();
         reply.writeNoException();
         return true;
      case 10:
         // The listener here is a NativeAdListener resolved by NativeAdListenerStub.asInterface
         // and sits between the two strings, so the wire order is wrapper, request, string,
         // listener, string.
         IObjectWrapper appOpenWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
         AdRequestParcel appOpenRequest = (AdRequestParcel)ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
         String appOpenFirst = data.readString();
         NativeAdListener appOpenListener = NativeAdListenerStub.asInterface(data.readStrongBinder());
         String appOpenSecond = data.readString();
         ParcelUtils.enforceNoDataAvail(data);
         this.loadAppOpenAd(appOpenWrapper, appOpenRequest, appOpenFirst, appOpenListener, appOpenSecond);
         reply.writeNoException();
         return true;
      case 11:
         // Takes no wrapper or listener, only a request parcel and one string.
         AdRequestParcel nativeRequest = (AdRequestParcel)ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
         String nativeRequestFirst = data.readString();
         ParcelUtils.enforceNoDataAvail(data);
         this.loadNativeAdWithRequest(nativeRequest, nativeRequestFirst);
         reply.writeNoException();
         return true;
      case 12:
         this.showVideoAd();
         reply.writeNoException();
         return true;
      case 13:
         // For example, when isInitialized returns true the caller reads the no-exception header
         // and then true, written with ParcelUtils.writeBoolean.
         boolean initialized = this.isInitialized();
         reply.writeNoException();
         ParcelUtils.writeBoolean(reply, initialized);
         return true;
      case 14:
         IObjectWrapper optionsWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
         AdRequestParcel optionsRequest = (AdRequestParcel)ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
         String optionsFirst = data.readString();
         String optionsSecond = data.readString();
         IBinder optionsListenerBinder = data.readStrongBinder();
         listener = null;
         if (optionsListenerBinder != null) {
            IInterface queryLocalInterface = optionsListenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
            if (queryLocalInterface instanceof MediationAdapterListener) {
               listener = (MediationAdapterListener)queryLocalInterface;
            } else {
               listener = new MediationAdapterListenerProxy(optionsListenerBinder);
            }
         }

         // The settings parcel and string list follow the listener binder, matching the parameter
         // order of loadNativeAdWithOptions; a caller that writes them before the listener would
         // shift every read.
         AdSettingsParcel optionsSettings = (AdSettingsParcel)ParcelUtils.readParcelable(data, AdSettingsParcel.CREATOR);
         // createStringArrayList builds a new ArrayList from the parcel and returns null when the
         // caller wrote a null list.
         ArrayList<String> optionsList = data.createStringArrayList();
         ParcelUtils.enforceNoDataAvail(data);
         this.loadNativeAdWithOptions(optionsWrapper, optionsRequest, optionsFirst, optionsSecond, listener, optionsSettings, optionsList);
         reply.writeNoException();
         return true;
      case 15:
         // Codes 15 and 16 call no adapter method and always answer with the header followed by a
         // null interface.
         reply.writeNoException();
         ParcelUtils.writeNullableInterface(reply, null);
         return true;
      case 16:
         reply.writeNoException();
         ParcelUtils.writeNullableInterface(reply, null);
         return true;
      case 17:
         // Codes 17 to 19 send the adapter's bundle with writeNullableParcelable after the header.
         Bundle bannerInfo = this.getBannerInfo();
         reply.writeNoException();
         ParcelUtils.writeNullableParcelable(reply, bannerInfo);
         return true;
      case 18:
         Bundle interstitialInfo = this.getInterstitialInfo();
         reply.writeNoException();
         ParcelUtils.writeNullableParcelable(reply, interstitialInfo);
         return true;
      case 19:
         Bundle nativeInfo = this.getNativeInfo();
         reply.writeNoException();
         ParcelUtils.writeNullableParcelable(reply, nativeInfo);
         return true;
      case 20:
         // Reads no wrapper or listener, only the request and two strings, matching
         // loadRewardedAdWithIds.
         AdRequestParcel rewardedIdsRequest = (AdRequestParcel)ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
         String rewardedIdsFirst = data.readString();
         String rewardedIdsSecond = data.readString();
         ParcelUtils.enforceNoDataAvail(data);
         this.loadRewardedAdWithIds(rewardedIdsRequest, rewardedIdsFirst, rewardedIdsSecond);
         reply.writeNoException();
         return true;
      case 21:
         // A null binder here gives a null wrapper through IObjectWrapper.Stub.asInterface, and
         // setAdContext receives it as is.
         IObjectWrapper contextWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
         ParcelUtils.enforceNoDataAvail(data);
         this.setAdContext(contextWrapper);
         reply.writeNoException();
         return true;
      case 22:
         // Code 22 calls no adapter method and always replies with the header and false.
         reply.writeNoException();
         ParcelUtils.writeBoolean(reply, false);
         return true;
      case 23:
         // Wire order is wrapper, NativeAdListener binder, then string list, matching
         // loadNativeAdWithList.
         IObjectWrapper listWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
         NativeAdListener listListener = NativeAdListenerStub.asInterface(data.readStrongBinder());
         ArrayList<String> listStrings = data.createStringArrayList();
         ParcelUtils.enforceNoDataAvail(data);
         this.loadNativeAdWithList(listWrapper, listListener, listStrings);
         reply.writeNoException();
         return true;
      case 24:
         AdMetadataHolder videoController = this.getVideoController();
         reply.writeNoException();
         ParcelUtils.writeNullableInterface(reply, videoController);
         return true;
      case 25:
         // Code 25 is the only case that reads a boolean argument.
         boolean immersive = ParcelUtils.readBoolean(data);
         ParcelUtils.enforceNoDataAvail(data);
         this.setImmersiveMode(immersive);
         reply.writeNoException();
         return true;
      case 26:
         AdInfoParcel adapterInfo = this.getAdapterInfo();
         reply.writeNoException();
         ParcelUtils.writeNullableInterface(reply, adapterInfo);
         return true;
      case 27:
         RewardCallback adMetadata = this.getAdMetadata();
         reply.writeNoException();
         ParcelUtils.writeNullableInterface(reply, adMetadata);
         return true;
      case 28:
         // Same layout as code 3, wrapper, request, one string and the listener binder, with a
         // fresh lookup after listener is reset.
         IObjectWrapper rewardedInterstitialWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
         AdRequestParcel rewardedInterstitialRequest = (AdRequestParcel)ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
         String rewardedInterstitialFirst = data.readString();
         IBinder rewardedInterstitialListenerBinder = data.readStrongBinder();
         listener = null;
         if (rewardedInterstitialListenerBinder != null) {
            IInterface rewardedInterstitialLocal = rewardedInterstitialListenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
            if (rewardedInterstitialLocal instanceof MediationAdapterListener) {
               listener = (MediationAdapterListener)rewardedInterstitialLocal;
            } else {
               listener = new MediationAdapterListenerProxy(rewardedInterstitialListenerBinder);
            }
         }

         ParcelUtils.enforceNoDataAvail(data);
         this.loadRewardedInterstitial(rewardedInterstitialWrapper, rewardedInterstitialRequest, rewardedInterstitialFirst, listener);
         reply.writeNoException();
         return true;
      // Code 29 shares the default branch, so both return false and write nothing; case labels
      // match by value, so codes 30 to 37 listed after default are still reached.
      case 29:
      default:
         return false;
      case 30:
         // Code 30 passes a wrapper to pauseAd, unlike code 4, whose pause takes no arguments.
         IObjectWrapper pauseWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
         ParcelUtils.enforceNoDataAvail(data);
         this.pauseAd(pauseWrapper);
         reply.writeNoException();
         return true;
      case 31:
         IObjectWrapper adaptersWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
         // The launcher binder sits between the wrapper and the list and is resolved by
         // ActivityLauncherStub.asInterface.
         ActivityLauncher adaptersLauncher = ActivityLauncherStub.asInterface(data.readStrongBinder());
         // Builds a list of MappedParcel elements with its CREATOR; the raw ArrayList goes
         // straight to initializeWithAdapters.
         ArrayList adaptersList = data.createTypedArrayList(MappedParcel.CREATOR);
         ParcelUtils.enforceNoDataAvail(data);
         this.initializeWithAdapters(adaptersWrapper, adaptersLauncher, adaptersList);
         reply.writeNoException();
         return true;
      case 32:
         // Code 32 has the same argument layout as code 3 but calls showInterstitialAd instead of
         // loadInterstitialAd.
         IObjectWrapper showWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
         AdRequestParcel showRequest = (AdRequestParcel)ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
         String showFirst = data.readString();
         IBinder showListenerBinder = data.readStrongBinder();
         listener = null;
         if (showListenerBinder != null) {
            IInterface showLocal = showListenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
            if (showLocal instanceof MediationAdapterListener) {
               listener = (MediationAdapterListener)showLocal;
            } else {
               listener = new MediationAdapterListenerProxy(showListenerBinder);
            }
         }

         ParcelUtils.enforceNoDataAvail(data);
         this.showInterstitialAd(showWrapper, showRequest, showFirst, listener);
         reply.writeNoException();
         return true;
      case 33:
         // Codes 33 and 34 write their AdViewHolder results with writeNullableParcelable after the
         // header.
         AdViewHolder versionInfo = this.getSdkVersion();
         reply.writeNoException();
         ParcelUtils.writeNullableParcelable(reply, versionInfo);
         return true;
      case 34:
         AdViewHolder adapterVersionInfo = this.getVersionInfo();
         reply.writeNoException();
         ParcelUtils.writeNullableParcelable(reply, adapterVersionInfo);
         return true;
      case 35:
         // Code 35 reads the same sequence as code 6, wrapper, size, request, two strings and
         // listener binder, but calls loadNativeAdWithIds.
         IObjectWrapper nativeIdsWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
         AdSizeParcel nativeIdsSize = (AdSizeParcel)ParcelUtils.readParcelable(data, AdSizeParcel.CREATOR);
         AdRequestParcel nativeIdsRequest = (AdRequestParcel)ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
         String nativeIdsFirst = data.readString();
         String nativeIdsSecond = data.readString();
         IBinder nativeIdsListenerBinder = data.readStrongBinder();
         listener = null;
         if (nativeIdsListenerBinder != null) {
            IInterface nativeIdsLocal = nativeIdsListenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
            if (nativeIdsLocal instanceof MediationAdapterListener) {
               listener = (MediationAdapterListener)nativeIdsLocal;
            } else {
               listener = new MediationAdapterListenerProxy(nativeIdsListenerBinder);
            }
         }

         ParcelUtils.enforceNoDataAvail(data);
         this.loadNativeAdWithIds(nativeIdsWrapper, nativeIdsSize, nativeIdsRequest, nativeIdsFirst, nativeIdsSecond, listener);
         reply.writeNoException();
         return true;
      case 36:
         // The mapper is written with writeNullableInterface after the header.
         AdPlayerHolder nativeAdMapper = this.getNativeAdMapper();
         reply.writeNoException();
         ParcelUtils.writeNullableInterface(reply, nativeAdMapper);
         return true;
      case 37:
         // Code 37, the highest handled, passes a single wrapper to initialize; a null binder
         // yields a null wrapper.
         IObjectWrapper initializeWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
         ParcelUtils.enforceNoDataAvail(data);
         this.initialize(initializeWrapper);
         reply.writeNoException();
         return true;
      }
   }
}
