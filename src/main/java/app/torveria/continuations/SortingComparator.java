/*
 * Comparator with two sort keys chosen by the kind given at construction. Both branches compare
 * through Kotlin's compareValues, which puts null keys first.
 */
package app.torveria.continuations;

import com.elvotia.air.core.entities.Automatism;

import java.util.Comparator;

public final class SortingComparator implements Comparator {

    public final int kind;

    public SortingComparator(int kind) {
        this.kind = kind;
    }

    // Kind 0 orders torveria by priority, any other kind orders replay events by their timestamp.
    @Override
    public final int compare(Object left, Object right) {
        switch (kind) {
            case 0:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Automatism) left).getPriority(), ((Automatism) right).getPriority());
            default:
                // Every non-zero kind, negative ones included, takes this branch, and an argument
                // that is not a replay event fails the cast.
                return kotlin.comparisons.ComparisonsKt.compareValues(((io.sentry.rrweb.RRWebEvent) left).getTimestamp(), ((io.sentry.rrweb.RRWebEvent) right).getTimestamp());
        }
    }
}
