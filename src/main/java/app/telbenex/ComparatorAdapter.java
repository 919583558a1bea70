/*
 * Orders SelectableStructure items by passing their structureName values to the wrapped
 * comparator; any other item type throws ClassCastException.
 */
package app.telbenex;

import java.util.Comparator;

public final class ComparatorAdapter<T> implements Comparator {
    public final Comparator comparator;

    public ComparatorAdapter(Comparator comparator) {
        this.comparator = comparator;
    }

    // Compares structures by name
    @Override
    public final int compare(Object left, Object right) {
        return this.comparator.compare(((SelectableStructure) left).structureName, ((SelectableStructure) right).structureName);
    }
}
