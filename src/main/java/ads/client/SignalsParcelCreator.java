/*
 * Rebuilds a SignalsParcel from a safe parcel. It reads fields until the end position the object
 * header gives, fills label, enabled, count and tag from ids 1 to 4, and passes them to the
 * constructor in that order.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back what SignalsParcel writes, field by field; unknown ids are skipped.
 */
public final class SignalsParcelCreator implements Parcelable.Creator<SignalsParcel> {
    @Override
    public final SignalsParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields stay null, false or 0, so a missing id 1 gives a null label rather than an
        // empty one.
        String label = null;
        boolean enabled = false;
        int count = 0;
        String tag = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    tag = SafeParcelReader.createString(parcel, header);
                    break;
                // Any id other than 1 to 4 is skipped by the size in its header.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws unless the position is exactly the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignalsParcel(label, enabled, count, tag);
    }

    @Override
    public final SignalsParcel[] newArray(int size) {
        return new SignalsParcel[size];
    }
}
