/*
 * Fills an EditorConfigurationBuilder from a stored submission and its structure, fields, layout
 * and workflow state, and decides whether the editor is read-only. Passing a fieldName narrows the
 * builder to that one field and skips the workflow state lookup.
 */
package submission

import app.editor.EditorConfigurationBuilder
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import com.elvotia.air.api.models.createLayoutFromSeparators
import com.elvotia.air.core.entities.Page
import com.elvotia.air.core.entities.Submission

class SubmissionLoader(
  private val repository: StructureRepository,
  private val dataSource: CachingSubmissionRepository,
) {
  suspend fun loadSubmission(
    builder: EditorConfigurationBuilder,
    submissionId: String,
    fieldName: String?,
  ) {
    // A missing submission or structure throws IllegalStateException through error.
    // builder.submission must be set before isEndState and the later lookups read it.
    builder.submission =
      dataSource.delegate.getSubmission(submissionId)
        ?: error("Provided submission id should exist in database at this point")
    // readOnly is only ever set to true here and never reset, so a true value already on the
    // builder survives.
    if (isEndState(builder.submission)) {
      builder.readOnly = true
    }
    builder.structure =
      repository.decodeSample(builder.submission.structureId, builder.submission.structureVersion)
        ?: error("The submission's structure should exist in database at this point")
    builder.structureFields =
      ArrayList(repository
        .dataSource
        .getStructureFields(builder.structure.structureId, builder.structure.version)
        .filter { fieldName == null || it.name == fieldName })
    // An invalid layout is rebuilt from the already filtered fields, so in single-field mode it
    // covers just that field.
    if (!builder.structure.layout.isValid()) {
      builder.structure =
        builder.structure.copy(layout = createLayoutFromSeparators(builder.structureFields))
    }
    builder.layout = builder.structure.layout
    // With more than one page, an extra page is appended whose index is the old count. For
    // example, three pages gain Page(null, 3, true) and become four.
    if (builder.layout.pages.size > 1) {
      builder.layout =
        builder.layout.copy(
          pages = builder.layout.pages.toMutableList() + Page(null, builder.layout.pages.size, true),
        )
    }
    builder.hasTooltips = builder.structureFields.any { it.tooltip != null }
    // The resulting title is not stored.
    if (fieldName == null) {
      builder.submission.derivedInfo?.title ?: builder.structure.name
    } else {
      builder.structureFields.firstOrNull()?.label
    }
    if (!builder.structure.enabled) {
      builder.readOnly = true
      builder.lockedViewMode = true
    }
    if (fieldName == null) {
      builder.state =
        builder.submission.currentState?.let { stateName ->
          repository.dataSource.getWorkflowState(stateName)
        }
    }
  }

  suspend fun isEndState(submission: Submission): Boolean {
    // Returns false when there is no current state, the state is not found, or its end flag is
    // null.
    return submission.currentState?.let { stateName ->
      repository.dataSource.getWorkflowState(stateName)?.end
    } ?: false
  }
}
