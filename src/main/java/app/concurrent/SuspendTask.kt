package app.concurrent

/** One unit of work a WorkerPool worker runs; its result is handed to the pool's owner. */
interface SuspendTask<T> {
    suspend fun load(): T
}
