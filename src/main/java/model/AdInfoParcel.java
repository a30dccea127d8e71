package model;

import android.os.IInterface;

/**
 * Adapter information, handed over as a binder.
 */
public interface AdInfoParcel extends IInterface {
}
