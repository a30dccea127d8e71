package ads.client;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Receiving side of this descriptor; with no dispatchTransaction override, every call code is
 * answered as unknown.
 */
public abstract class ActivityLauncherStub extends BinderBase implements ActivityLauncher {
   /**
    * Null for a null binder, the local object in this process, otherwise a proxy.
    */
   public static ActivityLauncher asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      }
      IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IActivityLauncher");
      return local instanceof ActivityLauncher ? (ActivityLauncher) local : new ActivityLauncherProxy(binder);
   }

   protected ActivityLauncherStub() {
      super("com.google.android.gms.ads.internal.mediation.client.IActivityLauncher");
   }
}
