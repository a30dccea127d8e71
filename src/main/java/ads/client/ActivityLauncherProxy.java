/*
 * Sending end of ActivityLauncher, made by ActivityLauncherStub.asInterface for binders with no
 * local object.
 */
package ads.client;

import android.os.IBinder;

final class ActivityLauncherProxy extends ProxyBase implements ActivityLauncher {
   ActivityLauncherProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.mediation.client.IActivityLauncher");
   }
}
