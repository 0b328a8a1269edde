/*
 * Client-side binder proxy that makes a single synchronous getService call to the remote broker
 * named by the interface token.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements IInterface {
   public final IBinder remote;

   public GmsServiceBrokerProxy(IBinder remote) {
      this.remote = remote;
   }

   public final void getService(CallbacksBinder callbacks, ServiceRequestParcel request) {
      try {
         Parcel data = Parcel.obtain();
         Parcel reply = Parcel.obtain();

         try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            data.writeStrongBinder(callbacks);
            // A 1 ahead of the request's fields is the AIDL marker for a non-null parcelable
            // argument.
            data.writeInt(1);
            RequestParcelWriter.write(request, data, 0);
            // Transaction code 46 with flags 0 blocks until the reply arrives; readException then
            // rethrows any exception the remote side wrote into the reply, and finally recycles
            // both parcels either way.
            this.remote.transact(46, data, reply, 0);
            reply.readException();
         } finally {
            reply.recycle();
            data.recycle();
         }
      } catch (Throwable thrown) {
         // Any failure, including a checked RemoteException from transact, leaves through
         // sneakyThrow unwrapped.
         throw sneakyThrow(thrown);
      }

   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
