/*
 * Collects the relation editor's lookups over submissions, structures and automatisms. Submissions
 * are read through the caching repository's delegate, or re-synced through the list syncer. Field
 * definitions are resolved against the structure version stored on the submission, so a field is
 * looked up in the structure as it was when that submission was made. The automatism source and
 * field locator are exposed for callers such as RelationFieldItem extensions.
 */
package app.editor.relation

import app.data.repository.AutomatismRepository
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission.derived.DerivedInfoBuilder
import app.submissions.usecase.SubmissionListSyncer
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.core.entities.SubmissionStatus
import androidx.databinding.ObservableField

class RelationRepository(
  val submissionSource: CachingSubmissionRepository,
  private val structureSource: StructureRepository,
  val automatismSource: AutomatismRepository,
  private val submissionProvider: SubmissionListSyncer,
  val fieldLocator: DerivedInfoBuilder
) {
  val relationCache = ObservableField<Pair<String, SubmissionItemRelation>>()

  /**
   * Only the first submission returned by the sync is used, and null means the sync returned
   * nothing.
   */
  suspend fun getSubmission(submissionId: String): Submission? {
    return submissionProvider.syncSubmissionList(submissionId).firstOrNull()
  }

  suspend fun findField(submissionId: String, structureId: Long, fieldName: String): StructureField? {
    // Returns null when the submission is unknown, before the structure source is queried.
    val version = submissionSource.delegate.getSubmission(submissionId)?.structureVersion ?: return null
    return structureSource.dataSource.findFieldByName(structureId, version, fieldName)
  }

  /** Whether one of [submissionIds] is an edition of a sent submission still in draft. */
  suspend fun hasDraftEdition(submissionIds: List<String>): Boolean =
    findSubmissions(submissionIds).any { it.status == SubmissionStatus.DRAFT && it.serverCreatedAt != null }

  /**
   * Each id is looked up on its own. Missing ids are skipped silently, and the others keep their
   * input order.
   */
  suspend fun findSubmissions(submissionIds: List<String>): List<Submission> {
    return submissionIds.mapNotNull { submissionSource.delegate.getSubmission(it) }
  }
}
