/*
 * Receives listener callbacks over Binder and turns each transaction code into a call on this
 * object, undoing MediationAdapterListenerProxy's encoding. Every handled code reads its arguments
 * in the order the proxy writes them, runs ParcelUtils.enforceNoDataAvail after the last read when
 * it read anything, hands the values to the matching callback, and then writes the no-exception
 * header. Unknown codes return false without touching the reply.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import model.AdapterResponseParcel;

public abstract class MediationAdapterListenerStub extends BinderBase implements MediationAdapterListener {
   public MediationAdapterListenerStub() {
      super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
   }

   /**
    * Returns null for null, this process's own listener when the descriptor matches, and a
    * MediationAdapterListenerProxy for any other binder.
    */
   public static MediationAdapterListener asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
         if (local instanceof MediationAdapterListener) {
            return (MediationAdapterListener)local;
         } else {
            return new MediationAdapterListenerProxy(binder);
         }
      }
   }

   @Override
   protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      switch(code) {
      case 1:
         this.onAdLoaded();
         break;
      case 2:
         this.onAdOpened();
         break;
      case 3:
         int failedError = data.readInt();
         ParcelUtils.enforceNoDataAvail(data);
         this.onAdFailedToLoad(failedError);
         break;
      case 4:
         this.onAdImpression();
         break;
      case 5:
         this.onAdLeftApplication();
         break;
      case 6:
         this.onAdClosed();
         break;
      case 7:
         // Only a metadata binder that lives in this process and implements
         // MediationResponseMetadata reaches MetadataStub.setMetadata; for a null or remote binder
         // no call is made, and the reply still reports success.
         IBinder metadataBinder = data.readStrongBinder();
         if (metadataBinder != null) {
            IInterface metadataLocal = metadataBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
            if (metadataLocal instanceof MediationResponseMetadata) {
               metadata.MetadataStub.setMetadata(metadataLocal);
            }
         }

         ParcelUtils.enforceNoDataAvail(data);
         break;
      case 8:
         this.onAdClicked();
         break;
      case 9:
         String eventName = data.readString();
         String eventData = data.readString();
         ParcelUtils.enforceNoDataAvail(data);
         this.onAppEvent(eventName, eventData);
         break;
      case 10:
         // The holder binder is resolved through ViewCallbackStub.asInterface before the reward
         // type string is read, matching the proxy's write order for code 10.
         AdMetadataHolder rewardHolder = ViewCallbackStub.asInterface(data.readStrongBinder());
         String rewardType = data.readString();
         ParcelUtils.enforceNoDataAvail(data);
         this.onRewardedWithType(rewardHolder, rewardType);
         break;
      case 11:
         this.onVideoEnd();
         break;
      case 12:
         data.readString();
         ParcelUtils.enforceNoDataAvail(data);
         break;
      case 13:
         this.onVideoStart();
         break;
      case 14:
         // Codes 14, 23 and 24 each read one parcelable through ParcelUtils.readParcelable with
         // the CREATOR of the expected type.
         AdConfigParcel configParcel = (AdConfigParcel)ParcelUtils.readParcelable(data, AdConfigParcel.CREATOR);
         ParcelUtils.enforceNoDataAvail(data);
         this.onAdConfigReceived(configParcel);
         break;
      case 15:
         this.onVideoPause();
         break;
      case 16:
         Observer observer = ObserverStub.asInterface(data.readStrongBinder());
         ParcelUtils.enforceNoDataAvail(data);
         this.setObserver(observer);
         break;
      case 17:
         int showError = data.readInt();
         ParcelUtils.enforceNoDataAvail(data);
         this.onAdFailedToShow(showError);
         break;
      case 18:
         this.onVideoPlay();
         break;
      case 19:
         Bundle extras = (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR);
         ParcelUtils.enforceNoDataAvail(data);
         break;
      case 20:
         this.onVideoComplete();
         break;
      case 21:
         String message = data.readString();
         ParcelUtils.enforceNoDataAvail(data);
         this.onMessage(message);
         break;
      case 22:
         // The int is read before the string, so a proxy call onAdFailedToLoadWithMessage(3,
         // "timeout") arrives here as messageError 3 and errorMessage "timeout".
         int messageError = data.readInt();
         String errorMessage = data.readString();
         ParcelUtils.enforceNoDataAvail(data);
         this.onAdFailedToLoadWithMessage(messageError, errorMessage);
         break;
      case 23:
         AdapterResponseParcel rewardedResponse = (AdapterResponseParcel)ParcelUtils.readParcelable(data, AdapterResponseParcel.CREATOR);
         ParcelUtils.enforceNoDataAvail(data);
         this.onRewarded(rewardedResponse);
         break;
      case 24:
         AdapterResponseParcel adapterResponse = (AdapterResponseParcel)ParcelUtils.readParcelable(data, AdapterResponseParcel.CREATOR);
         ParcelUtils.enforceNoDataAvail(data);
         this.onAdapterResponse(adapterResponse);
         break;
      default:
         return false;
      }

      // Reached only by handled codes, each of which ends in break; the header is written after
      // the callback returns, so an exception thrown by a callback skips it.
      reply.writeNoException();
      return true;
   }
}
