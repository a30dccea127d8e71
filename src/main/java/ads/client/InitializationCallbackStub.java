/*
 * Receiving side of the initialization callback: subclasses implement onInitializationResult, and
 * dispatchTransaction unpacks incoming binder calls into it. asInterface gives callers either the
 * local object or an InitializationCallbackProxy that packs the same call. Both sides therefore
 * agree on code 1 and a typed list of SignalsParcel.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.ArrayList;

public abstract class InitializationCallbackStub extends BinderBase implements InitializationCallback {
    public InitializationCallbackStub() {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    public static InitializationCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        return queryLocalInterface instanceof InitializationCallback ? (InitializationCallback) queryLocalInterface : new InitializationCallbackProxy(iBinder);
    }

    /**
     * Only code 1 is handled. Any other code returns false, so the call is reported as unhandled.
     */
    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        ArrayList<SignalsParcel> list = data.createTypedArrayList(SignalsParcel.CREATOR);
        ParcelUtils.enforceNoDataAvail(data);
        onInitializationResult(list);
        // Writes an empty exception header so the caller sees the call as having succeeded.
        reply.writeNoException();
        return true;
    }
}
