/*
 * Converts an IBinder into an OnContentAdLoadedListener: null maps to null, and a binder in this
 * process attached under the content-ad listener descriptor is returned directly, so its calls
 * skip marshalling.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ContentAdLoadedListenerStub extends BinderBase implements OnContentAdLoadedListener {
   public static OnContentAdLoadedListener asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
         if (local instanceof OnContentAdLoadedListener) {
            return (OnContentAdLoadedListener)local;
         } else {
            // Any other binder, including one from another process, is wrapped in
            // OnContentAdLoadedListenerProxy.
            return new OnContentAdLoadedListenerProxy(binder);
         }
      }
   }

   protected ContentAdLoadedListenerStub() {
      super("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
   }
}
