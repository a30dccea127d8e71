package B0;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for the ads SDK's video options parcel (the SDK is not served): the settings of
 * w0.t_2 under ids 1 to 3.
 */
public final class d1_2 extends AbstractSafeParcelable {
  public static final Parcelable.Creator<d1_2> CREATOR = new Parcelable.Creator<d1_2>() {
    @Override
    public d1_2 createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      boolean[] values = new boolean[3];
      while (parcel.dataPosition() < end) {
        int header = SafeParcelReader.readHeader(parcel);
        int id = SafeParcelReader.getFieldId(header);
        if (id >= 1 && id <= 3) {
          values[id - 1] = SafeParcelReader.readBoolean(parcel, header);
        } else {
          SafeParcelReader.skipUnknownField(parcel, header);
        }
      }
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new d1_2(new w0.t_2(values[0], values[1], values[2]));
    }

    @Override
    public d1_2[] newArray(int size) {
      return new d1_2[size];
    }
  };

  public final boolean startMuted;
  public final boolean customControlsRequested;
  public final boolean clickToExpandRequested;

  public d1_2(w0.t_2 options) {
    this.startMuted = options.startMuted;
    this.customControlsRequested = options.customControlsRequested;
    this.clickToExpandRequested = options.clickToExpandRequested;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeBoolean(parcel, 1, startMuted);
    SafeParcelWriter.writeBoolean(parcel, 2, customControlsRequested);
    SafeParcelWriter.writeBoolean(parcel, 3, clickToExpandRequested);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
