/*
 * Binder interface declaring no calls beyond asBinder from IInterface.
 */
package ads.client;

import android.os.IInterface;

public interface ActivityLauncher extends IInterface {
}
