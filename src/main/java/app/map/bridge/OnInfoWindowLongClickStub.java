/*
 * Keeps a u7.c_2 listener under the IOnInfoWindowLongClickListener descriptor, passing 1 to N5.f_2
 * with it.
 */
package app.map.bridge;

public final class OnInfoWindowLongClickStub extends N5.f_2 {

    public final u7.c_2 listener;

    public OnInfoWindowLongClickStub(u7.c_2 listener) {
        super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener", 1);
        this.listener = listener;
    }
}
