package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignalsParcel extends Q0.a_2 {
    public static final Parcelable.Creator<SignalsParcel> CREATOR = new SignalsParcelCreator();
    public final String label;
    public final boolean enabled;
    public final int count;
    public final String tag;

    /**
     * Stores the values exactly as given, with no checks, so null strings are kept as null.
     */
    public SignalsParcel(String label, boolean enabled, int count, String tag) {
        this.label = label;
        this.enabled = enabled;
        this.count = count;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields go out under fixed ids 1 to 4, so changing an id or reordering them changes what
        // a reader receives.
        int a = Q0.c_2.a(parcel);
        Q0.c_2.j(parcel, 1, this.label, false);
        Q0.c_2.c(parcel, 2, this.enabled);
        Q0.c_2.f(parcel, 3, this.count);
        Q0.c_2.j(parcel, 4, this.tag, false);
        Q0.c_2.b(parcel, a);
    }
}
