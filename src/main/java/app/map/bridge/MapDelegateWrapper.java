package app.map.bridge;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;

/**
 * Wraps the IGoogleMapDelegate binder and exposes basic map operations.
 */
public final class MapDelegateWrapper {

    /**
     * Every map operation goes through this binder delegate, fixed at construction.
     */
    public final N5.b_2 delegate;
    public F6.o_2 infoAdapter;

    public MapDelegateWrapper(N5.b_2 delegate) {
        new HashMap<>();
        new HashMap<>();
        q5.o_2.g(delegate);
        this.delegate = delegate;
    }

    /**
     * Adds a marker to the map.
     */
    public O5.h_2 addMarker(O5.i_2 markerOptions) {
        // Each binder call turns RemoteException into the unchecked O5.p_2, so callers handle no
        // checked exceptions.
        try {
            q5.o_2.h(markerOptions, "MarkerOptions must not be null.");
            F5.d_2 markerDelegate = delegate.f0(markerOptions);
            if (markerDelegate != null) {
                // Options with C equal to 1 produce an O5.a_2, and all others produce an O5.h_2.
                return markerOptions.C == 1 ? new O5.a_2(markerDelegate) : new O5.h_2(markerDelegate);
            }
            // Null when the delegate returns no marker delegate, so callers must check the result.
            return null;
        } catch (RemoteException remoteException) {
            throw new O5.p_2(remoteException);
        }
    }

    /**
     * Gets the current position of the camera.
     */
    public CameraPosition getCameraPosition() {
        try {
            return delegate.G();
        } catch (RemoteException remoteException) {
            throw new O5.p_2(remoteException);
        }
    }

    /**
     * Sets the map type.
     */
    public void setMapType(int mapType) {
        try {
            delegate.b0(mapType);
        } catch (RemoteException remoteException) {
            throw new O5.p_2(remoteException);
        }
    }

    /**
     * Sets a listener for map click events.
     */
    public void setOnMapClickListener(OnMapClickListener listener) {
        try {
            // A null listener is still wrapped in a stub here.
            delegate.x(new OnMapClickStub(listener));
        } catch (RemoteException remoteException) {
            throw new O5.p_2(remoteException);
        }
    }

    /**
     * Sets a listener for marker click events.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        try {
            // Unlike the other setters, null clears the marker listener instead of being wrapped
            // in a stub.
            if (listener == null) {
                delegate.B0(null);
            } else {
                delegate.B0(new OnMarkerClickStub(listener));
            }
        } catch (RemoteException remoteException) {
            throw new O5.p_2(remoteException);
        }
    }

    /**
     * Sets a listener for polyline click events.
     */
    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        try {
            // A null listener is wrapped as well.
            delegate.c0(new OnPolylineClickStub(listener));
        } catch (RemoteException remoteException) {
            throw new O5.p_2(remoteException);
        }
    }

    /**
     * Sets a listener for circle click events.
     */
    public void setOnCircleClickListener(OnCircleClickListener listener) {
        try {
            // A null listener is wrapped as well.
            delegate.j0(new OnCircleClickStub(listener));
        } catch (RemoteException remoteException) {
            throw new O5.p_2(remoteException);
        }
    }

    /**
     * Interface for map click listeners.
     */
    public interface OnMapClickListener {
        void onMapClick(LatLng position);
    }

    /**
     * Interface for marker click listeners.
     */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(O5.h_2 marker);
    }

    /**
     * Interface for info window click listeners.
     */
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(O5.h_2 marker);
    }

    /**
     * Interface for info window long click listeners.
     */
    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(O5.h_2 marker);
    }

    /**
     * Interface for polyline click listeners.
     */
    public interface OnPolylineClickListener {
        void onPolylineClick(O5.k polyline);
    }

    /**
     * Interface for circle click listeners.
     */
    public interface OnCircleClickListener {
        void onCircleClick(O5.m_2 circle);
    }

    /**
     * Interface for map loaded callbacks.
     */
    public interface OnMapLoadedListener {
        void onMapLoaded();
    }
}
