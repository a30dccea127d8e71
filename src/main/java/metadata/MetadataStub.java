package metadata;

import android.os.IInterface;

/**
 * Keeps the response metadata of the latest mediation response.
 */
public final class MetadataStub {
   /**
    * volatile, so a value set on one thread is seen by reads on others; each set replaces the
    * last.
    */
   private static volatile IInterface metadata;

   private MetadataStub() {
   }

   public static void setMetadata(IInterface responseMetadata) {
      metadata = responseMetadata;
   }
}
