/*
 * Orders values ascending by a numeric key that kind picks: plain numbers compared as doubles,
 * menu indexes, page positions, or the first element of int arrays.
 */
package app.submission.local;

import com.elvotia.air.core.entities.CustomAppMenu;
import com.elvotia.air.core.entities.Page;

import java.util.Comparator;

public final class NumericOrderComparator implements Comparator {
    public final int kind;

    public NumericOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 1:
                return kotlin.comparisons.ComparisonsKt.compareValues(((CustomAppMenu) a).getIndex(), ((CustomAppMenu) b).getIndex());
            case 2:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Page) a).getPosition(), ((Page) b).getPosition());
            // Any kind other than 0 to 2 lands here. Later array elements are ignored, so arrays
            // with equal first elements compare as 0, and an empty array throws
            // ArrayIndexOutOfBoundsException.
            default:
                // Int arrays ordered by their first element
                return ((int[]) a)[0] - ((int[]) b)[0];
        }
    }
}
