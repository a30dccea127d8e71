/*
 * Binder interface whose single call returns an overlay binder for a wrapped object.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface AdOverlayCreator extends IInterface {
   IBinder createOverlay(IObjectWrapper wrapper);
}
