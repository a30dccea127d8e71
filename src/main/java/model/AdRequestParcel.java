package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import ads.client.ParcelUtils;

/**
 * An ad request. No field of it is read on this side, so it is sent with none.
 */
public final class AdRequestParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<AdRequestParcel> CREATOR = ParcelUtils.emptyObjectCreator(AdRequestParcel::new, AdRequestParcel[]::new);

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Writes no fields; the creator must read the same empty object, or what follows in the
      // parcel is misread.
      ParcelUtils.writeEmptyObject(parcel);
   }
}
