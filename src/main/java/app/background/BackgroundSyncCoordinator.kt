package app.background

import android.app.Application
import app.auth.SessionUserStateUseCase
import app.auth2.SessionManager
import app.data.repository.AppUserRepository
import app.lists.ListItemSyncer
import app.structure.CachingSubmissionRepository
import app.submission.filter.SubmissionFilesUpdater
import app.submission.filter.SubmissionUpdater
import app.submission.filter.TaskSyncRepository
import app.submission2.SubmissionProcessor
import submissions.derivedinfo.AssignedSubmissionChecker

/**
 * The single FeatureModuleDefinitions 6 builds with these thirteen dependencies (SubmissionMappingFunction
 * registers it under PreferenceStoreImpl, bound to PreferenceStore): the store its injectors (FirebaseService, the
 * editor's EditorUpdaterViewModel) read is PreferenceStoreImpl's.
 */
class BackgroundSyncCoordinator(
    private val application: Application,
    private val cachingSubmissionRepository: CachingSubmissionRepository,
    private val submissionUpdater: SubmissionUpdater,
    private val taskSyncRepository: TaskSyncRepository,
    private val submissionProcessor: SubmissionProcessor,
    private val listItemSyncer: ListItemSyncer,
    private val submissionFilesUpdater: SubmissionFilesUpdater,
    private val assignedSubmissionChecker: AssignedSubmissionChecker,
    private val sessionManager: SessionManager,
    private val appUserRepository: AppUserRepository,
    private val sessionUserStateUseCase: SessionUserStateUseCase,
    private val logSink: tracing.LogSink,
    private val eventLogSink: serialization.LogSink,
) : serialization.PreferenceStore by PreferenceStoreImpl(application)
