/*
 * Sending end of AdMetadataHolder, made by ViewCallbackStub.asInterface for remote binders.
 */
package ads.client;

import android.os.IBinder;

final class ViewCallbackProxy extends ProxyBase implements AdMetadataHolder {
   ViewCallbackProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.mediation.client.IAdMetadataHolder");
   }
}
