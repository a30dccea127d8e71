package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Settings for a native ad load. No field of it is read on this side, so it is sent with none.
 */
public final class AdSettingsParcel extends AbstractSafeParcelable {
   /**
    * Reading skips every field, so whatever fields the other side writes are accepted and dropped.
    */
   public static final Parcelable.Creator<AdSettingsParcel> CREATOR = ParcelUtils.emptyObjectCreator(AdSettingsParcel::new, AdSettingsParcel[]::new);

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      ParcelUtils.writeEmptyObject(parcel);
   }
}
