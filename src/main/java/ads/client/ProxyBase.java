package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sending end of a binder interface. A RemoteException from the binder is rethrown unchecked,
 * since the interfaces' methods declare none.
 */
public class ProxyBase implements IInterface {
   private final IBinder remote;
   private final String descriptor;

   protected ProxyBase(IBinder remote, String descriptor) {
      this.remote = remote;
      this.descriptor = descriptor;
   }

   @Override
   public IBinder asBinder() {
      return this.remote;
   }

   /**
    * A parcel that starts with the interface token.
    */
   protected final Parcel obtainParcel() {
      Parcel parcel = Parcel.obtain();
      // Every stub checks this token first, so each call's data must begin with it.
      parcel.writeInterfaceToken(this.descriptor);
      return parcel;
   }

   /**
    * Two-way call whose reply holds only the exception header.
    */
   protected final void send(int code, Parcel data) {
      sendForResult(code, data).recycle();
   }

   /**
    * One-way call. The binder still gets a reply parcel, since every stub writes its reply header.
    */
   protected final void transact(int code, Parcel data) {
      Parcel reply = Parcel.obtain();
      try {
         // FLAG_ONEWAY returns without waiting, so the reply is never filled or read.
         this.remote.transact(code, data, reply, IBinder.FLAG_ONEWAY);
      } catch (RemoteException e) {
         throw e.rethrowAsRuntimeException();
      } finally {
         // Both parcels are recycled here; callers must not touch data after the call.
         data.recycle();
         reply.recycle();
      }
   }

   /**
    * Two-way call; returns the reply positioned after its exception header, for the caller to
    * recycle.
    */
   protected final Parcel sendForResult(int code, Parcel data) {
      Parcel reply = Parcel.obtain();
      try {
         this.remote.transact(code, data, reply, 0);
         // Throws the exception the remote reported, before the caller reads any result.
         reply.readException();
         return reply;
      } catch (RemoteException e) {
         reply.recycle();
         throw e.rethrowAsRuntimeException();
      } catch (RuntimeException e) {
         reply.recycle();
         throw e;
      } finally {
         data.recycle();
      }
   }
}
