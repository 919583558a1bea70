/*
 * Binder interface returning a CaptureService for a wrapped object, with either default settings
 * or given CaptureOptions; both calls may throw RemoteException.
 */
package app.proto;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.WrappedObject;

public interface CaptureServiceBinder extends IInterface {
    CaptureService getDefaultService(WrappedObject wrapper) throws RemoteException;
    CaptureService getServiceWithOptions(WrappedObject wrapper, CaptureOptions captureOptions) throws RemoteException;
}
