/*
 * Sending end of Observer, made by ObserverStub.asInterface when no local object exists.
 */
package ads.client;

import android.os.IBinder;

final class ObserverProxy extends ProxyBase implements Observer {
   ObserverProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.mediation.client.IObserver");
   }
}
