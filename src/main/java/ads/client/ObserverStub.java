package ads.client;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Receiving side of this descriptor; without a dispatchTransaction override, every call code is
 * unknown.
 */
public abstract class ObserverStub extends BinderBase implements Observer {
   /**
    * Null for a null binder, the local object in this process, otherwise a proxy.
    */
   public static Observer asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      }
      IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IObserver");
      return local instanceof Observer ? (Observer) local : new ObserverProxy(binder);
   }

   protected ObserverStub() {
      super("com.google.android.gms.ads.internal.mediation.client.IObserver");
   }
}
