/*
 * Speeds up LinkedEntryMap key lookup with a HashMap from key to node. The inherited linked list
 * still sets iteration order and drives iterators and removal callbacks, so each insert and
 * removal must update both the list and the index.
 */
package cache;

import java.util.HashMap;

public final class IndexedEntryMap<K, V> extends LinkedEntryMap<K,V>
{
    /**
     * Keyed through K's equals and hashCode, whereas the base list scan uses only equals.
     */
    public final HashMap<K, LinkedEntryMap.Node<K,V>> index = new HashMap();

    @Override
    public final LinkedEntryMap.Node<K,V> findNode(K key)
    {
        return index.get(key);
    }

    @Override
    public final V put(K key, V newInstance)
    {
        LinkedEntryMap.Node<K,V> oldValue = findNode(key);
        if (oldValue != null)
        {
            return oldValue.value;
        } else
        {
            HashMap<K, LinkedEntryMap.Node<K,V>> index = this.index;
            LinkedEntryMap.Node<K,V> node = new LinkedEntryMap.Node<>(key, newInstance);
            ++this.size;
            LinkedEntryMap.Node<K,V> tail = this.tail;
            if (tail == null)
            {
                head = node;
                this.tail = node;
            } else
            {
                tail.next = node;
                node.prev = tail;
                this.tail = node;
            }
            index.put(key, node);
            return null;
        }
    }

    @Override
    public final V remove(K key)
    {
        V newInstance = super.remove(key);
        // super.remove finds its node through this index via findNode, so the key is dropped from
        // the index only after unlinking.
        index.remove(key);
        return newInstance;
    }

}
