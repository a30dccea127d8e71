package ads.client;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Receiving side of this descriptor; without a dispatchTransaction override, every call code is
 * answered as unknown.
 */
public abstract class ViewCallbackStub extends BinderBase implements AdMetadataHolder {
   /**
    * Null for a null binder, the local object in this process, otherwise a proxy.
    */
   public static AdMetadataHolder asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      }
      IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdMetadataHolder");
      return local instanceof AdMetadataHolder ? (AdMetadataHolder) local : new ViewCallbackProxy(binder);
   }

   protected ViewCallbackStub() {
      super("com.google.android.gms.ads.internal.mediation.client.IAdMetadataHolder");
   }
}
