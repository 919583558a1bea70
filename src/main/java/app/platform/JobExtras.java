/*
 * Writes a boolean under the key EXTRA_IS_PERIODIC into a job's PersistableBundle.
 */
package app.platform;

import android.os.PersistableBundle;

public final class JobExtras {
    public static void putPeriodicExtra(PersistableBundle pb, boolean isPeriodic) {
        pb.putBoolean("EXTRA_IS_PERIODIC", isPeriodic);
    }
}
