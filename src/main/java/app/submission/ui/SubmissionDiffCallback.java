/*
 * Compares an old and a new submission list by position for list diffing. e and d report the old
 * and new sizes, and b matches two rows by submission id. a compares the whole Submission objects
 * with equals, and c packs the old and new status of a row into a Payload. Both lists are held as
 * Object and cast back to List on every call.
 */
package app.submission.ui;

import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.core.entities.SubmissionStatus;

import java.util.List;

import timber.log.Timber;

public final class SubmissionDiffCallback extends androidx.recyclerview.widget.o_2.b_2 {
    /**
     * Pairs a row's status before and after the change; equals and hashCode use both fields, so
     * two payloads with the same transition are equal.
     */
    public static final class Payload {
        public final SubmissionStatus newStatus;
        public final SubmissionStatus oldStatus;

        public Payload(SubmissionStatus oldStatus, SubmissionStatus newStatus) {
            super();
            // Neither status may be null, and hashCode depends on this.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldStatus, "oldStatus");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newStatus, "newStatus");
            this.oldStatus = oldStatus;
            this.newStatus = newStatus;
        }

        @Override
        public final boolean equals(Object other) {
            if(this != other) {
                if(!(other instanceof Payload)) {
                    return false;
                }
                // The statuses are compared by reference.
                if(this.oldStatus != ((Payload)other).oldStatus) {
                    return false;
                }
                return this.newStatus == ((Payload)other).newStatus;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is newStatus.hashCode() + 31 × oldStatus.hashCode(), so swapping old and
            // new usually gives a different hash.
            return this.newStatus.hashCode() + this.oldStatus.hashCode() * 0x1F;
        }

        @Override
        public final String toString() {
            return "Payload(oldStatus=" + this.oldStatus + ", newStatus=" + this.newStatus + ')';
        }
    }

    /**
     * Both lists are set once in the constructor and must not be null.
     */
    public final Object oldSubmissions;
    public final Object newSubmissions;

    public SubmissionDiffCallback(List<Submission> oldSubmissions, List<Submission> newSubmissions) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldSubmissions, "oldSubmissions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newSubmissions, "newSubmissions");
        this.oldSubmissions = oldSubmissions;
        this.newSubmissions = newSubmissions;
    }

    @Override
    public final boolean a(int oldPosition, int newPosition) {
        boolean same = false;
        if(oldPosition >= 0) {
            try {
                List oldList = (List)this.oldSubmissions;
                if(oldPosition < oldList.size()) {
                    List newList = (List)this.newSubmissions;
                    if(newPosition >= newList.size()) {
                        return same;
                    }
                    same = kotlin.jvm.internal.Intrinsics.areEqual(oldList.get(oldPosition), newList.get(newPosition));
                    return same;
                }
                return same;
            }
            catch(IndexOutOfBoundsException ignored) {
                return same;
            }
        }
        return same;
    }

    @Override
    public final boolean b(int oldPosition, int newPosition) {
        // Unlike a, this has no bounds checks, so both positions must be valid; equal ids count as
        // the same submission even when other fields changed.
        return kotlin.jvm.internal.Intrinsics.areEqual(((Submission)((List)this.oldSubmissions).get(oldPosition)).getSubmissionId(), ((Submission)((List)this.newSubmissions).get(newPosition)).getSubmissionId());
    }

    @Override
    public final Object c(int oldPosition, int newPosition) {
        Timber.a.g("getChangePayload: " + oldPosition + " -> " + newPosition);
        // Only the statuses travel in the payload, so a row whose other fields changed still gets
        // a Payload, possibly with equal old and new statuses.
        return new Payload(((Submission)((List)this.oldSubmissions).get(oldPosition)).getStatus(), ((Submission)((List)this.newSubmissions).get(newPosition)).getStatus());
    }

    /**
     * d reports the new list's size and e the old one's; positions passed to b and c must be below
     * these.
     */
    @Override
    public final int d() {
        return ((List)this.newSubmissions).size();
    }

    @Override
    public final int e() {
        return ((List)this.oldSubmissions).size();
    }
}
