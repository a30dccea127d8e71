/*
 * Forwards AdOverlay calls across a binder. Each method obtains a parcel that starts with the
 * interface token, writes its arguments in declaration order, and sends it two-way under a fixed
 * code, so every call waits for the stub's reply. Only onBackPressed reads a value back.
 */
package ads.client;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Forwards each AdOverlay call under codes 1 to 14, in the order AdOverlay declares them.
 */
final class AdOverlayProxy extends ProxyBase implements AdOverlay {
   AdOverlayProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
   }

   @Override
   public void create(IObjectWrapper wrapper) {
      Parcel parcel = obtainParcel();
      // Written as a strong binder, or as null when no wrapper is given.
      ParcelUtils.writeNullableInterface(parcel, wrapper);
      send(1, parcel);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent intent) {
      Parcel parcel = obtainParcel();
      // The stub must read the two ints and then the presence-prefixed intent in this same order.
      parcel.writeInt(requestCode);
      parcel.writeInt(resultCode);
      ParcelUtils.writeNullableParcelable(parcel, intent);
      send(2, parcel);
   }

   @Override
   public void onCreate(Bundle bundle) {
      Parcel parcel = obtainParcel();
      ParcelUtils.writeNullableParcelable(parcel, bundle);
      send(3, parcel);
   }

   @Override
   public boolean onBackPressed() {
      // sendForResult has already read the exception header, which leaves the boolean written as
      // an int; nonzero means handled.
      Parcel reply = sendForResult(4, obtainParcel());
      boolean handled = ParcelUtils.readBoolean(reply);
      // The reply belongs to the caller of sendForResult, so it is recycled here before returning.
      reply.recycle();
      return handled;
   }

   @Override
   public void onSaveInstanceState(Bundle bundle) {
      Parcel parcel = obtainParcel();
      ParcelUtils.writeNullableParcelable(parcel, bundle);
      send(5, parcel);
   }

   @Override
   public void onStart() {
      // Lifecycle calls carry nothing but the token.
      send(6, obtainParcel());
   }

   @Override
   public void onResume() {
      send(7, obtainParcel());
   }

   @Override
   public void onPause() {
      send(8, obtainParcel());
   }

   @Override
   public void onStop() {
      send(9, obtainParcel());
   }

   @Override
   public void onDestroy() {
      send(10, obtainParcel());
   }

   @Override
   public void onRestart() {
      send(11, obtainParcel());
   }

   @Override
   public void onDetach() {
      send(12, obtainParcel());
   }

   @Override
   public void onFinish() {
      send(13, obtainParcel());
   }

   @Override
   public void onPostCreate() {
      send(14, obtainParcel());
   }
}
