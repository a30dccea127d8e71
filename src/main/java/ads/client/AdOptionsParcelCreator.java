/*
 * Rebuilds an AdOptionsParcel from a safe parcel. The object header gives the end position, and
 * each field header names an id from 1 to 8 that picks the local to fill. The locals go to the
 * constructor in id order; fields may arrive in any order, and a repeated id keeps its last value.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.VideoOptionsParcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back what AdOptionsParcel writes, field by field; unknown ids are skipped.
 */
public final class AdOptionsParcelCreator implements Parcelable.Creator<AdOptionsParcel> {
    @Override
    public final AdOptionsParcel createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where the object's fields end; the loop
        // below must stop there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each local keeps its default of 0, false or null when its field is absent, so a writer
        // that omits id 8 yields imageScaling 0.
        int adType = 0;
        boolean useCustomControls = false;
        int adChoicesPlacement = 0;
        boolean startMuted = false;
        int mediaAspectRatio = 0;
        VideoOptionsParcel videoOptions = null;
        boolean returnImageUrls = false;
        int imageScaling = 0;
        while (parcel.dataPosition() < end) {
            // The header carries both the field id and the field size.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    adType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    useCustomControls = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    adChoicesPlacement = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    startMuted = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    mediaAspectRatio = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    videoOptions = SafeParcelReader.createParcelable(parcel, header, VideoOptionsParcel.CREATOR);
                    break;
                case 7:
                    returnImageUrls = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    imageScaling = SafeParcelReader.readInt(parcel, header);
                    break;
                // Any id other than 1 to 8 is passed over by the size in its header instead of
                // failing the read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws unless reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdOptionsParcel(adType, useCustomControls, adChoicesPlacement, startMuted, mediaAspectRatio, videoOptions, returnImageUrls, imageScaling);
    }

    @Override
    public final AdOptionsParcel[] newArray(int size) {
        return new AdOptionsParcel[size];
    }
}
