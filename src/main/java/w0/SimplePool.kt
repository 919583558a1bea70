package w0

/**
 * Simple object pool that keeps up to maxSize released instances for reuse.
 *
 * @param maxSize The maximum number of instances the pool can hold.
 */
open class SimplePool<T : Any>(maxSize: Int) {

    private val pool: Array<Any?>
    private var poolSize: Int = 0

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxSize)
    }

    /**
     * Acquire a set item and remove it from the pool if the pool is not empty.
     *
     * @return an instance or null if empty.
     */
    open fun acquire(): T? {
        // Last released, first acquired. The slot is nulled so the pool drops its reference once
        // the instance is handed out.
        if (poolSize > 0) {
            val obj = pool[--poolSize]
            pool[poolSize] = null
            @Suppress("UNCHECKED_CAST")
            return obj as T
        }
        return null
    }

    /**
     * Release an item into the pool.
     *
     * @return true if the item was successfully added into the pool.
     */
    open fun release(instance: T): Boolean {
        // Linear identity scan over held items. Releasing an instance already pooled throws
        // instead of storing it twice.
        for (i in 0 until poolSize) {
            if (pool[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        // When all maxSize slots are full, the instance is not kept and false is returned.
        if (poolSize < pool.size) {
            pool[poolSize] = instance
            poolSize++
            return true
        }
        return false
    }
}
