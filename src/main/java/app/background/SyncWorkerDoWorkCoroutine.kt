package app.background

import com.elvotia.air.base.usecases.SyncWorker
import kotlinx.coroutines.CoroutineScope

internal suspend fun SyncWorker.doWork(syncParams: MapValuesContinuation, userCoroutineContext: CoroutineScope) {
    // Failures from syncRepository.sync propagate to the caller unchanged.
    syncRepository.sync(syncParams, userCoroutineContext)
}
