package repository

import androidx.lifecycle.LiveData
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.FieldType
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionCount
import com.elvotia.air.core.entities.SubmissionIdWithChannels
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemList
import com.elvotia.air.core.entities.SubmissionItemFileData
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemNumber
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.core.entities.DeepSubmissionFilter
import com.elvotia.air.core.entities.SubmissionFilter
import app.moment.ZonedMoment
import com.elvotia.air.core.entities.SearchRequest

/**
 * The local submission store (Room values database), as its callers use it; bound in Koin to
 * RoomSubmissionSource.
 */
interface SubmissionRepository {
    /** Submission ids with their channels, for the submissions that have any. */
    suspend fun getSubmissionsWithChannels(): List<SubmissionIdWithChannels>

    suspend fun deleteBroadcastSubmissions(submissionIds: List<String>)

    /** The number items whose stored value is not a number (NaN). */
    suspend fun getNaNNumbers(): List<SubmissionItemNumber>

    suspend fun getRelations(): List<SubmissionItemRelation>

    /** Stores each item in its own table, keeping one row per submission and field. */
    suspend fun saveItems(items: List<SubmissionItem>)

    /** Deletes each item from its own table (a search criterion's values that were dropped). */
    suspend fun deleteItems(items: List<SubmissionItem>)

    /** The stored submission (with its row id). */
    suspend fun saveSubmission(submission: Submission): Submission

    /** The stored submission with this id, or null. */
    suspend fun getSubmission(submissionId: String): Submission?

    /** After a change of one of its items: updatedAt becomes now, and a synchronized or remote submission becomes UPDATED. */
    suspend fun refreshSubmission(submissionId: String)

    /** The submission with all its items (and the file data of file items), or null when not stored. */
    suspend fun loadCompleteSubmission(submissionId: String): CompleteSubmission?

    suspend fun loadCompleteSubmissions(submissionIds: List<String>): List<CompleteSubmission>

    suspend fun getCompleteSubmissions(submissions: List<Submission>): List<CompleteSubmission>

    /** Complete submissions whose id matches the SQL LIKE pattern. */
    suspend fun findCompleteSubmissionsLike(keyPattern: String): List<CompleteSubmission>

    /** The item of this field of the submission, read from the table of the field's storage type. */
    suspend fun findItem(submissionId: String, fieldName: String, type: FieldType): SubmissionItem?

    suspend fun saveSubmissionItem(item: SubmissionItem)

    suspend fun saveSubmissions(submissions: List<Submission>)

    /** Deletes the submission; its items go with it (foreign keys cascade). */
    suspend fun deleteSubmission(submission: Submission)

    /** Every item of the submission, from all value tables. */
    suspend fun getSubmissionItems(submissionId: String): List<SubmissionItem>

    /** The file data rows of a file item. */
    suspend fun getFileData(item: SubmissionItemFile): List<SubmissionItemFileData>

    /** The stored submissions with these ids. */
    suspend fun fetchSubmissions(submissionIds: List<String>): List<Submission>

    /** The items of the submission for these fields. */
    suspend fun loadSubmissionItems(submissionId: String, fields: List<StructureField>): List<SubmissionItem>

    suspend fun deleteFileData(fileData: SubmissionItemFileData)

    /** Puts fileData in place of the stored row of its submission and field that holds oldFileUuid (inserted when none does). */
    suspend fun updateSubmissionItemFile(fileData: SubmissionItemFileData, oldFileUuid: String)

    /** The submissions waiting to be sent (status SENDING), with their items. */
    suspend fun getCompleteSubmissionsToSend(): List<CompleteSubmission>

    /** The submissions that belong to a task. */
    suspend fun getTaskSubmissions(): List<Submission>

    /** The ids of the submissions whose file data still use this file, one per row. */
    suspend fun getFileDataByUuid(fileUuid: String): List<String>

    /** Stores the submission's position; the stored submission, or null when there is none. */
    suspend fun saveLocation(submissionId: String, latitude: Double, longitude: Double): Submission?

    /** The list items of this field of the given submissions. */
    suspend fun getSubmissionItemLists(submissions: List<Submission>, field: StructureField): List<SubmissionItemList>

    /** The submissions this one links to in its relation fields, by field name (from the relation index). */
    suspend fun getChildren(submissionId: String): Map<String, List<Submission>>

    /** The submissions linking to this one, by the name of their relation field (from the relation index). */
    suspend fun getParents(submissionId: String): Map<String, List<Submission>>

    /** The number of submissions of each structure. */
    suspend fun getSubmissionCounts(): List<SubmissionCount>

    /** The stored submission, observed (null once deleted). */
    fun observeSubmission(submissionId: String): kotlinx.coroutines.flow.Flow<Submission?>

    /** The stored status of the submission, observed. */
    fun loadStatusLiveData(submissionId: String): LiveData<com.elvotia.air.core.entities.SubmissionStatus?>

    /** The item of this field of the submission, observed. */
    fun getItemLiveData(submissionId: String, fieldName: String, type: FieldType): LiveData<out SubmissionItem?>

    /** The item of this field of the submission as a flow; file items carry their stored file uuids. */
    fun observeItem(submissionId: String, fieldName: String, type: FieldType): kotlinx.coroutines.flow.Flow<SubmissionItem?>

