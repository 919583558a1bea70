/*
 * Pairs a SupportMapFragment with its N5.c_2 delegate; the fragment goes through q5.o_2.g before
 * it is stored.
 */
package app.map.bridge;

import com.google.android.gms.maps.SupportMapFragment;

public final class MapFragmentHolder {

    public final N5.c_2 delegate;
    public final SupportMapFragment fragment;

    public MapFragmentHolder(SupportMapFragment fragment, N5.c_2 delegate) {
        this.delegate = delegate;
        q5.o_2.g(fragment);
        this.fragment = fragment;
    }
}
