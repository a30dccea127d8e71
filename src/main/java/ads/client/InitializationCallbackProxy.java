/*
 * Sends an initialization result from the caller's side of the binder to the remote callback as
 * transaction code 1.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class InitializationCallbackProxy extends ProxyBase implements InitializationCallback {
    InitializationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    /**
     * Writes the list as a typed list, which the receiving stub reads back as SignalsParcel
     * entries in the same order.
     */
    @Override
    public final void onInitializationResult(List list) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeTypedList(list);
        transact(1, obtainParcel);
    }
}
