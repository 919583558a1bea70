/*
 * Orders several unrelated element types with one Comparator class, picking the sort key from the
 * kind fixed at construction. Each branch casts both arguments, so an instance must only sort
 * elements of the type its kind expects; otherwise compare throws ClassCastException.
 */
package app.torveria.continuations;

import com.elvotia.air.core.entities.Automatism;
import com.elvotia.air.core.entities.ListItem;
import com.elvotia.air.core.entities.PageField;

import java.util.Comparator;

public final class KeyComparator implements Comparator {

    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    // Kind selects the key: automatism priority, page position, replay event timestamp or list item position.
    @Override
    public final int compare(Object left, Object right) {
        switch (kind) {
            case 0:
                // compareValues treats null as smaller than any value, so an element whose
                // getPriority returns null sorts before all others.
                return kotlin.comparisons.ComparisonsKt.compareValues(((Automatism) left).getPriority(), ((Automatism) right).getPriority());
            case 1:
                // Compares the position of each field's page, so fields on the same page compare
                // as equal and keep their relative order in a stable sort.
                return kotlin.comparisons.ComparisonsKt.compareValues(((PageField) left).getPage().getPosition(), ((PageField) right).getPage().getPosition());
            case 2:
                return kotlin.comparisons.ComparisonsKt.compareValues(((io.sentry.rrweb.RRWebEvent) left).getTimestamp(), ((io.sentry.rrweb.RRWebEvent) right).getTimestamp());
            // Any kind other than 0, 1 or 2 lands here; for example, kind 3 or -1 compares
            // ListItem positions.
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(((ListItem) left).getPosition(), ((ListItem) right).getPosition());
        }
    }
}
