/*
 * Binder interface that receives initialization results as a single untyped list.
 */
package ads.client;

import android.os.IInterface;

import java.util.List;

public interface InitializationCallback extends IInterface {
    void onInitializationResult(List list);
}
