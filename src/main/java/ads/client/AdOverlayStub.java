/*
 * Turns an IBinder into an AdOverlay: null stays null, a same-process binder attached under the
 * overlay descriptor yields its own object, and any other binder gets an AdOverlayProxy;
 * subclasses supply the lifecycle callbacks.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdOverlayStub extends BinderBase implements AdOverlay {
   public static AdOverlay asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
         if (local instanceof AdOverlay) {
            return (AdOverlay)local;
         } else {
            return new AdOverlayProxy(binder);
         }
      }
   }

   protected AdOverlayStub() {
      super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
   }
}
