/*
 * Creates a submission for a structure, optionally loads its relation, then fills an editor
 * builder from it through SubmissionLoader.
 */
package submission

import app.submission.SubmissionCreator
import app.submission.RelationLoader as SubmissionRelationLoader
import app.editor.EditorConfigurationBuilder
import com.elvotia.air.core.entities.RelationConfig

class RelationLoader(
  private val submissionLoader: SubmissionLoader,
  private val submissionCreator: SubmissionCreator,
  private val relationLoader: SubmissionRelationLoader,
) {
  suspend fun loadRelations(
    builder: EditorConfigurationBuilder,
    structureId: Long,
    aggregator: Map<String, Any?>,
    relationConfiguration: RelationConfig?,
    searchId: String?,
  ) {
    // A null result from createSubmission ends the call silently, so no relation is loaded and the
    // builder is left untouched.
    val submission =
      submissionCreator.createSubmission(structureId, aggregator, true, label = searchId) ?: return
    relationConfiguration?.let { relationLoader.loadRelation(submission.submissionId, it, true) }
    submissionLoader.loadSubmission(builder, submission.submissionId, null)
  }
}
