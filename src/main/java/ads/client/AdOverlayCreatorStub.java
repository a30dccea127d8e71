/*
 * Turns a raw IBinder into an AdOverlayCreator: null stays null, an object living in this process
 * is returned as is, and any other binder is wrapped in an AdOverlayCreatorProxy.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdOverlayCreatorStub extends BinderBase implements AdOverlayCreator {
   public static AdOverlayCreator asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         // queryLocalInterface gives a non-null object only when the binder belongs to this
         // process and was attached under this descriptor.
         IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
         if (local instanceof AdOverlayCreator) {
            return (AdOverlayCreator)local;
         } else {
            return new AdOverlayCreatorProxy(binder);
         }
      }
   }

   protected AdOverlayCreatorStub() {
      super("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
   }
}
