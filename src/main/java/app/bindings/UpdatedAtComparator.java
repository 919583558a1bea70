/*
 * Acts as a Comparator whose rule depends on mode. Mode 0 compares Submissions by the i value of
 * their updatedAt, and any other mode compares the b field of io.sentry.android.replay.i_2
 * objects.
 */
package app.bindings;

import com.elvotia.air.core.entities.Submission;

import java.util.Comparator;

public final class UpdatedAtComparator implements Comparator {

    public final int mode;

    public UpdatedAtComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The arguments are passed second-first here, the reverse of the order in the
                // default branch.
                return A.a_2.i(
                        ((Submission) obj2).getUpdatedAt().i,
                        ((Submission) obj).getUpdatedAt().i);
            default:
                return A.a_2.i(
                        ((io.sentry.android.replay.i_2) obj).b,
                        ((io.sentry.android.replay.i_2) obj2).b);
        }
    }
}
