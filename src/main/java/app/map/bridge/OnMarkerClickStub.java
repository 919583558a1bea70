/*
 * Keeps a marker click listener under the IOnMarkerClickListener descriptor, passing 2 to N5.f_2
 * with it.
 */
package app.map.bridge;

public final class OnMarkerClickStub extends N5.f_2 {

    public final MapDelegateWrapper.OnMarkerClickListener listener;

    public OnMarkerClickStub(MapDelegateWrapper.OnMarkerClickListener listener) {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 2);
        this.listener = listener;
    }
}
