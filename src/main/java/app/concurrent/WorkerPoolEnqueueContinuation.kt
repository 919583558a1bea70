/*
 * Adds a task to the pool's channel, suspending while the channel can't accept it.
 */
package app.concurrent


suspend fun <T> WorkerPool<T>.enqueue(workItem: SuspendTask<T>) {
    channel.send(workItem)
}
