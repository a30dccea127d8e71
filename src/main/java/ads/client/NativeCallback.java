package ads.client;

import android.os.IInterface;

/**
 * Receives the result of a native ad request.
 */
public interface NativeCallback extends IInterface {
    void onNativeResult(B0.H0_2 adapterResponseParcel);
}
