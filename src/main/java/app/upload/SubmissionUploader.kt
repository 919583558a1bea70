/*
 * Uploads locally stored submissions and their files to the remote source. uploadSubmissions
 * orders pending submissions with collectTreeElements and appendTreeElements, then calls
 * uploadSubmission for each one in turn. uploadSubmission first sends modified item files and
 * relation plans through postFile, and each failure goes into a shared errors list. The submission
 * itself is posted only when that list stays empty. Otherwise it is saved with ERROR status. The
 * retried flag is reset before each submission in the loop and lets markSubmissionError repeat an
 * upload once after a 409 response.
 */
package app.upload

import android.net.Uri
import app.auth2.FileStorage
import app.concurrent.Result
import app.concurrent.SyncReport
import app.moment.ZonedMoment
import repository.SubmissionRepository
import serialization.ApiException
import serialization.LogSink
import app.structure.CachingSubmissionRepository
import app.submission2.SubmissionProcessor
import app.submission2.TreeElement
import app.sync.SyncProgressListener
import app.sync.SyncStage
import app.tree.appendTreeElements
import app.tree.collectTreeElements
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.PlanData
import com.elvotia.air.core.entities.PlanFileData
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemFileData
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.core.entities.SubmissionStatus
import timber.log.Timber
import java.io.FileNotFoundException

