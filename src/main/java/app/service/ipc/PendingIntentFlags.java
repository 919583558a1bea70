/*
 * FLAG_MUTABLE on API level S and above; 0, adding no flag, on older releases.
 */
package app.service.ipc;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
    public static final int PENDING_INTENT_FLAG_MUTABLE = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
}
