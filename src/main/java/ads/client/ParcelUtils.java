package ads.client;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.function.IntFunction;
import java.util.function.Supplier;

/**
 * The encodings both ends of a binder call share.
 */
public final class ParcelUtils {
   private ParcelUtils() {
   }

   /**
    * A presence int, 0 for null, then the object.
    */
   public static void writeParcelable(Parcel parcel, Parcelable value) {
      // Example: null writes a single int 0; a value writes 1, then its own fields.
      if (value == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         value.writeToParcel(parcel, 0);
      }
   }

   public static void writeNullableParcelable(Parcel parcel, Parcelable value) {
      writeParcelable(parcel, value);
   }

   public static Object readParcelable(Parcel parcel, Parcelable.Creator<?> creator) {
      // Must match writeParcelable: the presence int is read first, and the creator runs only when
      // it is non-zero.
      return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
   }

   public static void writeNullableInterface(Parcel parcel, IInterface value) {
      // Null goes out as a null binder, which the reader gets back as null.
      parcel.writeStrongBinder(value == null ? null : value.asBinder());
   }

   public static void writeBoolean(Parcel parcel, boolean value) {
      parcel.writeInt(value ? 1 : 0);
   }

   public static boolean readBoolean(Parcel parcel) {
      return parcel.readInt() != 0;
   }

   /**
    * Throws when the caller wrote more than was read.
    */
   public static void enforceNoDataAvail(Parcel parcel) {
      // dataAvail counts the bytes between the read position and the end.
      int left = parcel.dataAvail();
      if (left > 0) {
         throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
      }
   }

   /**
    * Writes a safe parcel with no fields.
    */
   public static void writeEmptyObject(Parcel parcel) {
      // Begin, then finish with nothing between, so the header's length covers no fields.
      SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
   }

   /**
    * Reads a safe parcel whose fields none of its readers use: each field is skipped.
    */
   public static <T> Parcelable.Creator<T> emptyObjectCreator(Supplier<T> factory, IntFunction<T[]> arrays) {
      return new Parcelable.Creator<T>() {
         @Override
         public T createFromParcel(Parcel parcel) {
            // Jumps to the object's end, so every field is skipped whatever it holds.
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return factory.get();
         }

         @Override
         public T[] newArray(int size) {
            return arrays.apply(size);
         }
      };
   }
}
