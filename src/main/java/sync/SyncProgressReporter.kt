package sync

import app.sync.SyncProgressListener
import app.sync.SyncStage

/** The progress listener SyncWorker hands to the sync: each stage reached goes to the manager. */
class SyncProgressReporter(private val manager: SyncUpdateManager) : SyncProgressListener {
    override fun reportProgress(syncStage: SyncStage, current: Int, total: Int) {
        manager.onSyncStage(syncStage)
    }
}
