package sync

import android.os.Handler
import android.os.Looper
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
        // Checked on the main thread, after the stages the worker posted before it stopped: checked here, a stage still
        // pending (or the null a cancel set before it landed) left the stage in progress and the login's loading screen waiting.
        Handler(Looper.getMainLooper()).post { stopped() }
    }

    private fun stopped() {
        if (SyncProgress.progressLiveData.value?.isInProgress() == true) {
            SyncProgress.progressLiveData.value = SyncStage.FAILED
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
