/*
 * Tests the parcel classes and the adapter-initialization helpers. It round-trips AdOptionsParcel
 * and SignalsParcel through a Parcel and checks that a field id the reader does not know is
 * skipped. It maps AdOptionsParcel to NativeAdOptions for each ad type, builds an AdOptionsParcel
 * from the older NativeAdOptions, and checks how InitializationRunner reports results on its own
 * thread.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.internal.client.VideoOptionsParcel;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {
  /**
   * The third VideoOptions argument is true, and that is the clickToExpandRequested flag that
   * fields() and the type-3 case read back.
   */
  private final VideoOptionsParcel video = new VideoOptionsParcel(new VideoOptions(true, false, true));

  /**
   * Writes the value, then rewinds to position 0, so the creator reads from the start, as a
   * receiver would.
   */
  private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
    Parcel parcel = Parcel.obtain();
    value.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    return creator.createFromParcel(parcel);
  }

  /**
   * Flattens the eight fields in constructor order; the video options are reduced to one flag, so
   * the comparison does not depend on how VideoOptionsParcel compares two separate objects.
   */
  private static List<Object> fields(AdOptionsParcel o) {
    return Arrays.asList(o.adType, o.useCustomControls, o.adChoicesPlacement, o.startMuted,
        o.mediaAspectRatio, o.videoOptions == null ? null : o.videoOptions.clickToExpandRequested,
        o.returnImageUrls, o.imageScaling);
  }

  @Test
  public void parcelsReadBackWhatWasWritten() {
    AdOptionsParcel options = new AdOptionsParcel(3, true, 2, false, 1, video, true, 4);
    assertEquals(fields(options), fields(roundTrip(options, AdOptionsParcel.CREATOR)));
    // With no video options written, the copy reads them back as null, and fields() turns that
    // into null.
    AdOptionsParcel noVideo = new AdOptionsParcel(1, false, 0, true, 3, null, false, 2);
    assertEquals(fields(noVideo), fields(roundTrip(noVideo, AdOptionsParcel.CREATOR)));
    SignalsParcel signals = roundTrip(new SignalsParcel("label", true, 9, "tag"), SignalsParcel.CREATOR);
    assertEquals(Arrays.asList("label", true, 9, "tag"), Arrays.asList(signals.label, signals.enabled, signals.count, signals.tag));
  }

  @Test
  public void unknownFieldIdsAreSkipped() {
    Parcel parcel = Parcel.obtain();
    // Builds a safe-parcel object by hand: an unknown field 42 comes before field 3, and a plain
    // int 77 follows the object.
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 42, "from a newer writer", false);
    SafeParcelWriter.writeInt(parcel, 3, 5);
    SafeParcelWriter.finishObjectHeader(parcel, start);
    parcel.writeInt(77);
    parcel.setDataPosition(0);
    // The reader skips field 42, reads 5 from field 3 into count, and stops at the object's end,
    // so 77 is still next in the parcel.
    assertEquals(5, SignalsParcel.CREATOR.createFromParcel(parcel).count);
    assertEquals("the reader stops at the object's end", 77, parcel.readInt());
  }

  @Test
  public void nativeAdOptionsFollowTheAdType() {
    // Every case is given the same values, mediaAspectRatio 3, imageScaling 4 and returnImageUrls
    // true. Type 2 keeps the aspect ratio, startMuted and useCustomControls, but gives
    // imageScaling 0, returnImageUrls false and no video options.
    NativeAdOptions type2 = AdOptionsParcel.toNativeAdOptions(new AdOptionsParcel(2, true, 1, true, 3, video, true, 4));
    assertEquals(Arrays.asList(3, 0, false, true, true, null), options(type2));
    // Type 3 keeps the same fields as type 2 and also passes the video options on.
    NativeAdOptions type3 = AdOptionsParcel.toNativeAdOptions(new AdOptionsParcel(3, true, 1, true, 3, video, true, 4));
    assertEquals(Arrays.asList(3, 0, false, true, true), options(type3).subList(0, 5));
    assertTrue(type3.videoOptions.clickToExpandRequested);
    // Type 4 also keeps imageScaling 4 and returnImageUrls true, while useCustomControls follows
    // its false input.
    NativeAdOptions type4 = AdOptionsParcel.toNativeAdOptions(new AdOptionsParcel(4, false, 1, true, 3, null, true, 4));
    assertEquals(Arrays.asList(3, 4, true, true, false, null), options(type4));
    // For type 9 the aspect ratio falls back to 0, but startMuted and useCustomControls still
    // follow the input; a null parcel gives the builder's defaults.
    NativeAdOptions unknown = AdOptionsParcel.toNativeAdOptions(new AdOptionsParcel(9, true, 1, true, 3, video, true, 4));
    assertEquals(Arrays.asList(0, 0, false, true, true, null), options(unknown));
    assertEquals(options(new NativeAdOptions.Builder().build()), options(AdOptionsParcel.toNativeAdOptions(null)));
  }

  private static List<Object> options(NativeAdOptions o) {
    return Arrays.asList(o.mediaAspectRatio, o.imageScaling, o.returnImageUrls, o.startMuted, o.useCustomControls, o.videoOptions);
  }

  @Test
  public void olderOptionsKeepEveryOptionAsType4() {
    // Traced through fields(): the older options give adType 4, mediaAspectRatio 1,
    // adChoicesPlacement 2 and imageScaling 3, startMuted true, useCustomControls false and
    // returnImageUrls true.
    VideoOptions videoOptions = new VideoOptions(false, true, false);
    AdOptionsParcel parcel = new AdOptionsParcel(new com.google.android.gms.ads.formats.NativeAdOptions(1, 2, 3, videoOptions, true, false, true));
    assertEquals(Arrays.asList(4, false, 2, true, 1, false, true, 3), fields(parcel));
    assertTrue(parcel.videoOptions.customControlsRequested);
    // Null video options in the older form stay null in the parcel.
    assertNull(new AdOptionsParcel(new com.google.android.gms.ads.formats.NativeAdOptions(1, 2, 3, null, true, false, true)).videoOptions);
  }

  @Test
  public void initializationRunsOnItsOwnThreadAndReportsTheResult() throws Exception {
    java.util.concurrent.BlockingQueue<String> results = new java.util.concurrent.LinkedBlockingQueue<>();
    Thread caller = Thread.currentThread();
    // The callback asserts that it runs on a thread other than the test's, and it queues
    // "name=success" for the checks below.
    InitializationRunner runner = new InitializationRunner((name, success) -> {
      assertFalse(Thread.currentThread() == caller);
      results.add(name + "=" + success);
    });
    assertTrue(runner.handleRequest(RecordingAdapter.class.getName()));
    // poll waits up to ten seconds, so a result that never arrives fails the test instead of
    // hanging it.
    assertEquals("ads.client.RecordingAdapter=true", results.poll(10, java.util.concurrent.TimeUnit.SECONDS));
    assertTrue(RecordingAdapter.INITIALIZED.contains(RecordingAdapter.class.getName()));
    // handleRequest accepts the request at once, even for a class that does not exist; the failure
    // only shows up later as false in the callback.
    assertTrue("accepted at once, whatever the class", runner.handleRequest("no.such.Adapter"));
    assertEquals("no.such.Adapter=false", results.poll(10, java.util.concurrent.TimeUnit.SECONDS));
    // AdapterInitializer created with null refuses the String class name and returns false.
    assertFalse(new AdapterInitializer(null).handleRequest(String.class.getName()));
  }
}
