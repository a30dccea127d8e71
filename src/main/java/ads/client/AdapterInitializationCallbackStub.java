/*
 * Base for objects that receive adapter initialization callbacks over binder, plus the lookup that
 * turns a received IBinder into a callable callback.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdapterInitializationCallbackStub extends BinderBase implements AdapterInitializationCallback {
    /**
     * Returns null for a null binder. A same-process object that implements the interface is
     * returned directly; otherwise calls go through a proxy.
     */
    public static AdapterInitializationCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
        return queryLocalInterface instanceof AdapterInitializationCallback ? (AdapterInitializationCallback) queryLocalInterface : new AdapterInitializationCallbackProxy(iBinder);
    }

    /**
     * The descriptor must match the string asInterface queries.
     */
    protected AdapterInitializationCallbackStub() {
        super("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    }
}
