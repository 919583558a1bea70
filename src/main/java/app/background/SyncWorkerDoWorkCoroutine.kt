package app.background

import com.elvotia.air.base.usecases.SyncWorker
import kotlinx.coroutines.CoroutineScope
import app.sync.SyncProgressListener

internal suspend fun SyncWorker.doWork(syncParams: SyncProgressListener, userCoroutineContext: CoroutineScope) {
    // Failures from syncRepository.runSync propagate to the caller unchanged.
    syncRepository.runSync(syncParams, userCoroutineContext)
}
