/*
 * Safe-parcelable record of a label, a flag, a count and a tag, used as the element type of the
 * initialization result list.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SignalsParcel extends AbstractSafeParcelable {
    /**
     * InitializationCallbackStub rebuilds each list entry through this creator.
     */
    public static final Parcelable.Creator<SignalsParcel> CREATOR = new SignalsParcelCreator();
    public final String label;
    public final boolean enabled;
    public final int count;
    public final String tag;

    public SignalsParcel(String label, boolean enabled, int count, String tag) {
        this.label = label;
        this.enabled = enabled;
        this.count = count;
        this.tag = tag;
    }

    /**
     * Writes the fields under ids 1 to 4 between a header and its filled-in length. Null strings
     * are left out because the writeNull argument is false, so a reader finds them absent.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.label, false);
        SafeParcelWriter.writeBoolean(parcel, 2, this.enabled);
        SafeParcelWriter.writeInt(parcel, 3, this.count);
        SafeParcelWriter.writeString(parcel, 4, this.tag, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
