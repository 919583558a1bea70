/*
 * Handles IOnMarkerDragListener transactions 1, 2 and 3 in the same way. Each one reads a marker
 * binder from the parcel and wraps it as an O5.h_2. It then looks that marker up in the listener's
 * map n and writes a no-exception reply.
 */
package app.map.bridge;

import android.os.Parcel;
import android.os.RemoteException;

public final class OnMarkerDragStub extends F5.k {

    public final u7.c_2 listener;

    public OnMarkerDragStub(u7.c_2 listener) {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
        this.listener = listener;
    }

    @Override
    public final boolean S(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        u7.c_2.a_2 collection;
        switch (i) {
            case 1: {
                F5.d_2 markerDelegate = F5.c_2.n0(parcel.readStrongBinder());
                F5.l_2.b(parcel);
                O5.h_2 marker = new O5.h_2(markerDelegate);
                // The lookup key is a freshly built O5.h_2, so a match depends on how that class
                // defines equals and hashCode.
                collection = (u7.c_2.a_2) this.listener.n.get(marker);
                break;
            }
            case 2: {
                F5.d_2 markerDelegate = F5.c_2.n0(parcel.readStrongBinder());
                F5.l_2.b(parcel);
                O5.h_2 marker = new O5.h_2(markerDelegate);
                collection = (u7.c_2.a_2) this.listener.n.get(marker);
                break;
            }
            case 3: {
                F5.d_2 markerDelegate = F5.c_2.n0(parcel.readStrongBinder());
                F5.l_2.b(parcel);
                O5.h_2 marker = new O5.h_2(markerDelegate);
                collection = (u7.c_2.a_2) this.listener.n.get(marker);
                break;
            }
            default:
                // Codes other than 1 to 3 return false and write no reply.
                return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
