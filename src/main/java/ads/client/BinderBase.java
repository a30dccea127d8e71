package ads.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving end of a binder interface: checks the caller's interface token, then hands each call
 * to dispatchTransaction.
 */
public abstract class BinderBase extends Binder implements IInterface {

   protected BinderBase(String descriptor) {
      // With a null descriptor nothing is attached, so queryLocalInterface finds no local object.
      if (descriptor != null) {
         attachInterface(this, descriptor);
      }
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // System codes such as INTERFACE_TRANSACTION are answered by Binder itself.
      if (code > LAST_CALL_TRANSACTION) {
         // Unhandled system codes fall through to dispatchTransaction without a token check.
         if (super.onTransact(code, data, reply, flags)) {
            return true;
         }
      } else {
         // Throws SecurityException when the caller's token differs, before any argument is read.
         data.enforceInterface(getInterfaceDescriptor());
      }
      return dispatchTransaction(code, data, reply, flags);
   }

   /**
    * Handles one call; false means the code is unknown.
    */
   protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      return false;
   }
}
