package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The ad configuration an adapter reports. No field of it is read on this side, so it is sent with none.
 */
public final class AdConfigParcel extends AbstractSafeParcelable {
   /**
    * Reading skips every field, so whatever fields the other side writes are accepted and dropped.
    */
   public static final Parcelable.Creator<AdConfigParcel> CREATOR = ParcelUtils.emptyObjectCreator(AdConfigParcel::new, AdConfigParcel[]::new);

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      ParcelUtils.writeEmptyObject(parcel);
   }
}
