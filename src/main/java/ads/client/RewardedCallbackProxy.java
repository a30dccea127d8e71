/*
 * Client-side proxy that forwards a rewarded ad result to the remote callback over binder.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import model.AdapterResponseParcel;

public final class RewardedCallbackProxy extends ProxyBase implements RewardedCallback {
    RewardedCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
    }

    /**
     * Sent as transaction code 4, distinct from the native callback's code 3, so the receiving
     * side must match it.
     */
    @Override
    public final void onRewardedResult(AdapterResponseParcel adapterResponseParcel) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, adapterResponseParcel);
        transact(4, obtainParcel);
    }
}
