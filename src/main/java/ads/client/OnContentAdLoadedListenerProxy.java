/*
 * Sending end of OnContentAdLoadedListener; ProxyBase keeps its descriptor as the token for
 * outgoing parcels.
 */
package ads.client;

import android.os.IBinder;

final class OnContentAdLoadedListenerProxy extends ProxyBase implements OnContentAdLoadedListener {
   OnContentAdLoadedListenerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
   }
}
