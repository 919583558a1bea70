/*
 * Comparator with two modes chosen at construction. Mode 0 sorts filter component identifiers by
 * whether they are references. Any other mode sorts Automatism values by priority through
 * compareValues, which places null before any value.
 */
package app.submission.local;

import com.elvotia.air.core.entities.Automatism;
import com.elvotia.air.core.entities.SubmissionFilterComponentIdentifier;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OrderingComparator implements Comparator {
    public final int mode;

    public OrderingComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (mode) {
            case 0:
                // References sort after criteria
                return ComparisonsKt.compareValues(
                        a instanceof SubmissionFilterComponentIdentifier.Reference,
                        b instanceof SubmissionFilterComponentIdentifier.Reference);
            default:
                // Any mode other than 0 casts both arguments to Automatism, so it throws
                // ClassCastException for other types.
                return ComparisonsKt.compareValues(((Automatism) a).getPriority(), ((Automatism) b).getPriority());
        }
    }
}
