/*
 * Pulls tasks in a date window from the remote source and turns each into a submission to keep,
 * reconciling them with the local task submissions. syncTasks reads the window sizes from the
 * user's vertical and indexes local submissions by task id. It then streams remote tasks through
 * completeTaskSubmission, which decides per task whether to clone, reload or drop. Afterwards,
 * synchronized local submissions missing from the results are re-saved with a fresh update time,
 * and the results are deduplicated by submission id.
 */
package app.submission.filter

import app.auth2.SessionManager
import app.concurrent.IdGenerator
import app.concurrent.Result
import app.concurrent.SyncReport
import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission2.SubmissionRelationSync
import app.sync.SyncProgressListener
import app.sync.SyncStage
import com.elvotia.air.core.definitions.remote.TaskRemoteSource
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.CompleteTask
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItemDate
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.core.entities.Vertical
import kotlin.math.min
import repository.SessionUserService
import repository.VerticalRepository

public class TaskSyncRepository(
    public val submissionRepository: CachingSubmissionRepository,
    public val structureRepository: StructureRepository,
    public val taskRemoteSource: TaskRemoteSource,
    public val idGenerator: IdGenerator,
    public val submissionRelationSync: SubmissionRelationSync,
    public val verticalRepository: VerticalRepository,
    public val sessionUserService: SessionUserService,
    public val sessionManager: SessionManager,
) {
    /**
     * Recurrent tasks with no local submission get a clone under a new id. Recurrent tasks with
     * one are reloaded from the repository, and a failed reload logs an error and yields null. A
     * non-recurrent task with no local submission, or only a synchronized one, takes the remote
     * submission unless its end field holds a date, in which case it yields null. Any other local
     * submission is reloaded, so unsynchronized local changes win over the remote copy.
     */
    private suspend fun completeTaskSubmission(
        task: CompleteTask,
        localSubmissions: Map<String, Submission>,
        report: SyncReport?,
    ): CompleteSubmission? {
        // The map is keyed by task id, as built in syncTasks, so each task sees at most one local
        // submission.
        val existingSubmission = localSubmissions[task.task.id]
        var completeSubmission: CompleteSubmission? = task.submission
        when {
            task.isRecurrent -> {
                when {
                    existingSubmission == null -> {
                        // The fresh id keeps each recurrence apart from the server record it was
                        // copied from. Clearing submissionNumber and serverUpdatedAt leaves the
                        // copy with no server-side identity.
                        val newId = idGenerator.generateId()
                        // It is a new submission !
                        // Copy the submission and its items under a new id
                        val previousSubmission = task.submission.submission.copy(
                            submissionId = newId,
                            submissionNumber = null,
                            serverUpdatedAt = null
                        )
                        val previousItems = task.submission.submissionItems.map {
                            // Each item is duplicated with newId so the items follow the copied
                            // submission rather than the original.
                            it.copy(item = it.item.duplicate(newId))
                        }
                        completeSubmission = task.submission.copy(
                            submission = previousSubmission,
                            submissionItems = previousItems
                        )
                    }

                    else -> {
                        completeSubmission = submissionRepository.loadCompleteSubmission(existingSubmission.submissionId)
                        // The null is kept through the final copy, so this task adds nothing to
                        // the returned list.
                        if (completeSubmission == null) {
                            report?.errors?.add(
                                SyncReport.SyncError(
                                    "TASK_SUBMISSION",
                                    IllegalStateException("Local submission ${existingSubmission.submissionId} " +
                                            "cannot be completed with SubmissionItem, should not happen")
                                )
                            )
                        }
                    }
                }
            }

            else -> when {
                // There are no local changes to protect here, so the remote submission is used
                // unless hasEndDateValue drops it. That check decodes the structure for every such
                // task.
                existingSubmission == null || existingSubmission.status == SubmissionStatus.SYNCHRONIZED -> {
                    when {
                        // If no local update / status is synchronized
                        task.submission.hasEndDateValue() == true ->
                            // a value in the end field drops the submission
                            completeSubmission = null
                    }
                }

                else -> {
                    // We already have a submission for this task
                    completeSubmission =
                        submissionRepository.loadCompleteSubmission(existingSubmission.submissionId)
                }
            }
        }
        // Every kept submission gets the downloaded task attached, including reloaded local ones,
        // so their task data is refreshed.
        completeSubmission = completeSubmission?.copy(
            submission = completeSubmission.submission.copy(task = task.task)
        )
        return completeSubmission
    }

    public suspend fun syncTasks(
        listener: SyncProgressListener?,
        report: SyncReport?,
    ): List<CompleteSubmission> {
        val userId = sessionManager.requireSessionUser().dbId
        val user = sessionUserService.loadSessionUser(userId)
        var vertical: Vertical? = null
        // Without vmShort the vertical stays null and all three periods use their fallbacks.
        user?.vmShort?.let { vmShort ->
            vertical = verticalRepository.lookupVertical(vmShort, user.platformUrl)
        }

        // 30 is the fallback if config is set with null value
        val futureSyncPeriod = vertical?.futureSyncPeriod ?: 30L
        // 7 and 14 are the fallbacks if config is set with null value
        val unfinishedPastSyncPeriod = vertical?.unfinishedPastSyncPeriod ?: 7L
        val finishedPastSyncPeriod = vertical?.finishedPastSyncPeriod ?: 14L
        // All windows are measured from the start of today. With futureSyncPeriod 30, the pull
        // bound is start of today plus 31 days, which covers the whole 30th day.
        val startMillis = ZonedMoment.now().startOfDay()
        // List destructuring uses components 2 and 5, the pull bound and the earlier of the two
        // send bounds. With the fallbacks 7 and 14, the lower bound is 14 days before today.
        val (_, pullDateTimestamp, _, _, minSendTimestamp) = {
            val currentTimeStamp = startMillis.epochSeconds()
            // PULL
            val pullDate = startMillis.plusDays(futureSyncPeriod + 1)
            val pullDateTimestamp = pullDate.epochSeconds()

            // SEND
            val sendDate = startMillis.minusDays(unfinishedPastSyncPeriod)
            val sendDateTimestamp = sendDate.epochSeconds()
            val sendFinishedTaskDate = startMillis.minusDays(finishedPastSyncPeriod)
            val sendFinishedTaskDateTimestamp = sendFinishedTaskDate.epochSeconds()
            listOf(
                currentTimeStamp,
                pullDateTimestamp,
                sendDateTimestamp,
                sendFinishedTaskDateTimestamp,
                min(sendFinishedTaskDateTimestamp, sendDateTimestamp)
            )
        }.invoke()
        var count = 0
        // 1- Retrieve all remote Tasks
        listener?.reportProgress(SyncStage.SUBMISSIONS_TASK, 0, 0)
        val localSubmissions = submissionRepository.getTaskSubmissions()
        val localSubmissionsbyTaskId = HashMap<String, Submission>()
        localSubmissions.forEach {
            // The !! throws if a task submission has no task. A later submission with the same
            // task id replaces an earlier one.
            localSubmissionsbyTaskId[it.task!!.id] = it
        }
        val downloadedCompleteSubmissions = mutableListOf<CompleteSubmission>()
        // Progress passes the running count as both values because the total is unknown while
        // tasks stream in.
        val taskListener: suspend (CompleteTask) -> Unit = { task ->
            val completeSubmission =
                completeTaskSubmission(
                    task,
                    localSubmissionsbyTaskId,
                    report
                )
            if (completeSubmission != null) {
                downloadedCompleteSubmissions.add(completeSubmission)
            }

            count++
            listener?.reportProgress(SyncStage.SUBMISSIONS_TASK, count, count)
        }
        // Tasks are handled one by one inside the callback, so anything collected before a failure
        // stays in the result.
        val result = taskRemoteSource.getTasks(minSendTimestamp, pullDateTimestamp) { tasks, _ -> tasks.forEach { taskListener(it) } }
        // A remote error is only recorded, and the sync continues with whatever was downloaded.
        if (result is Result.Error) {
            report?.errors?.add(
                SyncReport.SyncError(
                    "TASK_SUBMISSION",
                    result.exception
                )
            )
        }

        // local synchronized submissions not referenced by the downloaded tasks get a new update date
        val localNotSynchronizedSubmission =
            localSubmissions.filterNot { downloadedCompleteSubmissions.map { submission -> submission.submission.submissionId }
                .contains(it.submissionId) }
                .filter { it.status == SubmissionStatus.SYNCHRONIZED }
        // Only synchronized submissions are touched, and only their updatedAt changes.
        submissionRepository.saveSubmissions(localNotSynchronizedSubmission.map {
            it.copy(
                updatedAt = ZonedMoment.now()
            )
        })
        // Keep one submission per submission id
        return downloadedCompleteSubmissions.distinctBy { it.submission.submissionId }
    }

    // Whether the structure's task end field holds a date value
    private suspend fun CompleteSubmission.hasEndDateValue(): Boolean {
        // The method returns false when the structure cannot be decoded, has no end field, or has
        // no item with that field name.
        val dynamicStructure = structureRepository.decodeSample(submission.structureId, submission.structureVersion)
        val taskSettings = dynamicStructure?.settings?.taskSettings
        val endDateName = taskSettings?.endField
        val endAtSubmissionItem = if (endDateName != null) {
            this.submissionItems.firstOrNull {
                it.item.fieldName == endDateName
            }
        } else {
            null
        }
        val endatItem = endAtSubmissionItem?.item
        // A date item counts only when its value is non-null; items of any other type give false.
        return (endatItem as? SubmissionItemDate)?.value?.let {
            true
        } ?: false
    }

}
