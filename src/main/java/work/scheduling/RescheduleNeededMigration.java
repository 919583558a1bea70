/*
 * A database migration between the two versions given to the constructor that records a
 * reschedule_needed flag, either through the database object or as a shared preference.
 */
package work.scheduling;

import android.content.Context;
import android.content.SharedPreferences;

public final class RescheduleNeededMigration extends f1.Migration {

    public final Context context;

    public RescheduleNeededMigration(Context context, int initialVersion, int finalVersion) {
        super(initialVersion, finalVersion);
        this.context = context;
    }

    @Override
    public final void migrate(i1.SupportSQLiteDatabase db) {
        // From version 10 on the flag lives in the database, before that in shared preferences
        if (endVersion >= 10) {
            db.Y(new Object[]{"reschedule_needed", 1});
        } else {
            SharedPreferences sharedPrefs =
                    context.getSharedPreferences("androidx.work.util.preferences", Context.MODE_PRIVATE);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so migrate does not wait for the write.
            sharedPrefs.edit().putBoolean("reschedule_needed", true).apply();
        }
    }
}
