/*
 * Keeps a u7.c_2 listener under the IOnInfoWindowClickListener descriptor, passing 0 to N5.f_2.
 */
package app.map.bridge;

public final class OnInfoWindowClickStub extends N5.f_2 {

    public final u7.c_2 listener;

    public OnInfoWindowClickStub(u7.c_2 listener) {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener", 0);
        this.listener = listener;
    }
}