    /** Stores file data rows, one per file of a file item. */
    suspend fun saveFileData(fileData: List<SubmissionItemFileData>)

    /**
     * Marks the validated submission ready to send (SENDING), updated at timePoint (epoch millis)
     * and, when given, in its next workflow state; the stored submission, or null when there is
     * none. relationStructureId names the structure of the relation field the submission was
     * validated from (the automatisms get it); the store keeps nothing of it.
     */
    suspend fun completeSubmission(timePoint: Long, submissionId: String, relationStructureId: String?, nextState: String?): Submission?

    /** completeSubmission now, for a submission that must be stored. */
    suspend fun synchronizeSubmission(submissionId: String, relationStructureId: String?): Submission

    /** The submission could not be brought up to date from the server: it is marked ERROR. */
    suspend fun markUpdateFailed(submissionId: String)

    /** The first list item id selected in this list field of the submission, or null. */
    suspend fun getListItemId(fieldName: String, submissionId: String): Long?

    /** The submissions this one links to in the relation field, sorted by update time, re-read while collected. */
    fun observeRelation(submissionId: String, fieldName: String): kotlinx.coroutines.flow.Flow<List<Submission>>

    suspend fun getAllSubmissions(): List<Submission>

    /** The number of submissions the filter shows to this user, observed. */
    fun countFilteredSubmissions(filter: SubmissionFilter, userId: Long): LiveData<Int>

    /** The number of task submissions the task filter shows to this user, observed. */
    fun countTaskSubmissions(targetFilter: SubmissionFilter, userId: Long): LiveData<Int>

    /** The number of stored submissions of the structure that are not at its current version (the table cannot show them). */
    suspend fun countMissingSubmissions(structure: com.elvotia.air.core.entities.Structure): Int

    /** The server update time of the last assigned submission, or null when none is stored. */
    suspend fun getLastAssignedUpdate(): ZonedMoment?

    /** The list item ids that the stored list items of submissions point at, once each. */
    suspend fun getListItemIds(): List<Long>

    /** The submissions the filter matches, or null when the filter cannot be turned into a query. */
    suspend fun findSubmissions(filter: DeepSubmissionFilter): List<Submission>?

    suspend fun deleteSubmissions(submissionIds: List<String>)

    /** Whether one of the submissions that link to this one (relation index) is in the collection. */
    suspend fun hasParentInList(submission: Submission, submissions: Collection<Submission>): Boolean

    /** The submission and the submissions below it, each mapped to the submissions it links to. */
    suspend fun getSubmissionTree(submission: Submission): SubmissionTree

    /** The ids of the submissions that link to any of these, once each. */
    suspend fun getParentIds(submissionIds: List<String>): List<String>

    /** Drops the links to deleted submissions from the submission's relation items, then refreshes it. */
    suspend fun updateParent(submissionId: String)

    /**
     * The stored submissions of the request's structure (and workflow state, when given) whose
     * items match every item request of the search, with their items.
     */
    suspend fun findSubmissions(request: SearchRequest): List<CompleteSubmission>

    /** Stores the relation items and rebuilds the relation index rows of their fields. */
    suspend fun updateRelations(relations: List<SubmissionItemRelation>)

    /** The submissions with these ids that the filter's statuses and the search text (title, values, number) let through, observed. */
    fun loadSelectedSubmissions(submissionIds: List<String>, filter: SubmissionFilter, search: String?): LiveData<List<Submission>>

    /** The submissions of the filter's view (its item filters as SQL) matching the search text, observed. */
    suspend fun loadViewSubmissions(filter: SubmissionFilter, search: String?): LiveData<List<Submission>>?

    /**
     * The submissions of the filter's structures (all the given ones when it names none), statuses,
     * assignee (this user when the filter is assigned-only) and search text, observed.
     */
    fun loadSubmissionLiveDataForStructures(filter: SubmissionFilter, structureIds: List<Long>, search: String?, userId: Long?): LiveData<List<Submission>>

    /** The submissions of the filter's view (its SQL from the view's filters), observed as a flow. */
    suspend fun resolveViewRelation(filter: SubmissionFilter): kotlinx.coroutines.flow.Flow<List<Submission>>

    /** The live submissions of this structure version, observed as a flow. */
    fun observeStructureSubmissions(structureId: Long, structureVersion: Int): kotlinx.coroutines.flow.Flow<List<Submission>>

    /** The relation item of this field of the submission. */
    suspend fun findRelationItem(submissionId: String, field: StructureField): SubmissionItem?

    /** Rebuilds the submission's relation index from its stored relation items. */
    suspend fun clearRelationCache(submissionId: String)

    /** The relation items that link to this submission (found through the relation index). */
    suspend fun getRelations(submissionId: String): List<SubmissionItemRelation> =
        getParents(submissionId).flatMap { (fieldName, parents) ->
            parents.mapNotNull { findItem(it.submissionId, fieldName, FieldType.relation) as? SubmissionItemRelation }
        }

    /** The relation items that carry plans, kept up to date. */
    fun loadRelationsWithPlans(): LiveData<List<SubmissionItemRelation>>
}

/** A submission tree: each submission mapped to the submissions its relation fields link to. */
data class SubmissionTree(val root: Submission, val children: Map<Submission, List<Submission>>)
