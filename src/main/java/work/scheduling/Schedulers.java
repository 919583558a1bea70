/*
 * Stamps eligible work specs with a scheduling time and passes them to schedulers. The reads and
 * updates share one transaction, and schedulers are called only after it ends: enabled ones with
 * the eligible list, extended on API 24+ by a second query, the others with the full eligible
 * list.
 */
package work.scheduling;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class Schedulers {

    public static final String TAG = v1.k.tagWithPrefix("Schedulers");

    /**
     * Marks eligible work as scheduled and hands it to the given {@link Scheduler}s: enabled
     * schedulers get the selected eligible work, the others get all eligible work.
     *
     * @param configuration The configuration of WorkManager.
     * @param workDatabase The workDatabase of WorkManager.
     * @param schedulers The list of {@link Scheduler}s.
     */
    public static void scheduleEligibleWork(
            @NonNull androidx.work.a_2 configuration,
            @NonNull WorkDatabase workDatabase,
            List<Scheduler> schedulers) {

        // A null or empty scheduler list returns before the transaction opens, so no times are
        // written.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }
        final E1.A_2 workSpecDao = workDatabase.f();
        final List<E1.z_2> eligibleWorkWithoutDeadline;
        final List<E1.z_2> allEligibleWork;
        // If anything throws before setTransactionSuccessful, endTransaction rolls back every time
        // update made here.
        workDatabase.beginTransaction();
        try {
            List<E1.z_2> allEligibleWorkWithDeadline = null;
            if (Build.VERSION.SDK_INT >= 24) {
                allEligibleWorkWithDeadline = workSpecDao.s();
                setLastScheduledTimes(workSpecDao, configuration.c,
                        allEligibleWorkWithDeadline);
            }

            eligibleWorkWithoutDeadline =
                    workSpecDao.g(
                            configuration.j);
            setLastScheduledTimes(workSpecDao, configuration.c,
                    eligibleWorkWithoutDeadline);

            // The API 24+ list is appended, so enabled schedulers get both; the list returned by g
            // must be mutable.
            if (allEligibleWorkWithDeadline != null) {
                eligibleWorkWithoutDeadline.addAll(allEligibleWorkWithDeadline);
            }
            // Read in the same transaction, after the time updates.
            allEligibleWork = workSpecDao.b();
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }

        // Schedulers are called only after the transaction has ended.
        if (eligibleWorkWithoutDeadline.size() > 0) {
            E1.z_2[] eligibleWorkArray =
                    eligibleWorkWithoutDeadline.toArray(new E1.z_2[eligibleWorkWithoutDeadline.size()]);

            // Delegate to the underlying schedulers.
            for (Scheduler scheduler : schedulers) {
                // Each scheduler is called at most once: enabled ones here, the others in the loop
                // below.
                if (scheduler.isEnabled()) {
                    scheduler.schedule(eligibleWorkArray);
                }
            }
        }

        if (allEligibleWork.size() > 0) {
            E1.z_2[] eligibleWorkArray =
                    allEligibleWork.toArray(new E1.z_2[allEligibleWork.size()]);
            // Delegate to the underlying schedulers.
            for (Scheduler scheduler : schedulers) {
                if (!scheduler.isEnabled()) {
                    scheduler.schedule(eligibleWorkArray);
                }
            }
        }
    }

    public static void setLastScheduledTimes(E1.A_2 workSpecDao, io.sentry.android.replay.util.c_2 clock,
                                             List<E1.z_2> workSpecs) {
        if (workSpecs.size() > 0) {
            // One timestamp serves the whole list and is passed with each spec; an empty list
            // returns without reading the time.
            long now = System.currentTimeMillis();
            for (E1.z_2 workSpec : workSpecs) {
                workSpecDao.d(now, workSpec.a);
            }
        }
    }
}
