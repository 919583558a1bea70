/*
 * Runs one full app sync as a fixed sequence of steps: user info, vertical, custom app, push key,
 * structures, submission views, torveria, user groups, lists, a database vacuum, submission upload
 * and download, map layers, resources, then derived data and filtering. Each step marks its start
 * on the tracker with onTraceEvent and reports its key through onStepError, with null on success.
 * A step that fails is added to the per-run SyncReport and its exception is rethrown, which ends
 * runSync. The SyncReport and the coroutine scope are instance state that runSync resets at the
 * start of each run, so the load methods expect runSync to be running.
 */
package app.sync

import app.torveria.continuations.AutomatismRunner
import app.torveria.continuations.UpdateTorveriaUseCase
import app.auth.UpdateFirebaseKeyUseCase
import app.auth.UpdateSessionUserInfoUseCase
import app.auth2.AuthPreferences
import app.concurrent.Result
import app.concurrent.SyncReport
import app.customapp.CustomAppSynchronizer
import app.data.repository.SubmissionsViewRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.lists.ListItemSyncer
import app.lists.ListSyncer
import repository.CustomAppRepository
import app.repository.SubmissionsLoader
import app.structure2.DeleteBroadcastSubmissionsUseCase
import app.structure2.MapLayerRepository
import app.structure2.StructureUpdater
import app.submission.filter.CustomAppFilterBuilder
import app.submission.filter.SubmissionFilterer
import app.submission.filter.TaskSyncRepository
import app.submission.filter.UpdateAssignedSubmissionsUseCase
import app.submission.filter.UpdateBroadcastSubmissionsUseCase
import app.upload.SubmissionUploader
import app.user.sync.AppUserGroupsUpdater
import app.verticals.VerticalFetcher
import com.elvotia.air.core.entities.AutomatismTriggerType
import com.elvotia.air.core.entities.CompleteStructure
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.CustomApp
import com.elvotia.air.core.entities.ListRoot
import com.elvotia.air.core.entities.StructureResponse
import serialization.LogSink
import submissions.derivedinfo.DerivedInfoUpdater
import tracing.SyncTraces
import tracing.TraceListener

/**
 * Collaborators are injected through the constructor, but a few are looked up through Koin with
 * get() only when their step runs: SubmissionsViewRepository, AutomatismRunner, VerticalFetcher
 * and AuthPreferences.
 */
