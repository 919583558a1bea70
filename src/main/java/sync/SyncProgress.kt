package sync

import androidx.lifecycle.MutableLiveData
import app.sync.SyncStage

/**
 * The stage the running sync has reached, for the screens that wait on it (the login's loading
 * screen). The sync's progress listener posts each stage here.
 */
object SyncProgress {
    /**
     * Kept outside Koin (it was di.AppModule.stateLiveData), so every reader shares this one
     * instance for the life of the process; BackgroundManager sets it when it schedules or cancels.
     */
    @JvmField
    val progressLiveData = MutableLiveData<SyncStage>()
}
