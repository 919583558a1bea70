/*
 * Iterates the keys of a map whose values are collections, by walking that map's entry iterator
 * and returning each entry's key. remove() drops the last returned entry from the map and empties
 * its value collection, so each remove must follow a next().
 */
package app.proto;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class EntryKeyIterator implements Iterator {
    /**
     * Entry returned by the last next(); remove sets it back to null, so a second remove without a
     * next in between throws.
     */
    @CheckForNull
    public Map.Entry lastEntry;
    public final Iterator delegateIterator;
    public final KeysView owner;

    public EntryKeyIterator(KeysView keysView, Iterator it) {
        this.delegateIterator = it;
        this.owner = keysView;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegateIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        Map.Entry next = (Map.Entry) this.delegateIterator.next();
        this.lastEntry = next;
        return next.getKey();
    }

    @Override // java.util.Iterator
    public final void remove() {
        Map.Entry entry = this.lastEntry;
        if (!(entry != null)) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        // The value collection is taken before the entry leaves the map and cleared afterwards, so
        // anything still holding that same collection sees it empty.
        Collection value = (Collection) entry.getValue();
        this.delegateIterator.remove();
        EvaluateFormulaCoroutine multimap = this.owner.owner;
        value.size();
        value.clear();
        this.lastEntry = null;
    }
}
