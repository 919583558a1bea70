/*
 * Handles IOnMapReadyCallback transactions. For code 1 it reads the map delegate binder from the
 * parcel, wraps it in a MapDelegateWrapper and passes that to the stored OnMapReadyCallback.
 */
package app.map.bridge;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class OnMapReadyStub extends F5.k {

    public final OnMapReadyCallback callback;

    public OnMapReadyStub(OnMapReadyCallback callback) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
        this.callback = callback;
    }

    @Override
    public final boolean S(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        // Any other code returns false, so it is reported as not handled.
        if (i != 1) {
            return false;
        }
        N5.b_2 delegate;
        IBinder readStrongBinder = parcel.readStrongBinder();
        if (readStrongBinder == null) {
            delegate = null;
        } else {
            IInterface queryLocalInterface =
                    readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            // queryLocalInterface returns a local object only for a binder in the same process;
            // any other binder is wrapped in N5.o_2 under the same descriptor.
            delegate = queryLocalInterface instanceof N5.b_2
                    ? (N5.b_2) queryLocalInterface
                    : new N5.o_2(readStrongBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
        }
        F5.l_2.b(parcel);
        MapDelegateWrapper wrapper = new MapDelegateWrapper(delegate);
        callback.onMapReady(wrapper);
        // The success reply is written only after the callback returns, so an exception from the
        // callback skips it.
        parcel2.writeNoException();
        return true;
    }
}
