package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * One adapter's configuration for initialization. No field of it is read on this side, so it is sent with none.
 */
public final class MappedParcel extends AbstractSafeParcelable {
   /**
    * Reading skips every field, so whatever fields the other side writes are accepted and dropped.
    */
   public static final Parcelable.Creator<MappedParcel> CREATOR = ParcelUtils.emptyObjectCreator(MappedParcel::new, MappedParcel[]::new);

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      ParcelUtils.writeEmptyObject(parcel);
   }
}
