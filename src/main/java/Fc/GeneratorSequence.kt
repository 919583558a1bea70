/*
 * Produces a lazy sequence whose first element comes from initialValue and each later element from
 * getNextValue applied to the previous one, ending at the first null. Each iterator() call starts
 * a fresh run. For example, if initialValue returns 1 and getNextValue returns it+1 below 3 and
 * null otherwise, the sequence yields 1, 2, 3.
 */
package Fc

import java.util.NoSuchElementException

class GeneratorSequence<T : Any>(
    private val initialValue: () -> T?,
    private val getNextValue: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            private var item: T? = null
            // -2: not started, -1: next item must be computed, 0: done, 1: item ready
            private var state = -2
            private fun calcNext() {
                val next = if (state == -2) {
                    initialValue()
                } else {
                    // item is non-null here because state -1 is set only by next() after it has
                    // returned a non-null item.
                    getNextValue(item!!)
                }
                item = next
                state = if (item == null) 0 else 1
            }

            override fun hasNext(): Boolean {
                if (state < 0) {
                    calcNext()
                }
                return state == 1
            }

            override fun next(): T {
                if (state < 0) {
                    calcNext()
                }
                if (state == 0) {
                    throw NoSuchElementException()
                }
                val result = item
                state = -1
                return result!!
            }
        }
    }
}
