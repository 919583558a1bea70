/*
 * Server side of a Binder interface: registers itself under a descriptor, checks each incoming
 * user call's interface token, and hands it to onServiceTransact, which subclasses override to
 * read arguments and write the reply.
 */
package app.service.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceStub extends Binder implements IInterface 
{
    public ServiceStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are system transactions handled by Binder.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException unless the caller wrote the matching interface token first.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return onServiceTransact(code, data, reply);
    }

    public boolean onServiceTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        // The base version throws NullPointerException, so subclasses must override it.
        throw null;
    }
}
