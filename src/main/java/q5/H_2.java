/*
 * Binder interface with two remote calls, each able to throw RemoteException.
 */
package q5;

import android.os.IInterface;
import android.os.RemoteException;

public interface H_2 extends IInterface {
    int j() throws RemoteException;

    z5.c_2 e() throws RemoteException;
}
