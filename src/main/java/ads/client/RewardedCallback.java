package ads.client;

import android.os.IInterface;

/**
 * Receives the result of a rewarded ad request.
 */
public interface RewardedCallback extends IInterface {
    void onRewardedResult(B0.H0_2 adapterResponseParcel);
}
