/*
 * Calls a RecordingAdapter's transact in-process, writing arguments just as a remote caller would,
 * and checks which adapter method was reached and with which values. call() starts each request
 * with the interface token, and transact() asserts that the code was handled, then reads the reply
 * header so that an exception thrown on the receiving side is rethrown here. The tests cover the
 * argument order of the load codes, the reply layout of getters and fixed answers, codes that are
 * not handled, refusal of a wrong token or leftover data, and how asInterface resolves a binder.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Arrays;
import java.util.List;

import model.AdRequestParcel;
import model.AdSizeParcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediationAdapterStubTest {
  /**
   * Every request must begin with this token; the test at the end shows that any other token is
   * refused with SecurityException before the adapter is called.
   */
  static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IMediationAdapter";

  private final RecordingAdapter adapter = new RecordingAdapter();
  private final RecordingListener listener = new RecordingListener();

  /**
   * Returns a new parcel that holds only the token; each test appends its arguments in the order
   * the stub reads them.
   */
  private static Parcel call() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(DESCRIPTOR);
    return data;
  }

  private Parcel transact(int code, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    // A false result means the stub did not handle the code; this helper treats that as a failure,
    // so unhandled codes are tested through adapter.transact directly.
    assertTrue("code " + code, adapter.transact(code, data, reply, 0));
    // Rewinding is needed before reading; readException then rethrows any failure written into the
    // reply and leaves the position at the first result value.
    reply.setDataPosition(0);
    reply.readException();
    return reply;
  }

  /** The README's example: an adapter answers isInitialized (code 13) through the stub. */
  @Test
  public void anAdapterAnswersACallThatArrivesThroughTheStub() throws RemoteException {
    Parcel reply = transact(13, call());
    assertTrue(ParcelUtils.readBoolean(reply));
    assertEquals("isInitialized", adapter.last().get(0));
  }

  @Test
  public void loadCallsReachTheAdapterWithArgumentsInTheCallersOrder() throws RemoteException {
    // The string is wrapped and only its binder travels; the adapter receives a wrapper that
    // unwraps back to "context".
    IObjectWrapper context = ObjectWrapper.wrap("context");
    Parcel data = call();
    data.writeStrongBinder(context.asBinder());
    ParcelUtils.writeParcelable(data, new AdSizeParcel());
    ParcelUtils.writeParcelable(data, new AdRequestParcel());
    data.writeString("unit");
    data.writeString("second");
    // Because the listener lives in this process, the stub hands over the very same object rather
    // than a proxy, as the assertSame below checks.
    ParcelUtils.writeNullableInterface(data, listener);
    transact(6, data);
    List<Object> load = adapter.last();
    assertEquals("loadBannerAdWithId", load.get(0));
    assertEquals("context", ObjectWrapper.unwrap((IObjectWrapper) load.get(1)));
    assertTrue(load.get(2) instanceof AdSizeParcel);
    assertTrue(load.get(3) instanceof AdRequestParcel);
    // Positions 4 and 5 of the record hold the two strings in the order they were written.
    assertEquals(Arrays.asList("unit", "second"), load.subList(4, 6));
    assertSame("an in-process listener is used as is", listener, load.get(6));

    // Code 14: the listener, then the settings parcel and the string list.
    data = call();
    // For code 14 the record reads: name, wrapper (from this null binder), request, "a", "b",
    // listener, settings and list, so indexes 2 and 5 show that a null parcelable and a null
    // binder both arrive as null.
    data.writeStrongBinder(null);
    ParcelUtils.writeParcelable(data, null);
    data.writeString("a");
    data.writeString("b");
    data.writeStrongBinder(null);
    ParcelUtils.writeParcelable(data, new AdSettingsParcel());
    data.writeStringList(Arrays.asList("x", "y"));
    transact(14, data);
    load = adapter.last();
    assertNull(load.get(2));
    assertNull("a null listener binder gives null", load.get(5));
    assertTrue(load.get(6) instanceof AdSettingsParcel);
    assertEquals(Arrays.asList("x", "y"), load.get(7));

    // Code 10: the native listener stands between the two strings.
    data = call();
    // Code 10 takes a wrapper, a request, a string, a native-listener binder and a second string,
    // in that order; the null binders come through as null at index 1 and index 4 of the record.
    data.writeStrongBinder(null);
    ParcelUtils.writeParcelable(data, new AdRequestParcel());
    data.writeString("first");
    data.writeStrongBinder(null);
    data.writeString("second");
    transact(10, data);
    assertEquals(Arrays.asList("loadAppOpenAd", null), adapter.last().subList(0, 2));
    assertEquals(Arrays.asList("first", null, "second"), adapter.last().subList(3, 6));
  }

  @Test
  public void gettersAndFixedAnswersComeAfterTheReplyHeader() throws RemoteException {
    // The bundle that getBannerInfo builds comes back after the reply header, with its "kind"
    // entry intact.
    Bundle info = (Bundle) ParcelUtils.readParcelable(transact(17, call()), Bundle.CREATOR);
    assertEquals("banner", info.getString("kind"));
    // A null bundle from the adapter is written as a null parcelable and read back as null.
    assertNull(ParcelUtils.readParcelable(transact(18, call()), Bundle.CREATOR));
    assertTrue(ParcelUtils.readParcelable(transact(33, call()), AdViewHolder.CREATOR) instanceof AdViewHolder);
    // Codes 15 and 16 reply with a null binder.
    assertNull(transact(15, call()).readStrongBinder());
    assertNull(transact(16, call()).readStrongBinder());
    // The call count is taken before the request, so the equality after it proves that code 22
    // answers false without reaching the adapter.
    int before = adapter.calls.size();
    assertFalse("22 answers false without the adapter", ParcelUtils.readBoolean(transact(22, call())));
    assertEquals(before, adapter.calls.size());
    Parcel data = call();
    // The boolean is written with the same helper the reply is read with, and it reaches
    // setImmersiveMode as true.
    ParcelUtils.writeBoolean(data, true);
    transact(25, data);
    assertEquals(Arrays.asList("setImmersiveMode", true), adapter.last());
  }

  @Test
  public void code29AndUnknownCodesAreNotHandled() throws RemoteException {
    // Neither code is handled, so transact returns false and nothing is recorded.
    assertFalse(adapter.transact(29, call(), Parcel.obtain(), 0));
    assertFalse(adapter.transact(99, call(), Parcel.obtain(), 0));
    assertTrue(adapter.calls.isEmpty());
  }

  /** Exceptions of the receiving side come back in the reply, as across processes. */
  @Test
  public void aWrongTokenOrUnreadArgumentsAreRefused() throws RemoteException {
    // After the null binder that code 21 reads, the extra string is left unread; the stub refuses
    // with BadParcelableException, which transact rethrows through readException.
    Parcel data = call();
    data.writeStrongBinder(null);
    data.writeString("left over");
    assertThrows(android.os.BadParcelableException.class, () -> transact(21, data));
    Parcel other = Parcel.obtain();
    other.writeInterfaceToken("some.other.Interface");
    assertThrows(SecurityException.class, () -> transact(4, other));
    // Both refusals happen before any adapter method runs.
    assertTrue(adapter.calls.isEmpty());
  }

  @Test
  public void asInterfaceGivesNullTheLocalObjectOrAProxy() {
    // A null binder gives null, a local stub gives itself, and a plain Binder, which has no local
    // interface, gives the matching proxy class.
    assertNull(MediationAdapterListenerStub.asInterface(null));
    assertSame(listener, MediationAdapterListenerStub.asInterface(listener));
    assertTrue(MediationAdapterListenerStub.asInterface(new Binder()) instanceof MediationAdapterListenerProxy);
    AdOverlayCreatorStub creator = new AdOverlayCreatorStub() {
      @Override public IBinder createOverlay(IObjectWrapper wrapper) { return null; }
    };
    assertSame(creator, AdOverlayCreatorStub.asInterface(creator));
    assertTrue(AdOverlayStub.asInterface(new Binder()) instanceof AdOverlayProxy);
    assertTrue(InitializationCallbackStub.asInterface(new Binder()) instanceof InitializationCallbackProxy);
    assertTrue(NativeAdListenerStub.asInterface(new Binder()) instanceof NativeAdListenerProxy);
  }
}
