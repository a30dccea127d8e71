package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import ads.client.ParcelUtils;

/**
 * An adapter's response to a load. No field of it is read on this side, so it is sent with none.
 */
public final class AdapterResponseParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<AdapterResponseParcel> CREATOR = ParcelUtils.emptyObjectCreator(AdapterResponseParcel::new, AdapterResponseParcel[]::new);

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Sent with no fields; a reader expecting any would misread whatever follows it in the
      // parcel, such as the next argument.
      ParcelUtils.writeEmptyObject(parcel);
   }
}