class AppSynchronizer(
    private val customAppRepository: CustomAppRepository,
    private val customAppSynchronizer: CustomAppSynchronizer,
    private val customAppSync: CustomAppSync,
    private val updateSessionUserInfoUseCase: UpdateSessionUserInfoUseCase,
    private val updateFirebaseKeyUseCase: UpdateFirebaseKeyUseCase,
    private val listSyncer: ListSyncer,
    private val customAppFilterBuilder: CustomAppFilterBuilder,
    private val appUserGroupsUpdater: AppUserGroupsUpdater,
    private val mapLayerRepository: MapLayerRepository,
    private val submissionFilterer: SubmissionFilterer,
    private val authPreferences: AuthPreferences,
    private val submissionUploader: SubmissionUploader,
    private val updateAssignedSubmissionsUseCase: UpdateAssignedSubmissionsUseCase,
    private val updateBroadcastSubmissionsUseCase: UpdateBroadcastSubmissionsUseCase,
    private val taskSyncRepository: TaskSyncRepository,
    private val listItemSyncer: ListItemSyncer,
    private val structureUpdater: StructureUpdater,
    private val deleteBroadcastSubmissionsUseCase: DeleteBroadcastSubmissionsUseCase,
    private val submissionsLoader: SubmissionsLoader,
    private val updateTorveriaUseCase: UpdateTorveriaUseCase,
    private val derivedInfoUpdater: DerivedInfoUpdater,
    private val logSink: LogSink,
    private val statusTracker: TraceListener
) : KoinComponent {
    /**
     * Set at the start of each runSync and shared with the collaborators that append errors to it.
     * Reading it before the first runSync throws UninitializedPropertyAccessException.
     */
    private lateinit var syncReport: SyncReport

    /**
     * Replaced by the caller's scope on each runSync. loadLists hands it to ListSyncer.
     */
    private var scope: CoroutineScope = GlobalScope

    fun getSyncReport(): SyncReport {
        return syncReport
    }

    // A step's success and failure handlers; the Java *Success / *ErrorHandler frames beside this
    // file are their compiled copies. A failure is recorded, then rethrown, so it stops the sync.
    private fun stepDone(key: String) = statusTracker.onStepError(key, null)

    /**
     * Returns Nothing, so it can close a recover branch of any type while still stopping the sync.
     */
    private fun stepFailed(key: String, tag: String, error: Throwable): Nothing {
        statusTracker.onStepError(key, error)
        syncReport.errors.add(SyncReport.SyncError(tag, error))
        throw error
    }

    suspend fun runSync(
        syncProgressListener: SyncProgressListener,
        scope: CoroutineScope
    ) {
        // The scope must be stored first, because loadLists reads the field instead of taking a
        // parameter.
        this.scope = scope
        statusTracker.onTraceCancelled(SyncTraces.SYNC_USE_CASE)
        // A fresh report per run, so errors from an earlier run are never carried over.
        syncReport = SyncReport()
        try {
            syncProgressListener.reportDefaultProgress(SyncStage.CUSTOM_APP)
            loadMe()
            loadVertical()
            val customApp = loadCustomApp()
            loadPushKey()
            syncProgressListener.reportDefaultProgress(SyncStage.STRUCTURES)
            val structureResponse = loadStructures()
            val structures = structureResponse.completeStructures
            loadSubmissionViews(customApp, structures)
            loadTorveria()
            syncProgressListener.reportDefaultProgress(SyncStage.USERS)
            loadUsers()
            syncProgressListener.reportDefaultProgress(SyncStage.LIST)
            val lists = loadLists(syncProgressListener)

            // The vacuum runs after lists and before submissions are fetched. It has no failure
            // branch, so an exception here goes straight to the catch below.
            statusTracker.onTraceEvent(SyncTraces.SYNC_USE_CASE,"STRUCTURAL_DB_VACUUM")
            get<SubmissionsViewRepository>().vacuum()
            statusTracker.onStepError("STRUCTURAL_DB_VACUUM", null)

            // Returns the assigned, broadcast and task submissions fetched in this run. They feed
            // loadResources and derivedInfoUpdater.
            val submissionFetched = updateSubmissions(syncProgressListener)

            syncProgressListener.reportDefaultProgress(SyncStage.MAP_LAYER)
            loadMapLayer()

            // Only structures whose deletedAt is null are passed on, copied into a new ArrayList
            // to match the parameter type.
            loadResources(customApp, ArrayList(structures.filter { it.structure.deletedAt == null }), lists, submissionFetched, syncProgressListener)
            statusTracker.onTraceEvent(SyncTraces.SYNC_USE_CASE,"COMPUTATIONS")
            derivedInfoUpdater.updateDerivedInfo(submissionFetched, syncProgressListener)
            submissionFilterer.filterCompleteSubmissions()

            get<AutomatismRunner>().dispatchTrigger(AutomatismTriggerType.SYNC_FINISHED, null, null)

            syncProgressListener.reportDefaultProgress(SyncStage.DONE)

            // Clearing the cache and enabling biometrics happen only on a run that reaches this
            // point without throwing.
            authPreferences.clearCache()
            get<AuthPreferences>().setBiometricEnabled(true)
            statusTracker.onStepError("COMPUTATIONS", null)
        } catch (exception: Exception){
            syncProgressListener.reportDefaultProgress(SyncStage.FAILED)
            statusTracker.onTraceFailed(SyncTraces.SYNC_USE_CASE, exception)
            throw exception
        } finally {
            // Runs on success and on failure alike, logging every report entry under "SYNC" before
            // the trace is closed.
            getSyncReport().entries.forEach { err ->
                logSink.log("SYNC", err.toString(), null)
            }
            statusTracker.onTraceEnded(SyncTraces.SYNC_USE_CASE)
            statusTracker.onTraceStarted(SyncTraces.SYNC_USE_CASE)
        }
    }

    /**
     * Failure is recorded under the report tag "APP_USER" and aborts the sync through stepFailed.
     */
    suspend fun loadUsers() {
        statusTracker.onTraceEvent(SyncTraces.SYNC_USE_CASE, "USERS")
        appUserGroupsUpdater.updateGroups()
            .mapCatching { stepDone("USERS") }
            .recover { stepFailed("USERS", "APP_USER", it) }
    }

    suspend fun loadTorveria() {
        statusTracker.onTraceEvent(SyncTraces.SYNC_USE_CASE, "TORVERIA")
        updateTorveriaUseCase.execute()
            .mapCatching { stepDone("TORVERIA") }
            .recover { stepFailed("TORVERIA", "TORVERIA", it) }
    }

    /**
     * The custom app is mandatory. The sync either returns one or throws SyncException.
     */
    @Throws(SyncException::class)
    private suspend fun loadCustomApp(): CustomApp {
        statusTracker.onTraceEvent(SyncTraces.SYNC_USE_CASE, "CUSTOM_APPS")
        var result = customAppSynchronizer.syncCustomApp()

        // A failed remote sync is tolerated only if a stored custom app with non-null data exists.
        // Otherwise the step fails with the remote exception wrapped in SyncException.
        if (result is Result.Error) {
            val customAppList = customAppRepository.fetchCurrent()
            if(customAppList?.data == null){
                val ex = SyncException(result.exception)
                statusTracker.onStepError("CUSTOM_APPS", ex)
                throw ex
            }
        }
        result = result.recover { stepFailed("CUSTOM_APPS", "CUSTOM_APP", it) }
        // A null value here falls back to the stored custom app. If nothing is stored either, a
        // SyncException wrapping an IllegalStateException is thrown.
        val customApp = result.getOrNull()
        if (customApp != null) {
            statusTracker.onStepError("CUSTOM_APPS", null)
            return customApp
        } else {
            val res = customAppRepository.fetchCurrent()
            if (res == null) {
                val ex = SyncException(java.lang.IllegalStateException("A custom app should be defined at this point"))
                statusTracker.onStepError("CUSTOM_APPS", ex)
                throw ex
            } else {
                statusTracker.onStepError("CUSTOM_APPS", null)
                return res
            }
        }
    }

    /**
     * The use case can return null. In that case, and also whenever the chain yields null, the
     * elvis branch reports PUSH_KEY with no error.
     */
    suspend fun loadPushKey() {
        statusTracker.onTraceEvent(SyncTraces.SYNC_USE_CASE, "PUSH_KEY")
        updateFirebaseKeyUseCase()
            ?.mapCatching { stepDone("PUSH_KEY") }
            ?.recover { stepFailed("PUSH_KEY", "UPDATE_FIREBASE_KEY", it) } ?:
        statusTracker.onStepError("PUSH_KEY", null)
    }

    /**
     * Errors inside list syncing go to the shared report through the passed SyncReport. Any
     * exception that escapes propagates to runSync.
     */
    suspend fun loadLists(syncProgressListener: SyncProgressListener): List<ListRoot> {
        statusTracker.onTraceEvent(SyncTraces.SYNC_USE_CASE, "LISTS")
        val res = listSyncer.syncLists(syncProgressListener, scope, getSyncReport())
        statusTracker.onStepError("LISTS", null)
        return res
    }

    suspend fun loadMapLayer() {
        statusTracker.onTraceEvent(SyncTraces.SYNC_USE_CASE, "MAP_LAYER")
        // The true argument and the shared report are passed through unchanged. This step has no
        // local failure handling.
        mapLayerRepository.fetchMapLayers(true, getSyncReport())
        statusTracker.onStepError("MAP_LAYER", null)
    }

    suspend fun loadResources(
        customApp: CustomApp,
        structures: ArrayList<CompleteStructure>,
        lists: List<ListRoot>,
        submissionFetched: List<CompleteSubmission>,
        syncProgressListener: SyncProgressListener
    ) {
        statusTracker.onTraceEvent(SyncTraces.SYNC_USE_CASE, "RESOURCES")
        customAppSync.syncResources(
            customApp,
            structures = structures,
            lists,
            submissionFetched,
            syncProgressListener,
            getSyncReport()
        )
        statusTracker.onStepError("RESOURCES", null)
    }

    @Throws(SyncException::class)
    private suspend fun loadStructures(): StructureResponse {
        statusTracker.onTraceEvent(SyncTraces.SYNC_USE_CASE, "STRUCTURES")
        return structureUpdater.execute()
            .recover { stepFailed("STRUCTURES", "STRUCTURES", it) }.let { result ->
                when(result){
                    is Result.Error -> {
                        val ex = SyncException(result.exception)
                        statusTracker.onStepError("STRUCTURES", ex)
                        throw ex
                    }
                    is Result.Success -> {
                        statusTracker.onStepError("STRUCTURES", null)
                        result.data.structureResponse
                    }
                }
            }
    }

    /**
     * Local submissions are uploaded before any download step runs, and filters are rebuilt
     * between the upload and the assigned fetch. Each stage is traced and reported under its own
     * key, in a fixed order.
     */
    suspend fun updateSubmissions(syncProgressListener: SyncProgressListener): List<CompleteSubmission> {
        statusTracker.onTraceEvent(SyncTraces.SYNC_USE_CASE, "SUBMISSIONS_TO_UPLOAD")
        submissionUploader.uploadSubmissions(null, syncProgressListener, getSyncReport())
        statusTracker.onStepError("SUBMISSIONS_TO_UPLOAD", null)
        customAppFilterBuilder.buildFilters()
        statusTracker.onTraceEvent(SyncTraces.SYNC_USE_CASE, "ASSIGNED_SUBMISSIONS")
        val assigned = updateAssignedSubmissionsUseCase.execute(syncProgressListener, getSyncReport(), false)
        statusTracker.onStepError("ASSIGNED_SUBMISSIONS", null)
        statusTracker.onTraceEvent(SyncTraces.SYNC_USE_CASE, "BROADCAST_SUBMISSIONS")
        val broadcast = updateBroadcastSubmissionsUseCase.execute(syncProgressListener, getSyncReport())
        statusTracker.onStepError("BROADCAST_SUBMISSIONS", null)
        statusTracker.onTraceEvent(SyncTraces.SYNC_USE_CASE, "DELETE_BROADCAST_SUBMISSIONS")
        // Runs after the broadcast download, so submissions fetched just now are also subject to
        // the rights check.
        deleteBroadcastSubmissionsUseCase.deleteBroadcastSubmissionsWithoutRights()
        statusTracker.onStepError("DELETE_BROADCAST_SUBMISSIONS", null)
        statusTracker.onTraceEvent(SyncTraces.SYNC_USE_CASE, "TASKS")
        val tasks = taskSyncRepository.syncTasks(syncProgressListener, getSyncReport())
        statusTracker.onStepError("TASKS", null)
        statusTracker.onTraceEvent(SyncTraces.SYNC_USE_CASE, "MISSING_LIST_ITEMS")
        listItemSyncer.syncAll(getSyncReport())
        statusTracker.onStepError("MISSING_LIST_ITEMS", null)

        // The lists are concatenated without removing duplicates. For example, a submission
        // returned by both the assigned and the task steps appears twice.
        return assigned + broadcast + tasks
    }

    /**
     * Loads every submission view referenced by the custom app's widget and menu targets and by
     * the default view of any structure field.
     */
    suspend fun loadSubmissionViews(
        customApp: CustomApp,
        structures: List<CompleteStructure>
    ) {
        statusTracker.onTraceEvent(SyncTraces.SYNC_USE_CASE, "SUBMISSION_VIEWS")
        // When customApp.data is null the widget id list is empty. Only view targets count, and a
        // missing view_id is dropped. A non-null view_id that is not a String makes the cast
        // throw.
        val customAppWidgetIds = customApp.data?.extractWidgetTargets()?.plus(customApp.data!!.extractMenuTargets())
            ?.filter { it.isViewTarget }
            ?.mapNotNull {
                it.parameters["view_id"] as String?
            } ?: emptyList()
        // Ids are deduplicated among the structures only. For example, widget ids [a, b] and
        // structure ids [b, c] lead to loads of a, b, b and c.
        val structureViewIds = structures.map { structure ->
            structure.structure.layout.fields.mapNotNull {
                it.defaultViewId
            }
        }.flatten().distinct()
        (customAppWidgetIds + structureViewIds).forEach {
            // The views are loaded one at a time in list order. An exception stops the remaining
            // loads and the sync.
            submissionsLoader.loadSubmissionsView(it)
        }
        statusTracker.onStepError("SUBMISSION_VIEWS", null)
    }



    /**
     * Runs first in the sync. A failure is recorded under the report tag "USER_INFO" and rethrown.
     */
    suspend fun loadMe() {
        statusTracker.onTraceEvent(SyncTraces.SYNC_USE_CASE, "ME")
        updateSessionUserInfoUseCase.updateSessionUserInfo()
            .mapCatching { stepDone("ME") }
            .recover { stepFailed("ME", "USER_INFO", it) }
    }

    /**
     * Emits no trace event or step report, only a "VERTICAL" report entry on failure. It writes to
     * syncReport directly, so it needs runSync to have initialised the report.
     */
    suspend fun loadVertical() {
        get<VerticalFetcher>().fetchVertical().recover {
            syncReport.errors.add(SyncReport.SyncError("VERTICAL", it))
            throw it
        }
    }
}
