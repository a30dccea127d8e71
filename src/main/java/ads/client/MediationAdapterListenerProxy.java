/*
 * Encodes MediationAdapterListener callbacks into parcels for a remote binder: each method obtains
 * a parcel, writes its arguments and passes it to send under a fixed transaction code that
 * MediationAdapterListenerStub decodes, reading fields in the same order.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import model.AdapterResponseParcel;

public final class MediationAdapterListenerProxy extends ProxyBase implements MediationAdapterListener {
   MediationAdapterListenerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
   }

   @Override
   public final void onAdFailedToLoad(int error) {
      Parcel parcel = obtainParcel();
      parcel.writeInt(error);
      this.send(3, parcel);
   }

   /**
    * Argument-free events send an empty parcel, so the code alone identifies the event: 1 loaded,
    * 2 opened, 5 left application, 6 closed, 8 clicked.
    */
   @Override
   public final void onAdLoaded() {
      this.send(1, this.obtainParcel());
   }

   @Override
   public final void onAdOpened() {
      this.send(2, this.obtainParcel());
   }

   @Override
   public final void onRewarded(AdapterResponseParcel data) {
      Parcel parcel = this.obtainParcel();
      ParcelUtils.writeParcelable(parcel, data);
      this.send(23, parcel);
   }

   @Override
   public final void onAdClosed() {
      this.send(6, this.obtainParcel());
   }

   @Override
   public final void onAdLeftApplication() {
      this.send(5, this.obtainParcel());
   }

   /**
    * The write order is the contract: data then response, which the stub reads back as eventName
    * then eventData for code 9.
    */
   @Override
   public final void onAppEvent(String data, String response) {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(data);
      parcel.writeString(response);
      this.send(9, parcel);
   }

   @Override
   public final void onRewardedWithType(AdMetadataHolder data, String response) {
      Parcel parcel = this.obtainParcel();
      ParcelUtils.writeNullableInterface(parcel, data);
      parcel.writeString(response);
      this.send(10, parcel);
   }

   @Override
   public final void onAdClicked() {
      this.send(8, this.obtainParcel());
   }

   /**
    * Code 22 writes the int before the string, and the stub reads them in that order.
    */
   @Override
   public final void onAdFailedToLoadWithMessage(int value, String key) {
      Parcel parcel = this.obtainParcel();
      parcel.writeInt(value);
      parcel.writeString(key);
      this.send(22, parcel);
   }
}
