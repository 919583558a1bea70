/*
 * Keeps key/value entries as a doubly linked list in insertion order, with a linear key scan, a
 * put that never replaces a value, and a removal that notifies registered listeners. Each iterator
 * is also a ModificationListener: iterator() registers an AscendingIterator in a weak set, and
 * remove calls onRemoved on every listener before unlinking the node, so iterators can step past
 * it while its links are intact. equals, hashCode and toString all walk the list through
 * iterator(), so each of them also registers a listener.
 */
package cache;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedEntryMap<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * Counts linked nodes; put increments it, remove decrements it, and equals compares it first.
     */
    public int size = 0;
    /**
     * Used as a weak set whose Boolean values carry nothing; an iterator no longer referenced
     * elsewhere can be dropped by the garbage collector without being unregistered.
     */
    public final WeakHashMap<ModificationListener<K, V>, Boolean> listeners = new WeakHashMap();
    /**
     * head and tail are both null exactly when the list is empty; head.prev and tail.next stay
     * null.
     */
    public LinkedEntryMap.Node<K, V> head;
    public LinkedEntryMap.Node<K, V> tail;

    /**
     * Compares with each stored key's equals from head onward, so lookup is linear; returns null
     * when nothing matches or the list is empty.
     */
    public LinkedEntryMap.Node<K, V> findNode(K key) {
        LinkedEntryMap.Node<K, V> node = this.head;

        while (true) {
            if (node == null || node.key.equals(key)) {
                return node;
            }

            node = node.next;
        }
    }

    /**
     * An existing value is never replaced: put("a", 1) returns null and appends, then put("a", 2)
     * returns 1 and the map still holds a=1. New keys always go to the tail.
     */
    public V put(K key, V value) {
        LinkedEntryMap.Node<K, V> existing = this.findNode(key);
        if (existing != null) {
            return existing.value;
        } else {
            LinkedEntryMap.Node<K, V> node = new LinkedEntryMap.Node<>(key, value);
            ++this.size;
            LinkedEntryMap.Node<K, V> last = this.tail;
            // An empty list makes the new node both head and tail.
            if (last == null) {
                this.tail = node;
                this.head = node;
            } else {
                last.next = node;
                node.prev = last;
                this.tail = node;
            }

            return null;
        }
    }

    /**
     * Equal only to another LinkedEntryMap with the same size and pairwise equal entries in the
     * same order, so a=1, b=2 differs from b=2, a=1 even though their hash codes match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof LinkedEntryMap)) {
            return false;
        } else {
            LinkedEntryMap other = (LinkedEntryMap) obj;
            if (this.size != other.size) {
                return false;
            } else {
                Iterator ours = this.iterator();
                Iterator theirs = other.iterator();

                do {
                    // Once either side runs out, the maps are equal only if both ran out together.
                    if (!ours.hasNext() || !theirs.hasNext()) {
                        return !ours.hasNext() && !theirs.hasNext();
                    }

                    Map.Entry entry = (Map.Entry) ours.next();
                    Object otherEntry = theirs.next();
                    if (entry == null && otherEntry != null || entry != null && !entry.equals(otherEntry)) {
                        return false;
                    }
                } while (true);
            }
        }
    }

    /**
     * Returns the removed value, or null when the key is absent, in which case no listener is
     * called and nothing changes.
     */
    public V remove(K key) {
        LinkedEntryMap.Node<K, V> node = this.findNode(key);
        if (node == null) {
            return null;
        } else {
            --this.size;
            // Listeners run before unlinking because their onRemoved moves them using node.prev
            // and node.next, which the steps below rewrite and clear.
            WeakHashMap<ModificationListener<K, V>, Boolean> registered = this.listeners;
            if (!registered.isEmpty()) {
                Iterator<ModificationListener<K, V>> iterator = registered.keySet().iterator();

                while (iterator.hasNext()) {
                    LinkedEntryMap.ModificationListener<K, V> listener = iterator.next();
                    listener.onRemoved(node);
                }
            }

            // A missing prev means the node was head, and a missing next below means it was tail.
            LinkedEntryMap.Node<K, V> neighbour = node.prev;
            if (neighbour != null) {
                neighbour.next = node.next;
            } else {
                this.head = node.next;
            }

            neighbour = node.next;
            if (neighbour != null) {
                neighbour.prev = node.prev;
            } else {
                this.tail = node.prev;
            }

            node.next = null;
            node.prev = null;
            return node.value;
        }
    }

    /**
     * Sums entry hash codes with int overflow wrapping; addition ignores order, so maps that are
     * equal always hash alike.
     */
    @Override
    public final int hashCode() {
        int hash = 0;
        Iterator iterator = this.iterator();

        while (iterator.hasNext()) {
            hash += ((Map.Entry) iterator.next()).hashCode();
        }

        return hash;
    }

    /**
     * The iterator spans head through tail as they are at this call; entries appended later lie
     * past its bound and are not visited. Registering it lets later removals move its position.
     */
    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        LinkedEntryMap.AscendingIterator<K, V> iterator = new LinkedEntryMap.AscendingIterator<>(this.head, this.tail);
        this.listeners.put(iterator, false);
        return iterator;
    }

    /**
     * Produces for example "[a=1, b=2]", or "[]" for an empty map.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator iterator = this.iterator();

        while (iterator.hasNext()) {
            builder.append(((Map.Entry) iterator.next()).toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }

        builder.append("]");
        return builder.toString();
    }

    public static final class AscendingIterator<K, V> extends LinkedEntryMap.LinkedIterator<K, V> {
        public AscendingIterator(LinkedEntryMap.Node<K, V> first, LinkedEntryMap.Node<K, V> last) {
            super(first, last);
        }

        @Override
        public final LinkedEntryMap.Node<K, V> predecessor(LinkedEntryMap.Node<K, V> node) {
            return node.prev;
        }

        @Override
        public final LinkedEntryMap.Node<K, V> successor(LinkedEntryMap.Node<K, V> node) {
            return node.next;
        }
    }

    /**
     * Follows prev links, so its first argument is where it starts and its last is the end it
     * stops at.
     */
    public static final class DescendingIterator<K, V> extends LinkedEntryMap.LinkedIterator<K, V> {
        public DescendingIterator(LinkedEntryMap.Node<K, V> first, LinkedEntryMap.Node<K, V> last) {
            super(first, last);
        }

        @Override
        public final LinkedEntryMap.Node<K, V> predecessor(LinkedEntryMap.Node<K, V> node) {
            return node.next;
        }

        @Override
        public final LinkedEntryMap.Node<K, V> successor(LinkedEntryMap.Node<K, V> node) {
            return node.prev;
        }
    }

    // Walks from the head and keeps following next links, so entries appended during iteration are visited too.
    public final class ForwardIterator extends LinkedEntryMap.ModificationListener<K, V> implements Iterator<Map.Entry<K, V>> {
        public LinkedEntryMap.Node<K, V> current;
        public boolean beforeStart = true;

        /**
         * If the node just returned is removed, step back to its predecessor, whose next link
         * remove is about to point at the following node; with no predecessor, the next call
         * restarts from the new head.
         */
        @Override
        public final void onRemoved(LinkedEntryMap.Node<K, V> node) {
            LinkedEntryMap.Node<K, V> last = this.current;
            if (node == last) {
                this.current = last.prev;
                this.beforeStart = this.current == null;
            }
        }

        @Override
        public final boolean hasNext() {
            // Reads the outer map's head live, so a head added after creation is still found.
            if (this.beforeStart) {
                return LinkedEntryMap.this.head != null;
            }

            LinkedEntryMap.Node<K, V> last = this.current;
            return last != null && last.next != null;
        }

        /**
         * Returns null rather than throwing past the end; call it only after hasNext returns true.
         */
        @Override
        public final Map.Entry<K, V> next() {
            if (this.beforeStart) {
                this.beforeStart = false;
                this.current = LinkedEntryMap.this.head;
            } else {
                LinkedEntryMap.Node<K, V> last = this.current;
                this.current = last != null ? last.next : null;
            }

            return this.current;
        }
    }

    /**
     * next holds the node to return next and last the inclusive end bound; successor and
     * predecessor set the direction, and next becomes null once the bound has been returned.
     */
    public abstract static class LinkedIterator<K, V> extends LinkedEntryMap.ModificationListener<K, V> implements Iterator<Map.Entry<K, V>> {
        public LinkedIterator(LinkedEntryMap.Node<K, V> first, LinkedEntryMap.Node<K, V> last) {
            this.last = last;
            this.next = first;
        }

        /**
         * Keeps next and last on still-linked nodes. With A, B, C and next=B, last=C: removing C
         * moves last to B, and then removing B clears both and ends iteration; removing B first
         * instead moves next to C.
         */
        @Override
        public final void onRemoved(LinkedEntryMap.Node<K, V> removed) {
            LinkedEntryMap.Node<K, V> node = this.last;
            // The only node left to return is being removed, so iteration ends.
            if (node == removed && removed == this.next) {
                this.next = null;
                this.last = null;
            }

            node = this.last;
            if (node == removed) {
                this.last = this.predecessor(node);
            }

            node = this.next;
            if (node == removed) {
                LinkedEntryMap.Node<K, V> end = this.last;
                LinkedEntryMap.Node<K, V> following;
                // If the removed node was the bound, nothing after it remains to return.
                if (node != end && end != null) {
                    following = this.successor(node);
                } else {
                    following = null;
                }

                this.next = following;
            }

        }

        public abstract LinkedEntryMap.Node<K, V> predecessor(LinkedEntryMap.Node<K, V> node);

        public abstract LinkedEntryMap.Node<K, V> successor(LinkedEntryMap.Node<K, V> node);

        @Override
        public final boolean hasNext() {
            return this.next != null;
        }

        /**
         * Stops advancing at the bound, so returning last leaves next null; call only when hasNext
         * is true.
         */
        @Override
        public final Map.Entry<K, V> next() {
            LinkedEntryMap.Node<K, V> current = this.next;
            LinkedEntryMap.Node<K, V> end = this.last;
            LinkedEntryMap.Node<K, V> following = null;
            if (current != end && end != null) {
                following = this.successor(current);
            }

            this.next = following;
            return current;
        }

        public LinkedEntryMap.Node<K, V> next;
        public LinkedEntryMap.Node<K, V> last;
    }

    /**
     * Serves as both list link and Map.Entry; key and value are final, so setValue always throws
     * and a new value needs remove followed by put.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        public final K key;

        public final V value;

        @Override
        public final K getKey() {

            return this.key;
        }

        @Override
        public final V getValue() {
            return this.value;
        }

        @Override
        public final V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        /**
         * Equal only to another Node with equal key and value; keys and values must be non-null,
         * since both are dereferenced here and in hashCode.
         */
        @Override
        public final boolean equals(Object obj) {
            return obj == this ? true : (obj instanceof LinkedEntryMap.Node ? ((this.key.equals(((LinkedEntryMap.Node) obj).key) && this.value.equals(((LinkedEntryMap.Node) obj).value)) ? true : false) : false);

        }

        /**
         * Key hash XOR value hash, the formula Map.Entry specifies for non-null entries.
         */
        @Override
        public final int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }

        @Override
        public final String toString() {
            return this.key + "=" + this.value;
        }

        public Node<K, V> prev;
        public Node<K, V> next;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }
    }

    /**
     * Receives each node passed to remove while its prev and next links are still set.
     */
    public abstract static class ModificationListener<K, V> {
        public abstract void onRemoved(LinkedEntryMap.Node<K, V> node);
    }
}
