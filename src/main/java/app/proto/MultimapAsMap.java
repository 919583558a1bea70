/*
 * Map view of a collection-valued map owned by an EvaluateFormulaCoroutine, where backingMap may
 * be the owner's whole map or a part of it. Lookups, size, equality and text delegate to
 * backingMap, while keySet comes from the owner. get wraps each stored list in a list view tied to
 * the owner and key, and remove hands back a copy of the values while emptying the stored
 * collection.
 */
package app.proto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class MultimapAsMap extends PointerIcons {
    public final EvaluateFormulaCoroutine owner;
    public final transient DeviceInfoProvider backingMap;

    @Override
    public final void clear() {
        // When this view covers the owner's whole map, every value collection is emptied and the
        // map is cleared in one pass; otherwise entries are removed one by one through
        // AsMapIterator, so each of them goes through that iterator's removal.
        if (this.backingMap == this.owner.map) {
            Iterator it = this.backingMap.values().iterator();
            while (it.hasNext()) {
                ((Collection) it.next()).clear();
            }
            this.backingMap.clear();
            return;
        }
        AsMapIterator asMapIterator = new AsMapIterator(this);
        while (asMapIterator.hasNext()) {
            asMapIterator.next();
            asMapIterator.remove();
        }
    }

    @Override
    public final boolean containsKey(@CheckForNull Object obj) {
        DeviceInfoProvider map = this.backingMap;
        // A null backingMap throws NullPointerException here, before the try block, so that case
        // is not silently treated as a missing key.
        map.getClass();
        boolean contains = false;
        try {
            contains = map.containsKey(obj);
        } catch (ClassCastException | NullPointerException e) {
            // a key of the wrong type counts as absent
        }
        return contains;
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        return this == obj || this.backingMap.equals(obj);
    }

    @Override
    @CheckForNull
    public final Object get(@CheckForNull Object obj) {
        DeviceInfoProvider map = this.backingMap;
        map.getClass();
        Object found = null;
        try {
            found = map.get(obj);
        } catch (ClassCastException | NullPointerException e) {
            // a key of the wrong type counts as absent
        }
        Collection collection = (Collection) found;
        if (collection == null) {
            return null;
        }
        // The owner must be a ListBackedMultimap and the stored collection a List, or these casts
        // throw ClassCastException.
        ListBackedMultimap listOwner = (ListBackedMultimap) this.owner;
        List list = (List) collection;
        // Lists with fast indexed access get the RandomAccess wrapper, all others the plain one;
        // both receive the owner and the key that was looked up.
        return list instanceof RandomAccess
                ? new RandomAccessWrappedList(listOwner, obj, list, null)
                : new WrappedList(listOwner, obj, list, null);
    }

    @Override
    public final int hashCode() {
        return this.backingMap.hashCode();
    }

    @Override
    public final Set keySet() {
        return this.owner.keySet();
    }

    @Override
    @CheckForNull
    public final Object remove(@CheckForNull Object obj) {
        Collection remove = (Collection) this.backingMap.remove(obj);
        if (remove == null) {
            return null;
        }
        // The values are copied into a new list before the stored collection is cleared, so the
        // caller keeps them while other holders of the original see it empty.
        ArrayList createCollection = new ArrayList(3);
        createCollection.addAll(remove);
        remove.size();
        remove.clear();
        return createCollection;
    }

    @Override
    public final int size() {
        // Counts keys, not the values stored under them.
        return this.backingMap.size();
    }

    @Override
    public final String toString() {
        return this.backingMap.toString();
    }

    public MultimapAsMap(EvaluateFormulaCoroutine evaluateFormulaCoroutine, DeviceInfoProvider backingMap) {
        super();
        this.owner = evaluateFormulaCoroutine;
        this.backingMap = backingMap;
    }
}
