/*
 * Each worker loads queued tasks and passes the resulting list items to the owner, closing the
 * channel once progress reaches the completed count.
 */
package app.concurrent

import app.lists.ListSyncer
import com.elvotia.air.core.entities.ListItem
import timber.log.Timber

suspend fun <T> WorkerPool<T>.runWorker() {
    for(workItem in channel){
        @Suppress("UNCHECKED_CAST")
        owner.submitItems(workItem.load() as List<ListItem>)
        // The channel closes after the started count reaches or passes the completed count, which
        // ends every worker's loop.
        started.incrementAndGet()
                .also { Timber.d("WorkerPool.progress = $it") }
                .takeIf { p -> p >= completed.get() }
                ?.let { channel.close() }
    }
}
