package ads.client;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Receiving side of this descriptor; with no dispatchTransaction override, every call code is
 * answered as unknown.
 */
public abstract class NativeAdListenerStub extends BinderBase implements NativeAdListener {
   /**
    * Null for a null binder, the local object in this process, otherwise a proxy.
    */
   public static NativeAdListener asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      }
      IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.INativeAdListener");
      return local instanceof NativeAdListener ? (NativeAdListener) local : new NativeAdListenerProxy(binder);
   }

   protected NativeAdListenerStub() {
      super("com.google.android.gms.ads.internal.mediation.client.INativeAdListener");
   }
}
