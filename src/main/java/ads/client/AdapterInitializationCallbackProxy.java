/*
 * Sending end of AdapterInitializationCallback; ProxyBase keeps its descriptor as the interface
 * token for outgoing parcels.
 */
package ads.client;

import android.os.IBinder;

final class AdapterInitializationCallbackProxy extends ProxyBase implements AdapterInitializationCallback {
   AdapterInitializationCallbackProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
   }
}
