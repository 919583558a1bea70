/*
 * Before each test, Koin starts with the app's module, so BackgroundManager resolves its real
 * dependencies; Koin is stopped after the test. Queued work is read back from WorkManager by
 * unique work name: one name for syncs, another for uploads. The sync test also reads
 * SyncProgress's shared live data, which scheduling sets and cancelling clears. The last test
 * observes ClusterLiveDataHolder's uploading live data while an upload is queued.
 */
package app.background

import android.app.Application
import androidx.work.WorkManager
import app.sync.SyncStage
import com.elvotia.air.base.usecases.SyncWorker
import com.elvotia.air.base.usecases.UploadWorker
import com.elvotia.air.v2.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sync.SyncProgress
import com.elvotia.air.v2.TestScreens.waitFor

/**
 * The background work as the home screen and the editor start it: one unique sync, uploads under
 * their own unique chain (WorkManager from the merged manifest, the app's own di.AppModule).
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class BackgroundManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * This getter asks WorkManager.getInstance each time it is read, rather than keeping an
     * instance from construction.
     */
    private val workManager get() = WorkManager.getInstance(app)

    @Before
    fun start() {
        // Koin's global context can be started only once, so each test starts it here and
        // stopMe()/stopKoin after the test lets the next test start it again.
        startKoin {
            androidContext(app)
            modules(di.AppModule.appModule)
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun aSecondSyncKeepsTheFirstAndCancelClearsTheStage() {
        val manager = BackgroundManager(app)
        manager.scheduleSync()
        // single() fails the test unless the first call left exactly one work under the sync name.
        val first = workManager.getWorkInfosForUniqueWork("SYNC_UNIQUE_WORK_NAME").get().single()
        manager.scheduleSync()

        val infos = workManager.getWorkInfosForUniqueWork("SYNC_UNIQUE_WORK_NAME").get()
        // The second scheduleSync must neither replace nor add work: the unique name still lists
        // only the first work's id.
        assertEquals(listOf(first.id), infos.map { it.id })
        // WorkManager tags each request with its worker's class name, so this tag shows what kind
        // of work was queued.
        assertTrue(SyncWorker::class.java.name in first.tags)
        // Scheduling alone sets the stage to CUSTOM_APP, before the worker has reported anything.
        assertEquals(SyncStage.CUSTOM_APP, SyncProgress.progressLiveData.value)

        manager.cancelSingleSync()
        assertNull(SyncProgress.progressLiveData.value)
        // A cancelled work counts as finished, so this holds once the cancel has been applied.
        assertTrue(workManager.getWorkInfoById(first.id).get()!!.state.isFinished)
    }

    @Test
    fun anUploadIsQueuedUnderItsOwnUniqueName() {
        BackgroundManager(app).enqueueUpload("submission-1")
        // Uploads go under a name of their own, so they are separate from the sync's unique work.
        val infos = workManager.getWorkInfosForUniqueWork("ElvotiaBackgroundManagerUniqueWorkName").get()
        assertTrue(infos.isNotEmpty())
        assertTrue(infos.all { UploadWorker::class.java.name in it.tags })
    }

    @Test
    fun theMapsClusterStateIsTrueWhileAnUploadIsUnfinished() {
        // An upload queued by an earlier test in this sandbox would still be unfinished.
        workManager.cancelUniqueWork("ElvotiaBackgroundManagerUniqueWorkName").result.get()
        val manager = BackgroundManager(app)
        val clusters = editor.submissions.map.ClusterLiveDataHolder(null, manager).uploading
        val seen = mutableListOf<Boolean>()
        clusters.observeForever { seen += it }
        // Running the main looper delivers the live data's first value before any upload exists.
        // That makes false the first value seen.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        manager.enqueueUpload("submission-1")
        waitFor("the queued upload seen") { seen.lastOrNull() == true }
        // distinct() folds repeats, so the observer must have seen false before the upload and
        // true after it, in that order.
        assertEquals(listOf(false, true), seen.distinct())
    }
}
