package app.concurrent

import app.lists.ListFetchTask

/**
 * Suspends while the channel cannot accept the item.
 */
suspend fun WorkerPool<Any>.enqueue(workItem: ListFetchTask) {
    channel.send(workItem)
}
