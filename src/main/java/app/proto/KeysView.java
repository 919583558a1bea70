/*
 * Key-set view over the inherited map of a collection-valued map, owned by an
 * EvaluateFormulaCoroutine. Containment, equality and hashing delegate to that map's own key set.
 * Iteration and removal go through EntryKeyIterator and remove(), so each key taken out also has
 * its value collection emptied.
 */
package app.proto;

import java.util.Collection;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class KeysView extends OutlineViewFragment {
    public final EvaluateFormulaCoroutine owner;

    public KeysView(EvaluateFormulaCoroutine evaluateFormulaCoroutine, DeviceInfoProvider backingMap) {
        super(backingMap);
        this.owner = evaluateFormulaCoroutine;
    }

    @Override
    public final void clear() {
        // Removing key by key through the iterator clears every value collection as well, not just
        // the map's entries.
        Iterator it = iterator();
        while (true) {
            EntryKeyIterator entryKeyIterator = (EntryKeyIterator) it;
            if (entryKeyIterator.hasNext()) {
                entryKeyIterator.next();
                entryKeyIterator.remove();
            } else {
                return;
            }
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        return this == obj || map.keySet().equals(obj);
    }

    @Override
    public final int hashCode() {
        return map.keySet().hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new EntryKeyIterator(this, map.entrySet().iterator());
    }

    @Override
    public final boolean remove(@CheckForNull Object obj) {
        Collection collection = (Collection) map.remove(obj);
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            // Returns true only if the removed collection held elements; for example, a key mapped
            // to an empty list is still removed, yet the result is false.
            return size > 0;
        }
        return false;
    }
}
