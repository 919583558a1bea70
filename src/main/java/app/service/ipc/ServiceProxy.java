/*
 * Client side of a Binder interface: wraps the remote IBinder and, per call, sends a filled Parcel
 * synchronously and rethrows any exception the remote wrote into the reply.
 */
package app.service.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public ServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void sendTransaction(Parcel data, int transactionId) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(transactionId, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels are recycled, so callers must not reuse data afterwards.
            data.recycle();
            reply.recycle();
        }
    }
}
