/*
 * Creates the map fragment's delegate once an activity and a map-ready listener are both set. It
 * then hands the listener a MapFragmentHolder built from that delegate. Finally it registers every
 * OnMapReadyCallback queued in pendingCallbacks on the delegate and empties the queue.
 */
package app.map.bridge;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.maps.SupportMapFragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeferredMapInitializer extends z5.a_2<MapFragmentHolder> {
    public Activity activity;
    public B.e mapReadyListener;
    public final ArrayList pendingCallbacks = new ArrayList();
    public final SupportMapFragment fragment;

    public DeferredMapInitializer(SupportMapFragment fragment) {
        this.fragment = fragment;
    }

    public final void initializeMap() {
        Activity activity = this.activity;
        // Runs only while the inherited field a is still null; if the activity or the listener is
        // missing, the call does nothing.
        if (activity != null && this.mapReadyListener != null && this.a == null) {
            try {
                // Locking on MapInitializer.class keeps concurrent callers from running initialize
                // at the same time.
                synchronized (MapInitializer.class) {
                    MapInitializer.initialize(activity);
                }
                N5.n_2 creator = N5.l_2.a(this.activity);
                Activity activity2 = this.activity;
                N5.c_2 fragmentDelegate = creator.d0(new z5.c_2<>(activity2));
                if (fragmentDelegate != null) {
                    this.mapReadyListener.g(new MapFragmentHolder(this.fragment, fragmentDelegate));
                    ArrayList arrayList = this.pendingCallbacks;
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        OnMapReadyCallback callback = (OnMapReadyCallback) it.next();
                        MapFragmentHolder holder = this.a;
                        // Throws NullPointerException if a was not set by the listener call above.
                        holder.getClass();
                        try {
                            holder.delegate.o(new OnMapReadyStub(callback));
                        } catch (RemoteException e) {
                            throw new O5.p_2(e);
                        }
                    }
                    // Drops callbacks that were already handed to the delegate; if the delegate
                    // was null, the queue is left untouched for a later attempt.
                    this.pendingCallbacks.clear();
                }
            } catch (RemoteException e2) {
                throw new O5.p_2(e2);
            } catch (n5.f_2 unused) {
            }
        }
    }
}
