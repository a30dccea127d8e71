package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for the ads SDK's video options parcel (the SDK is not served): the settings of
 * VideoOptions under ids 1 to 3.
 */
public final class VideoOptionsParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<VideoOptionsParcel> CREATOR = new Parcelable.Creator<VideoOptionsParcel>() {
    @Override
    public VideoOptionsParcel createFromParcel(Parcel parcel) {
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
      return new VideoOptionsParcel(new VideoOptions(values[0], values[1], values[2]));
    }

    @Override
    public VideoOptionsParcel[] newArray(int size) {
      return new VideoOptionsParcel[size];
    }
  };

  public final boolean startMuted;
  public final boolean customControlsRequested;
  public final boolean clickToExpandRequested;

  public VideoOptionsParcel(VideoOptions options) {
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
