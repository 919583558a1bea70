package com.elvotia.air.base.usecases

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import serialization.LogSink
import domain.sync.SubmissionApiHolder
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.auth2.SessionManager
import app.sync.AppSynchronizer
import app.concurrent.Event
import app.concurrent.ResultViewModel
import sync.SyncProgressReporter
import sync.SyncUpdateManager
import app.sync.CustomAppSync
import timber.log.Timber

/**
 * Central [CoroutineWorker] providing everything required to synchronize.
 */
class SyncWorker(private val context: Context, workerParameters: WorkerParameters) :
        CoroutineWorker(context, workerParameters),
        KoinComponent {
    /** Work manager used to check whether a sync is already running. */
    private val workManager by lazy { WorkManager.getInstance(context) }

    /** Synchronization service used for the sync execution. */
    internal val syncRepository by inject<AppSynchronizer>()

    /** Settings service used to get sync preferences. */
    private val settings by inject<SessionManager>()

    /** Sync manager to handle sync status updates. */
    private val syncManager by inject<SyncUpdateManager>()

    /** Service used to publish errors of the current sync. */
    private val syncStatus by inject<ResultViewModel>()

    private val syncSupport by inject<CustomAppSync>()

    /** Service used to deploy and deal with the sync engine. */
    private val syncEngine by inject<SubmissionApiHolder>()

    var importer: Any? = null

    /** Logger used to record fatal sync errors. */
    private val logger by inject<LogSink>()

    /**
     * Method called by WorkManager to execute the sync.
     * First, checks that the user is connected and that no other sync is running.
     */
    override suspend fun doWork(): Result {
        // A disconnected user fails the work without retry and without touching any sync status.
        if (!settings.isConnected()) return Result.failure()
        // Checks if there is already a sync going on. If not, starts it.
        with(workManager.getWorkInfosForUniqueWorkLiveData("ElvotiaBackgroundManagerUniqueWorkName").value) {
            // A null work-info list counts as no sync running, so the sync starts.
            if (this == null || !any { it.state == WorkInfo.State.RUNNING }) {
                NotificationManagerCompat.from(context).createNotificationChannel(NotificationChannelCompat.Builder("sync",
                    NotificationManagerCompat.IMPORTANCE_LOW).setName(context.applicationInfo.loadLabel(context.packageManager)).build())
                val informationBuilder = NotificationCompat.Builder(context, "sync").apply {
                    setSmallIcon(android.R.drawable.stat_sys_download)
                }

                // Promotes the worker to a foreground service before the sync begins, so the
                // notification is shown for its whole duration.
                setForeground(ForegroundInfo(1, informationBuilder.build(), 0))

                val progressReporter = SyncProgressReporter(syncManager)
                try {
                    // onSyncStarted is always followed by either onSyncFinished on success or
                    // onSyncStopped on any exception.
                    syncManager.onSyncStarted()
                    syncEngine.api
                    // A failure raised inside the scope is rethrown here and reaches the catch
                    // blocks below.
                    coroutineScope {
                        syncRepository.runSync(progressReporter, this)
                    }
                    syncEngine.api
                    syncManager.onSyncFinished()

                    return Result.success()
                } catch (cancellationException: CancellationException) {
                    // Treats case where coroutine was cancelled.
                    syncManager.onSyncStopped()
                    // Cancellation clears the in-progress flag but is neither published as an
                    // error nor logged; this catch must stay before the Throwable one.
                    syncManager.syncInProgress.postValue(Event(false))
                    return Result.failure()
                } catch (throwable: Throwable) {
                    syncManager.onSyncStopped()
                    // postValue is used because doWork runs off the main thread.
                    syncManager.syncInProgress.postValue(Event(false))
                    Timber.e(throwable)
                    syncStatus.errors.postValue(Event(ResultViewModel.wrapException(throwable)))
                    // Captures the full stack trace as text for the fatal-error log.
                    val writer = StringWriter()
                    throwable.printStackTrace(PrintWriter(writer))
                    logger.log("FATAL_SYNC_ERROR", writer.toString(), null)
                    return Result.failure()
                }
            }
        }
        // Reached only when work under that unique name is already RUNNING; this run fails so two
        // syncs never overlap.
        return Result.failure()
    }
}