class SubmissionUploader(
	val cache: CachingSubmissionRepository,
    private val database: SubmissionRepository,
    private val remoteSource: SubmissionRemoteSource,
    private val attachmentsStore: FileStorage,
    internal val organizer: SubmissionProcessor,
    private val plansStore: FileStorage,
	internal val logSink: LogSink
) {
	/**
	 * Cleared by uploadSubmissions before each submission and set by markSubmissionError just
	 * before its retry, so within that loop a 409 conflict triggers at most one extra upload per
	 * submission.
	 */
	private var retried = false

	/**
	 * Saves the submission as ERROR with the throwable's message and records the failure in
	 * syncReport. On a 409 it re-runs the whole upload. Because the flag is set before the
	 * recursive call, a second 409 ends the retries there.
	 */
	internal suspend fun markSubmissionError(throwable: Throwable, completeSubmission: CompleteSubmission, syncReport: SyncReport?) {
		Timber.e(throwable)
		val submission = completeSubmission.submission
		val errorSubmission = submission.copy(
			errorMessage = throwable.localizedMessage,
			status = SubmissionStatus.ERROR
		)
		database.saveSubmission(errorSubmission)
		syncReport?.errors?.add(SyncReport.SyncError("UPLOAD_SUBMISSION", throwable))
		if (throwable is ApiException.StatusCodeException && throwable.statusCode == 409 && !retried) {
			retried = true
			uploadSubmission(completeSubmission, syncReport)
		}
	}

	suspend fun uploadSubmissions(prioritySubmissionId: String?, syncProgressListener: SyncProgressListener?, syncReport: SyncReport?) {
		// A mutable copy is needed so the priority submission can be moved to the front.
		val completeSubmissions = cache.delegate.getCompleteSubmissionsToSend().toMutableList()
		// The submission whose id equals prioritySubmissionId is moved to the front so it is uploaded before
		// the others.
		prioritySubmissionId?.let {
			completeSubmissions.firstOrNull { it.submission.submissionId == prioritySubmissionId }?.let {
				completeSubmissions.remove(it)
				completeSubmissions.add(0, it)
			}
		}

		// Submissions whose ids are in submissionsCreated are not made roots. The list is passed
		// to collectTreeElements, which is the only code here that can fill it.
		val submissionsCreated = mutableListOf<String>()
		val treeElements = completeSubmissions.mapNotNull {
			if (it.submission.submissionId in submissionsCreated) null else TreeElement(it, collectTreeElements(it, completeSubmissions, submissionsCreated))
		}.toMutableList()
		val organizedSubmissions = mutableListOf<CompleteSubmission>()
		appendTreeElements(organizedSubmissions, treeElements)
		// Roots are appended after the output of appendTreeElements, so a submission can appear
		// twice.
		organizedSubmissions.addAll(treeElements.map { it.completeSubmission })
		// toSet keeps insertion order, so each duplicate is kept at its first, earlier position
		// and uploaded only once.
		val organizedOnly = organizedSubmissions.toSet().toList()
		Timber.d("organizedSubmissions: ${organizedOnly.map { it.submission.submissionId }}")
		organizedOnly.forEachIndexed { index, completeSubmission ->
			cache.pendingSubmissionIds.add(completeSubmission.submission.submissionId)
			retried = false
			// The index is zero-based: three submissions report 0, 1 and 2, each with a total of
			// 3.
			syncProgressListener?.reportProgress(SyncStage.SUBMISSIONS_UPLOAD, index, organizedOnly.size)
			uploadSubmission(completeSubmission, syncReport)
		}
	}

	/**
	 * Returns the file id the server should use. A submission without a submissionNumber posts the
	 * file with no ids. Otherwise the submission and file ids are sent. If the submission is not
	 * in the database, the result is an error.
	 */
	suspend fun postFile(uri: Uri, submissionId: String, fileId: String): Result<String> {
		return database.getSubmission(submissionId)?.let { submission ->
			if (submission.submissionNumber == null) remoteSource.postSubmissionFile(uri)
			else when (val result = remoteSource.postSubmissionFileWithId(uri, submissionId, fileId)) {
				is Result.Success -> result
				is Result.Error -> {
					val exception = result.exception
					// A file the server reports as missing or already existing keeps its id
					if (exception is ApiException.StatusCodeException && exception.statusCode in listOf(404, 409)) Result.Success(fileId)
					else result
				}
			}
		} ?: Result.Error(Exception("Cannot find the submission"))
	}

	suspend fun uploadSubmission(completeSubmission: CompleteSubmission, syncReport: SyncReport?) {
		val errors = mutableListOf<Throwable>()
		// Only a FileNotFoundException from the item uploads is caught and recorded here. Any
		// other exception thrown by the loop propagates to the caller.
		try {
			completeSubmission.submissionItems.forEach {
				val item = it.item
				when (item) {
					is SubmissionItemFile -> uploadItemFiles(item, it.fileData, errors)
					is SubmissionItemRelation -> uploadRelation(item, completeSubmission, errors)
					else -> Unit
				}
			}
		} catch (e: FileNotFoundException) {
			Timber.e(e)
			errors += e
		}

		if (errors.isEmpty()) {
			// The submission is reloaded because the item uploads have rewritten file ids and
			// plans in the database, which leaves the passed completeSubmission stale.
			val submissionToPost = database.loadCompleteSubmission(completeSubmission.submission.submissionId) ?: error("Should have submission with id ${completeSubmission.submission.submissionId} in database")
			remoteSource.postSubmission(submissionToPost)
				.mapCatching { newSubmission ->
					// The server's file data replace the stored rows of the same files
					newSubmission.submissionItems.forEach {
						it.fileData?.forEach { data -> database.updateSubmissionItemFile(data, data.fileUuid) }
					}
					// The server's copy (with its number and id) replaces the local one.
					UploadSubmissionCleanup(this, completeSubmission)(newSubmission)
				}.recover {
					UploadErrorHandler(this, completeSubmission, completeSubmission, syncReport)(it)
				}
		} else {
			// Each error's message is joined on a new line, so two failures produce a two-line
			// errorMessage.
			val errorMessage = errors.joinToString("\n", transform = Throwable::getLocalizedMessage)
			val erroredSubmission = completeSubmission.submission.copy(status = SubmissionStatus.ERROR, errorMessage = errorMessage)
			database.saveSubmission(erroredSubmission)
			syncReport?.errors?.addAll(errors.map { SyncReport.SyncError("UPLOAD_SUBMISSION", it) })
			// On item failure the id leaves pendingSubmissionIds, as it does after a post.
			cache.pendingSubmissionIds.remove(completeSubmission.submission.submissionId)
		}
	}

	/**
	 * Only file data marked modified are uploaded. currentItem carries each updated item into the
	 * next upload, so every saved value list keeps the ids already replaced by earlier uploads
	 * instead of overwriting them.
	 */
	private suspend fun uploadItemFiles(item: SubmissionItemFile, fileData: List<SubmissionItemFileData>?, errors: MutableList<Throwable>) {
		var currentItem = item
		fileData?.filter { it.modified }?.forEach {
			val uri = attachmentsStore.getDownloadUri(it.fileUuid)
			val itemFile = uploadFileData(uri, currentItem, it, errors)
			itemFile?.let {
				currentItem = itemFile
			}
		}
	}

	suspend fun uploadRelation(relation: SubmissionItemRelation, completeSubmission: CompleteSubmission, errors: MutableList<Throwable>) {
		// A plan whose upload fails keeps its original data in the stored relation.
		val plans = relation.plans?.map { uploadPlanData(it, completeSubmission, errors) ?: it }
		val uploadedRelation = relation.copy(plans = plans)
		// The relation is saved even when some plans failed, keeping their original data.
		database.saveItems(listOf(uploadedRelation))
	}

	/**
	 * Returns the plan with its new file ids, or null on any failure. The failure is added to
	 * errors either by onError or by the catch block.
	 */
	suspend fun uploadPlanData(planData: PlanData, completeSubmission: CompleteSubmission, errors: MutableList<Throwable>): PlanData? {
		val uri = plansStore.getDownloadUri(planData.annotationsFile.fileUuid)
		val annotationsResult = postFile(uri, completeSubmission.submission.submissionId, planData.annotationsFile.fileUuid).onError {
			errors += it
		}
		val result: Result<PlanData> = when (annotationsResult) {
			is Result.Success -> try {
				val annotationsFileUuid = annotationsResult.data
				// The blueprint is uploaded only when it is modified. If that upload fails, the
				// early return leaves the function with null before any local file is moved.
				val blueprintFileData = if (planData.blueprintFile.modified)
					PlanFileData(
						fileUuid = uploadBlueprint(planData, completeSubmission.submission.submissionId, errors) ?: return null,
						modified = false
					)
				else null
				blueprintFileData?.let {
					// Local plan files are moved from their old uuid to the uuid returned by the
					// server, so that plansStore matches the updated PlanData.
					plansStore.moveFile(planData.blueprintFile.fileUuid, it.fileUuid, true)
				}
				plansStore.moveFile(planData.annotationsFile.fileUuid, annotationsFileUuid, true)
				val uploadedPlan = planData.copy(
					annotationsFile = planData.annotationsFile.copy(fileUuid = annotationsFileUuid)
				).let { planToUpdate -> blueprintFileData?.let { planToUpdate.copy(blueprintFile = blueprintFileData) } ?: planToUpdate }
				Result.Success(uploadedPlan)
			} catch (e: Exception) {
				errors += e
				Result.Error(e)
			}
			is Result.Error -> {
				(annotationsResult.exception as? ApiException)?.logError()
				Result.Error(annotationsResult.exception)
			}
		}
		return result.getOrNull()
	}

	suspend fun uploadBlueprint(planData: PlanData, submissionId: String, errors: MutableList<Throwable>): String? {
		val blueprintUri = plansStore.getDownloadUri(planData.blueprintFile.fileUuid)
		return postFile(blueprintUri, submissionId, planData.blueprintFile.fileUuid).onError {
			errors += it
		}.getOrNull()
	}

	/**
	 * After a successful post, the local attachment moves to the new id. Then the file-data row
	 * stored under the old id is updated and the item is saved with its value list rewritten. It
	 * returns the updated item, or null on failure.
	 */
	suspend fun uploadFileData(uri: Uri, itemFile: SubmissionItemFile, fileData: SubmissionItemFileData, errors: MutableList<Throwable>): SubmissionItemFile? {
		val uploadResult = postFile(uri, itemFile.submissionId, fileData.fileUuid).onError {
			errors += it
		}
		val result: Result<SubmissionItemFile> = when (uploadResult) {
			is Result.Success -> try {
				val newId = uploadResult.data
				val oldId = fileData.fileUuid
				val fileDataToUpdate = fileData.copy(fileUuid = newId, modified = false)
				// A set avoids duplicating newId. The old id is replaced: value [a] with newId b
				// becomes [b].
				val listValues = itemFile.value.map { value -> if (value == oldId) newId else value }.toMutableSet()
				listValues.add(newId)
				val itemFileToUpdate = itemFile.copy(value = listValues.toList())
				attachmentsStore.moveFile(oldId, newId, false)
				database.updateSubmissionItemFile(fileDataToUpdate, oldId)
				database.saveItems(listOf(itemFileToUpdate))
				Result.Success(itemFileToUpdate)
			} catch (e: Exception) {
				// A failure while moving or saving is recorded, and null is returned. Because of
				// that, uploadItemFiles keeps using the previous item.
				errors += e
				Result.Error(e)
			}
			is Result.Error -> {
				(uploadResult.exception as? ApiException)?.logError()
				Result.Error(uploadResult.exception)
			}
		}
		return result.getOrNull()
	}
}
