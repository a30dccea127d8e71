/*
 * Client-side proxy that forwards a native ad result to the remote callback over binder.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import model.AdapterResponseParcel;

public final class NativeCallbackProxy extends ProxyBase implements NativeCallback {
    NativeCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
    }

    /**
     * Sent as transaction code 3, so the receiving side must read that code followed by one
     * parcelable AdapterResponseParcel.
     */
    @Override
    public final void onNativeResult(AdapterResponseParcel adapterResponseParcel) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, adapterResponseParcel);
        transact(3, obtainParcel);
    }
}
