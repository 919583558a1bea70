/*
 * Stores values in a growable array indexed by int, counting filled slots as the size and
 * iterating over filled slots in index order.
 */
package util.collect

class ArrayMap<T : Any> : IndexedMap<T>() {
    private var values: Array<Any?> = arrayOfNulls(16)
    private var mSize = 0
    override fun set(index: Int, value: T) {
        // Doubles until the length exceeds index: setting index 40 on 16 slots gives 64.
        if (values.size <= index) {
            values = values.copyOf(
                    generateSequence(values.size) { it * 2 }.first { it > index })
        }
        // Only filling an empty slot raises the size, so overwriting keeps it unchanged.
        if (values[index] == null) {
            ++mSize
        }
        values[index] = value
    }

    /**
     * Indexes beyond the array, or negative, give null.
     */
    override fun get(index: Int): T? {
        @Suppress("UNCHECKED_CAST")
        return values.getOrNull(index) as T?
    }

    override val size: Int
        get() = mSize

    override fun iterator() = object : AbstractIterator<T>() {
        private var index = -1
        public override fun computeNext() {
            do {
                ++index
            } while (index < values.size && values[index] == null)
            if (index < values.size) {
                @Suppress("UNCHECKED_CAST")
                val value = values[index] as T
                setNext(value)
            } else
                done()
        }
    }
}
