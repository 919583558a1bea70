/*
 * Schedules a one-time sync and an upload as WorkManager unique work, each needing a network
 * connection, and exposes the state of each as LiveData. scheduleSync sets the shared SyncProgress
 * stage before enqueueing. cancelSingleSync cancels the sync, waits for the cancellation, tells
 * the sync repository and then clears that stage. enqueueUpload passes the priority as input data
 * and returns the same observation as observeUniqueWork.
 */
package app.background

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.concurrent.Event
import androidx.work.await
import sync.SyncProgress
import app.sync.SyncStage
import com.elvotia.air.base.usecases.SyncWorker
import com.elvotia.air.base.usecases.UploadWorker
import kotlinx.coroutines.runBlocking
import sync.SyncUpdateManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Schedules, cancels and observes the background sync and upload work.
 */
class BackgroundManager(private val context: Context) : KoinComponent {

    private val workManager: WorkManager by lazy { WorkManager.getInstance(context) }
    private val syncRepository: SyncUpdateManager by inject()
    /** The outcome of each finished sync: an Event of true when it succeeded, false when it failed. */
    val helper: Lazy<LiveData<Event<Boolean>?>> = lazy {
        // Only the first WorkInfo under the name is read. An empty list, or any unfinished or
        // cancelled state, maps to null, so observers get no event while the sync is queued or
        // running.
        workManager.getWorkInfosForUniqueWorkLiveData(SYNC_UNIQUE_WORK_NAME).map { workInfos ->
            when (workInfos?.firstOrNull()?.state) {
                WorkInfo.State.SUCCEEDED -> Event(true)
                WorkInfo.State.FAILED -> Event(false)
                else -> null
            }
        }
    }

    // KEEP leaves an already enqueued sync untouched
    fun scheduleSync() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // This is set on every call, even when KEEP leaves an existing sync in place. Because it
        // assigns LiveData.value, the call must run on the main thread.
        SyncProgress.progressLiveData.value = SyncStage.CUSTOM_APP

        val syncWorker = OneTimeWorkRequestBuilder<SyncWorker>()
            .setConstraints(constraints)
            .build()

        workManager.enqueueUniqueWork(SYNC_UNIQUE_WORK_NAME, ExistingWorkPolicy.KEEP, listOf(syncWorker))
    }

    // Cancels the sync work scheduled by scheduleSync, if any
    fun cancelSingleSync() {
        // get() blocks the calling thread until WorkManager answers, and runBlocking below blocks
        // it again.
        val workInfos = workManager.getWorkInfosForUniqueWork(SYNC_UNIQUE_WORK_NAME).get()

        // Finished work can still be listed, so a completed sync is also cancelled here. An empty
        // list skips everything and leaves the progress stage untouched.
        if (workInfos.isNotEmpty()) {
            runBlocking {
                // Awaiting the result makes onSyncCancelled run only after the cancellation is
                // recorded.
                workManager.cancelUniqueWork(SYNC_UNIQUE_WORK_NAME).result.await()
            }
            syncRepository.onSyncCancelled()

            SyncProgress.progressLiveData.value = null
        }
    }

    fun enqueueUpload(priority: String?): LiveData<*> {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val input = Data.Builder().apply { putString(PRIORITY_SUBMISSION_PARAM, priority) }.build()

        val uploadWorker = OneTimeWorkRequestBuilder<UploadWorker>()
            .setInputData(input)
            .setConstraints(constraints)
            .build()
        // With APPEND_OR_REPLACE, a new upload runs after any pending one. If the earlier work
        // failed or was cancelled, the chain is replaced instead.
        workManager.enqueueUniqueWork(
            ElvotiaBackgroundManagerUniqueWorkName,
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            listOf(uploadWorker)
        )

        return observeUniqueWork()
    }

    /**
     * This emits true while the first WorkInfo has not finished. It emits false for an empty list.
     * Later uploads appended to the chain are not checked.
     */
    fun observeUniqueWork(): LiveData<*> =
        workManager.getWorkInfosForUniqueWorkLiveData(ElvotiaBackgroundManagerUniqueWorkName)
            .map { workInfoList ->
                workInfoList?.firstOrNull()?.state.isEnqueued()
            }

    private companion object {
        const val SYNC_UNIQUE_WORK_NAME = "SYNC_UNIQUE_WORK_NAME"
        const val ElvotiaBackgroundManagerUniqueWorkName = "ElvotiaBackgroundManagerUniqueWorkName"
        const val PRIORITY_SUBMISSION_PARAM = "PRIORITY_SUBMISSION_PARAM"
    }
}

/** True while the work has not finished: enqueued, blocked behind other work or running. */
internal fun WorkInfo.State?.isEnqueued(): Boolean = this != null && !isFinished
