/*
 * Binder interface through which a rewarded ad load reports its adapter response.
 */
package ads.client;

import android.os.IInterface;
import model.AdapterResponseParcel;

public interface RewardedCallback extends IInterface {
    void onRewardedResult(AdapterResponseParcel adapterResponseParcel);
}
