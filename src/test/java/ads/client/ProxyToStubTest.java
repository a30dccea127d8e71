/*
 * Tests the proxy side of the binder calls. Each proxy turns a method call into a transaction;
 * that transaction is received either by a stub in this process or by the Remote binder, which
 * records it. The tests check that values arrive intact, and check the transaction codes, the
 * one-way flag, the interface token and the binder a proxy returns from the reply.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.AdapterResponseParcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProxyToStubTest {

  /** A remote end that keeps the code and the parcel of the last call and answers with a binder. */
  static final class Remote extends Binder {
    int code;
    int flags;
    Parcel received;
    final IBinder answer = new Binder();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
      this.code = code;
      this.flags = flags;
      received = Parcel.obtain();
      // appendFrom copies the whole data, token included, and the rewind lets a test call
      // enforceInterface first.
      received.appendFrom(data, 0, data.dataSize());
      received.setDataPosition(0);
      // The reply header must come before the binder, because a proxy reads the header before it
      // reads the result.
      reply.writeNoException();
      reply.writeStrongBinder(answer);
      return true;
    }
  }

  @Test
  public void eachListenerCallbackArrivesWithItsValues() {
    RecordingListener listener = new RecordingListener();
    // The proxy sends calls through the listener's own binder, so each callback goes through
    // transact and the stub's dispatch before RecordingListener records it.
    MediationAdapterListener proxy = new MediationAdapterListenerProxy(listener);
    // The anonymous stub is a local binder, so assertEquals at the end of this test can find the
    // same holder object in the record.
    AdMetadataHolder holder = new ViewCallbackStub() { };
    proxy.onAdLoaded();
    proxy.onAdFailedToLoad(3);
    proxy.onAdFailedToLoadWithMessage(3, "no fill");
    proxy.onAppEvent("event", "data");
    // For the rewarded call only the type of the response parcel is checked, because the parcel
    // carries no fields.
    proxy.onRewarded(new AdapterResponseParcel());
    proxy.onRewardedWithType(holder, "coins");
    proxy.onAdClicked();
    assertEquals(Arrays.asList("onAdLoaded"), listener.calls.get(0));
    assertEquals(Arrays.asList("onAdFailedToLoad", 3), listener.calls.get(1));
    assertEquals(Arrays.asList("onAdFailedToLoadWithMessage", 3, "no fill"), listener.calls.get(2));
    assertEquals(Arrays.asList("onAppEvent", "event", "data"), listener.calls.get(3));
    assertTrue(listener.calls.get(4).get(1) instanceof AdapterResponseParcel);
    assertEquals(Arrays.asList("onRewardedWithType", holder, "coins"), listener.calls.get(5));
    assertEquals(Arrays.asList("onAdClicked"), listener.calls.get(6));
  }

  @Test
  public void initializationResultsArriveWithEveryField() {
    List<List<?>> received = new ArrayList<>();
    InitializationCallbackStub stub = new InitializationCallbackStub() {
      @Override public void onInitializationResult(List list) { received.add(list); }
    };
    // The second parcel holds null strings and a negative count, which checks that nulls and -1
    // survive the list marshalling.
    new InitializationCallbackProxy(stub).onInitializationResult(Arrays.asList(
        new SignalsParcel("adapter", true, 7, null), new SignalsParcel(null, false, -1, "tag")));
    SignalsParcel first = (SignalsParcel) received.get(0).get(0);
    SignalsParcel second = (SignalsParcel) received.get(0).get(1);
    assertEquals(Arrays.asList("adapter", true, 7, null), Arrays.asList(first.label, first.enabled, first.count, first.tag));
    assertEquals(Arrays.asList(null, false, -1, "tag"), Arrays.asList(second.label, second.enabled, second.count, second.tag));
  }

  @Test
  public void callbacksSendTheResponseOneWayUnderTheirCodes() {
    Remote remote = new Remote();
    // The native callback must use code 3, send one-way, and start with its own interface token
    // before the response parcel.
    new NativeCallbackProxy(remote).onNativeResult(new AdapterResponseParcel());
    assertEquals(3, remote.code);
    assertEquals(IBinder.FLAG_ONEWAY, remote.flags);
    remote.received.enforceInterface("com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
    assertTrue(ParcelUtils.readParcelable(remote.received, AdapterResponseParcel.CREATOR) instanceof AdapterResponseParcel);

    Remote rewarded = new Remote();
    // Even a null response is sent, and the rewarded callback uses code 4.
    new RewardedCallbackProxy(rewarded).onRewardedResult(null);
    assertEquals(4, rewarded.code);
  }

  @Test
  public void createOverlayReturnsTheBinderOfTheReply() {
    Remote remote = new Remote();
    // The proxy returns exactly the binder written in the reply; flags 0 shows the call is
    // synchronous, unlike the one-way callbacks.
    assertSame(remote.answer, new AdOverlayCreatorProxy(remote).createOverlay(null));
    assertEquals(1, remote.code);
    assertEquals(0, remote.flags);
  }

  @Test
  public void adOverlayCallsArriveUnderTheirDeclaredCodes() {
    Remote remote = new Remote();
    AdOverlay overlay = new AdOverlayProxy(remote);
    // Each overlay method has its own code: onActivityResult is sent as 2 and onPostCreate as 14.
    overlay.onActivityResult(5, -1, null);
    assertEquals(2, remote.code);
    overlay.onPostCreate();
    assertEquals(14, remote.code);
  }
}
