/*
 * On status 0, calls e() and reports a result with code 8 only if e() returns false. Any other
 * status is reported as is, with the extras' "pendingIntent" parcelable, or null when there are no
 * extras.
 */
package q5;

import android.app.PendingIntent;
import android.os.Bundle;

public abstract class G_2 extends N_2 {

    public final int d;
    public final Bundle e;
    public final b_2 f;

    public G_2(b_2 client, int statusCode, Bundle extras) {
        super(client);
        f = client;
        d = statusCode;
        e = extras;
    }

    @Override public final void a() {
        if (d == 0) {
            if (!e()) {
                ui.inputmethod.C(1, null);
                d(new n5.a_2(8, null));
            }
        } else {
            ui.inputmethod.C(1, null);
            d(new n5.a_2(d, e != null ? (PendingIntent) e.getParcelable("pendingIntent") : null));
        }
    }

    public abstract void d(n5.a_2 result);

    public abstract boolean e();
}
