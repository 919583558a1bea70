/*
 * A SyncUpdateManager is driven by hand, and stages are reported through a SyncProgressReporter
 * built on it. The shared SyncProgress live data is read after idling the main looper, where
 * posted values land. The tests cover a normal start and stop, a stop that overtakes a posted
 * stage, and a stop after the sync is done. The stage is static and shared with other tests, so it
 * is reset to null after each one.
 */
package app.background

import android.os.Looper
import app.sync.SyncStage
import com.elvotia.air.v2.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import sync.SyncProgress
import sync.SyncProgressReporter
import sync.SyncUpdateManager

/** How the running sync reaches the screens that wait on it (the home and login loading screens). */
@RunWith(AppTestRunner::class)
class SyncProgressTest {
    private val manager = SyncUpdateManager()

    @After
    fun clear() {
        SyncProgress.progressLiveData.value = null
    }

    @Test
    fun eachReportedStageIsPostedAndAStoppedSyncEndsFailed() {
        manager.onSyncStarted()
        SyncProgressReporter(manager).reportDefaultProgress(SyncStage.RESOURCES)
        // The reported stage is posted to the main thread, so it is not visible until the looper
        // runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SyncStage.RESOURCES, SyncProgress.progressLiveData.value)
        // After onSyncStarted, the in-progress event holds true, and the first read of its content
        // returns it.
        assertTrue(manager.syncInProgress.value!!.getContentIfNotHandled()!!)

        manager.onSyncStopped()
        shadowOf(Looper.getMainLooper()).idle()
        // A stop after a reported stage turns the stage into FAILED.
        assertEquals(SyncStage.FAILED, SyncProgress.progressLiveData.value)
    }

    @Test
    fun aStageStillOnItsWayWhenTheSyncStopsEndsFailed() {
        // The cancelled worker's last stage has not reached the main thread when it stops (changing project cancels a running sync).
        SyncProgressReporter(manager).reportDefaultProgress(SyncStage.RESOURCES)
        // The stage is still queued when the stop comes. After idling, FAILED must remain, so the
        // late RESOURCES must not overwrite it.
        manager.onSyncStopped()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SyncStage.FAILED, SyncProgress.progressLiveData.value)
    }

    @Test
    fun aStopAfterTheEndLeavesTheStage() {
        // DONE is set directly, standing for a sync that already ended before the stop and finish
        // calls.
        SyncProgress.progressLiveData.value = SyncStage.DONE
        manager.onSyncStopped()
        manager.onSyncFinished()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SyncStage.DONE, SyncProgress.progressLiveData.value)
        // The finish call leaves the in-progress event holding false, while the stage stays DONE.
        assertFalse(manager.syncInProgress.value!!.getContentIfNotHandled()!!)
    }
}
