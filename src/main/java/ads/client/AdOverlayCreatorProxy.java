/*
 * Forwards createOverlay across a binder: it obtains a parcel, writes the wrapper as a nullable
 * interface, sends it as transaction code 1 through sendForResult, then reads a strong binder from
 * the result and recycles the result before returning that binder.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class AdOverlayCreatorProxy extends ProxyBase implements AdOverlayCreator {
   AdOverlayCreatorProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
   }

   @Override
   public final IBinder createOverlay(IObjectWrapper wrapper) {
      Parcel parcel = this.obtainParcel();
      ParcelUtils.writeNullableInterface(parcel, wrapper);
      Parcel result = this.sendForResult(1, parcel);
      IBinder overlay = result.readStrongBinder();
      result.recycle();
      return overlay;
   }
}
