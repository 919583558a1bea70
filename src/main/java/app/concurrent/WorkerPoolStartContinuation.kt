package app.concurrent

import timber.log.Timber

suspend fun WorkerPool<Any>.runWorker() {
    // The loop ends once the channel is closed and drained.
    for(workItem in channel){
        owner.submitItems(workItem.run())
        // Closes the channel once the started count reaches the completed value.
        started.incrementAndGet()
                .also { Timber.g("WorkerPool.progress = $it") }
                .takeIf { p -> p >= completed.get() }
                ?.let { channel.close() }
    }
}
