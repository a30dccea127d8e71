package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import ads.client.ParcelUtils;

/**
 * The size of a banner ad. No field of it is read on this side, so it is sent with none.
 */
public final class AdSizeParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<AdSizeParcel> CREATOR = ParcelUtils.emptyObjectCreator(AdSizeParcel::new, AdSizeParcel[]::new);

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Writer and CREATOR must agree on this empty layout, since later arguments are read from
      // the same parcel.
      ParcelUtils.writeEmptyObject(parcel);
   }
}
