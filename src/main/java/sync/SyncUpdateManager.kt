package sync

import androidx.lifecycle.MutableLiveData
import app.concurrent.Event
import app.sync.SyncStage

/**
 * The running sync's state for the rest of the app: SyncWorker reports start, end and stop, and
 * BackgroundManager a cancel (the "sync repository" it injects); the stage itself is in
 * [SyncProgress].
 */
class SyncUpdateManager {
    /** An Event of true while a sync runs, false once it ended or stopped. */
    val syncInProgress = MutableLiveData<Event<Boolean>>()

    fun onSyncStarted() {
        syncInProgress.postValue(Event(true))
    }

    fun onSyncFinished() {
        syncInProgress.postValue(Event(false))
    }

    /** A stopped sync leaves no stage in progress behind it (its worker posts the end event). */
    fun onSyncStopped() {
        if (SyncProgress.progressLiveData.value?.isInProgress() == true) {
            SyncProgress.progressLiveData.postValue(SyncStage.FAILED)
        }
    }

    fun onSyncCancelled() {
        syncInProgress.postValue(Event(false))
    }

    /** The stage the sync has reached, for the screens that wait on it. */
    fun onSyncStage(stage: SyncStage) {
        SyncProgress.progressLiveData.postValue(stage)
    }
}
