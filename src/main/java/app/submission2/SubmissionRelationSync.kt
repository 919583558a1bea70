/*
 * Expands a batch of submissions with every submission their relation items point to. Each target
 * is loaded from the local repository when present and fetched remotely otherwise, and the lookup
 * repeats on fetched results until no new ids appear. A set of already-requested ids, created once
 * per sync call, is shared by every level. After each level, relation items of the referencing
 * submissions are rewritten to keep only targets that were found, then saved through the
 * repository.
 */
package app.submission2

import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.DAASubmissionId
import com.elvotia.air.core.entities.DAASubmissionIdArray
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.core.entities.SubmissionItemRelationValue
import repository.SubmissionRepository

class SubmissionRelationSync(
    private val itemService: SubmissionRepository,
    private val remoteSource: SubmissionRemoteSource,
    private val relationResolver: SubmissionProcessor
) {

    companion object {
        /**
         * Adds a value only if the relation already references submissionId, so ids the relation
         * never named are ignored; the count is raised to at least 1 (a stored 0 becomes 1).
         */
        fun mergeRelationValue(
            relation: SubmissionItemRelation,
            submissionId: String,
            result: MutableSet<SubmissionItemRelationValue>,
            annotationIds: List<String>?
        ) {
            val value = relation.value.find { it.submissionId == submissionId } ?: return
            result.add(SubmissionItemRelationValue(submissionId, value.count.coerceAtLeast(1), annotationIds))
        }
    }
    suspend fun syncRelations(dataToSync: List<CompleteSubmission>): List<CompleteSubmission> {
        relationResolver.processSubmissions(dataToSync)
        // Shared by every recursion level so each id is requested at most once, which also ends
        // cycles where submissions reference each other.
        val syncedIds = mutableSetOf<String>()
        val relatedSubmissions = fetchRelatedSubmissions(dataToSync, syncedIds)
        relationResolver.processSubmissions(relatedSubmissions)
        return dataToSync + relatedSubmissions
    }
    private suspend fun fetchRelatedSubmissions(
        submissions: List<CompleteSubmission>,
        syncedIds: MutableSet<String>
    ): List<CompleteSubmission> {
        val relationIds = submissions
            .map { sub -> sub.submissionItems.mapNotNull { i -> (i.item as? SubmissionItemRelation)?.value?.map { it.submissionId } }.flatten() }
            .flatten()
            .distinct()
        val newIds = relationIds.filterNot { it in syncedIds }
       // addAll returns false only when newIds is empty, which stops the recursion.
       return if (syncedIds.addAll(newIds)) {
           val localSubmissions = itemService.loadCompleteSubmissions(newIds)
           // Ids the repository could not load are the ones requested from the remote source.
           val (localIds, remoteIds) = newIds.partition { relationId -> localSubmissions.any { it.submission.submissionId == relationId } }
           val idsToFetch = remoteIds.map { relationId -> DAASubmissionId(relationId, localSubmissions.find { it.submission.submissionId == relationId }?.submission?.updatedAt?.epochSecond()) }
           val remoteSubmissions = remoteSource.getSubmissionsByIds(DAASubmissionIdArray(idsToFetch)).completeSubmissions
           // Ids requested at an earlier level count as present, so their relation values are kept
           // alongside local hits and remote results.
           updateItemRelations(submissions, remoteSubmissions, localIds + (relationIds - newIds))
           // Newly fetched submissions may reference further submissions
           localSubmissions + remoteSubmissions + if (remoteSubmissions.isNotEmpty()) fetchRelatedSubmissions(remoteSubmissions, syncedIds) else emptyList()
        } else emptyList()
    }

    private suspend fun updateItemRelations(submissions: List<CompleteSubmission>, remoteSubmissions: List<CompleteSubmission>, localRelationIds: List<String>) {
       relationResolver.processSubmissions(submissions)
       // Each submission's rewritten relation items go to the repository in one updateRelations
       // call; items of other types are left out of that list.
       submissions.forEach { completeSubmission ->
            completeSubmission.submissionItems.mapNotNull { submissionItem ->
                val relation = submissionItem.item as? SubmissionItemRelation
                // Example: values A (count 0), B (2) and C (3), with A returned remotely, B found
                // locally and C found nowhere, become A (1) and B (2); C is dropped.
                relation?.run {
                    val updatedValue = mutableSetOf<SubmissionItemRelationValue>()
                    remoteSubmissions.forEach {
                        mergeRelationValue(this, it.submission.submissionId, updatedValue, relation.value.find { relationValue -> relationValue.submissionId == it.submission.submissionId }?.annotationIds)
                    }
                    localRelationIds.forEach {
                        mergeRelationValue(this, it, updatedValue, relation.value.find { relationValue -> relationValue.submissionId == it }?.annotationIds)
                    }
                    copy(value = updatedValue.toList())
                }
            }.also { itemService.updateRelations(it) }
        }
    }
}
