// Stand-in for androidx.recyclerview:recyclerview-selection (not served by any registry here):
// the set of selected keys of a SelectionTracker, as in the library.
package androidx.recyclerview.selection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class Selection<K> implements Iterable<K> {
    final Set<K> mSelection = new LinkedHashSet<>();

    public boolean contains(K key) {
        return mSelection.contains(key);
    }

    public int size() {
        return mSelection.size();
    }

    public boolean isEmpty() {
        return mSelection.isEmpty();
    }

    @Override
    public Iterator<K> iterator() {
        return mSelection.iterator();
    }

    @Override
    public String toString() {
        return "Selection{" + mSelection + "}";
    }
}
