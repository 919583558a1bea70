package sync

import androidx.lifecycle.MutableLiveData
import app.sync.SyncStage

/**
 * The stage the running sync has reached, for the screens that wait on it (the login's loading
 * screen). The sync's progress listener posts each stage here.
 */
object SyncProgress {
    val progressLiveData = MutableLiveData<SyncStage>()
}
