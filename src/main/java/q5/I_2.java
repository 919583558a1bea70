/*
 * Binder stub that decodes incoming transactions; the two completion codes post a Q_2 task to the
 * client's handler. It casts itself to O_2, whose e field holds the client and is cleared after
 * each completion, and whose f field goes into the message. Code 3 also stores connection info on
 * the client and may raise the feature value kept in the p_2 registry.
 */
package q5;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

public abstract class I_2 extends D5.b_2 {

    public I_2(String str) {
        super(str);
    }

    @Override public final boolean S(int i, Parcel parcel, Parcel parcel2) throws RemoteException {

        // 1: init complete, 2: deprecated account validation, 3: init complete with connection info
        switch (i) {
            case 1:
                // Arguments must be read in the order the caller wrote them: code, binder, then
                // bundle.
                int code = parcel.readInt();
                IBinder iBinder = parcel.readStrongBinder();
                Bundle bundle = (Bundle) D5.c_2.a(parcel, Bundle.CREATOR);
                D5.c_2.b(parcel);
                O_2 callbacks = (O_2) this;
                o_2.h(callbacks.e, "onPostInitComplete can be called only once per call to getRemoteService");
                b_2 client = callbacks.e;
                client.getClass();
                Q_2 task = new Q_2(client, code, iBinder, bundle);
                Handler handler = client.e_3;
                // Posting moves the Q_2 work from the binder thread onto the client's handler,
                // with f carried as arg1.
                handler.sendMessage(handler.obtainMessage(1, callbacks.f, -1, task));
                // Cleared after posting, so a second completion for the same request finds e null.
                callbacks.e = null;

                break;
            case 2:
                parcel.readInt();
                D5.c_2.a(parcel, Bundle.CREATOR);
                D5.c_2.b(parcel);
                Log.wtf("GmsClient", "received deprecated onAccountValidationComplete callback, ignoring", new Exception());

                break;
            case 3:
                int code2 = parcel.readInt();
                IBinder iBinder2 = parcel.readStrongBinder();
                T_2 info = (T_2) D5.c_2.a(parcel, T_2.CREATOR);
                D5.c_2.b(parcel);
                O_2 callbacks2 = (O_2) this;
                b_2 client2 = callbacks2.e;
                o_2.h(client2, "onPostInitCompleteWithConnectionInfo can be called only once per call togetRemoteService");
                o_2.g(info);
                client2.u = info;
                if (client2.z()) {
                    e config = info.p;
                    p_2 registry = p_2.a();
                    q_2 feature = config == null ? null : config.i;
                    // The registry lock covers the whole read-compare-write. A null feature stores
                    // the default p_2.c; otherwise the stored value is replaced only when absent
                    // or when its i is smaller. For example, stored 2 and incoming 5 gives 5,
                    // while stored 5 and incoming 2 keeps 5.
                    synchronized (registry) {
                        if (feature == null) {
                            feature = p_2.c;
                            registry.a = feature;
                        } else {
                            q_2 current = registry.a;
                            if (current == null || current.i < feature.i) {
                                registry.a = feature;
                            }
                        }
                    }
                }
                Bundle bundle2 = info.i;
                o_2.h(callbacks2.e, "onPostInitComplete can be called only once per call to getRemoteService");
                b_2 client3 = callbacks2.e;
                client3.getClass();
                Q_2 task2 = new Q_2(client3, code2, iBinder2, bundle2);
                Handler handler2 = client3.e_3;
                handler2.sendMessage(handler2.obtainMessage(1, callbacks2.f, -1, task2));
                callbacks2.e = null;

                break;
            default:
                return false;
        }

        parcel2.writeNoException();
        return true;
    }
}
