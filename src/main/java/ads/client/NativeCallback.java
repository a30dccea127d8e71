/*
 * Binder interface through which a native ad load reports its adapter response.
 */
package ads.client;

import android.os.IInterface;
import model.AdapterResponseParcel;

public interface NativeCallback extends IInterface {
    void onNativeResult(AdapterResponseParcel adapterResponseParcel);
}
