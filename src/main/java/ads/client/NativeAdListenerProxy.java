/*
 * Sending end of NativeAdListener, made by NativeAdListenerStub.asInterface for binders with no
 * local object.
 */
package ads.client;

import android.os.IBinder;

final class NativeAdListenerProxy extends ProxyBase implements NativeAdListener {
   NativeAdListenerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.mediation.client.INativeAdListener");
   }
}
