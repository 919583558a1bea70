/*
 * Creates child submissions for a parent submission's relation field as an automatism's action,
 * then saves them. executeAutomatism clears the shared currentRelation and calls runAutomatism,
 * which checks the automatism's trigger and action params and the parent's relation field and
 * item. It then calls createSubmissionForStructure once per requested entry, collecting unsaved
 * submissions and items in a SubmissionsToBeSaved. Each call overwrites currentRelation.
 * saveSubmissionsToBeSaved then writes everything with the parent and refreshes derived info, and
 * executeAutomatism reports the last relation or the error to the listener.
 */
package app.torveria.continuations

import app.data.repository.StructureRepository
import repository.SubmissionRepository
import app.submission.RelationLoader
import app.submission.SubmissionCreator
import app.submission.SubmissionLoader
import app.submission.derived.DerivedInfoBuilder
import app.submission.filter.SubmissionItemValues
import com.elvotia.air.core.entities.Automatism
import com.elvotia.air.core.entities.RelationConfig
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.core.entities.torveria.AutomatismListener
import com.elvotia.air.core.entities.torveria.errors.CreateRelatedSubmissionsError
import timber.log.Timber

class RelatedSubmissionsCreator(
        private val structureRepository: StructureRepository,
        private val submissionItemRepository: SubmissionRepository,
        private val submissionCreator: SubmissionCreator,
        private val relationLoader: RelationLoader,
        private val submissionLoader: SubmissionLoader,
        private val submissionItemValues: SubmissionItemValues,
        private val submissionUpdater: DerivedInfoBuilder,
) {
    /**
     * Collects entities built in memory during one run, so that nothing reaches the repository
     * until every requested entry has been built.
     */
    data class SubmissionsToBeSaved(
        val submissions: MutableList<Submission>,
        val submissionItems: MutableList<SubmissionItem>,
        val relationItem: MutableList<SubmissionItemRelation>,
    )

    /**
     * Shared between executeAutomatism, createSubmissionForStructure and saveSubmissionsToBeSaved;
     * it holds the relation from the most recent child, or null when no child was built.
     */
    private var currentRelation: SubmissionItemRelation? = null

    private suspend fun createSubmissionForStructure(
        currentSubmissionsToBeSaved: SubmissionsToBeSaved,
        structureId: Long,
        parentField: StructureField,
        parentTypedField: StructureFieldType.RelationField,
        parentRelationItem: SubmissionItemRelation,
        fieldsToInsert: Map<String, Any?>?,
    ): CreateRelatedSubmissionsError? {
        // The config is derived from the parent's field and relation item, so every child of one
        // run is linked through the same parent relation.
        val config = RelationConfig.create(parentField, parentTypedField, parentRelationItem)

        // Create related submission
        val relatedSubmission = submissionCreator.createSubmission(structureId, save = false)
        // createSubmission is called with save = false, so a null result ends the run before
        // anything is stored; earlier children of the same run are then dropped with the local
        // lists.
        relatedSubmission ?: return CreateRelatedSubmissionsError.STRUCTURE_NOT_FOUND
        Timber.d("Create submission ${relatedSubmission.submissionId} of structure ${relatedSubmission.structureId}")

        currentSubmissionsToBeSaved.submissions.add(relatedSubmission)

        // Insert fields data
        var submissionItems: List<SubmissionItem> =
                submissionLoader.prepareSubmission(
                        relatedSubmission,
                        true,
                        false,
                        null,
                )
        // Only prepared items whose fieldName is a key of fieldsToInsert get a new value; keys
        // matching no item are ignored, and a key mapped to null still passes null to withValue.
        if (fieldsToInsert != null) {
            submissionItems =
                    submissionItems.map {
                        if (fieldsToInsert.keys.contains(it.fieldName)) {
                            submissionItemValues.withValue(it, fieldsToInsert[it.fieldName])
                        } else {
                            it
                        }
                    }
        }

        currentSubmissionsToBeSaved.submissionItems.addAll(submissionItems)

        // The relation is loaded for the newly created child's id using the parent-derived config.
        val parentRelation =
            relationLoader.loadRelation(relatedSubmission.submissionId, config, true)

        // We assign the last relation created as this is the one used in the end
        currentRelation = parentRelation

        return null
    }

    private suspend fun runAutomatism(
        automatism: Automatism,
        submission: Submission,
        listener: AutomatismListener.CreateRelatedSubmissionsListener?,
        onlyForField: String?,
    ): CreateRelatedSubmissionsError? {
        // Validate parameters
        val triggerParams = automatism.triggerParams
        triggerParams ?: return CreateRelatedSubmissionsError.NO_TRIGGER_PARAMS

        val triggerFieldName = triggerParams["field_name"] as? String
        // A missing trigger field_name is only an error when the run is limited to one field.
        if (triggerFieldName == null && onlyForField != null) {
            return CreateRelatedSubmissionsError.NO_TRIGGER_PARAMS_FIELD_NAME
        }

        val actionParams = automatism.actionParams
        actionParams ?: return CreateRelatedSubmissionsError.NO_ACTION_PARAMS

        val actionFieldName = actionParams["field_name"] as? String
        actionFieldName
                ?: return CreateRelatedSubmissionsError.NO_ACTION_PARAMS_FIELD_NAME

        // The field name should be the same for the trigger params and the action params
        // or none
        if (onlyForField != null && (onlyForField != actionFieldName || onlyForField != triggerFieldName)) {
            return CreateRelatedSubmissionsError.FIELD_NAMES_NOT_CORRESPONDING
        }

        val submissionsToCreate = actionParams["submissions_to_create"] as? List<*>
        submissionsToCreate
                ?: return CreateRelatedSubmissionsError.NO_PARAMS_SUBMISSIONS_TO_CREATE

        if (submissionsToCreate.isEmpty()) {
            return CreateRelatedSubmissionsError.NO_SUBMISSIONS_TO_CREATE
        }

        val parentField = structureRepository.findFieldByName(submission.structureId, submission.structureVersion, actionFieldName)
        parentField ?: return CreateRelatedSubmissionsError.STRUCTURE_FIELD_NOT_FOUND

        val parentTypedField = parentField.typedField
        if (parentTypedField !is StructureFieldType.RelationField) {
            return CreateRelatedSubmissionsError.NOT_A_RELATION_FIELD
        }

        if (!parentTypedField.add) {
            return CreateRelatedSubmissionsError.RELATION_FIELD_CANNOT_CREATE_SUBMISSIONS
        }

        // The parent's existing relation item for this field is required; it feeds the
        // RelationConfig of every child.
        val parentRelationItem = submissionItemRepository.findRelationItem(submission.submissionId, parentField) as? SubmissionItemRelation
        parentRelationItem ?: return CreateRelatedSubmissionsError.RELATION_ITEM_NOT_FOUND

        // onAutomatismStart is reached only after all validation passes, so early errors never
        // trigger it.
        listener?.onAutomatismStart()
        Timber.d(
                "Run Automatism ${automatism.actionId} on field $onlyForField of submission ${submission.submissionId}"
        )

        // Data structure to keep points to modify
        val currentSubmissionsToBeSaved = SubmissionsToBeSaved(mutableListOf(), mutableListOf(), mutableListOf())

        // Create a submission for each structure
        // (if the relation allows it to only have a single submission, we only create one)
        val lengthToProcess = if (parentTypedField.multiple) submissionsToCreate.size else 1
        Timber.d("$lengthToProcess submissions to create")
        // For a non-multiple relation with three entries only the first is processed; if that
        // entry lacks a Long structure_id it is skipped, the save still runs with only the parent,
        // and currentRelation stays null.
        for (submissionParams in submissionsToCreate.take(lengthToProcess)) {
            submissionParams as Map<String, Any?>
            val structureId = submissionParams["structure_id"] as? Long ?: continue
            val fieldsToInsert = submissionParams["items"] as Map<String, Any?>?

            val error = createSubmissionForStructure(
                currentSubmissionsToBeSaved,
                structureId,
                parentField,
                parentTypedField,
                parentRelationItem,
                fieldsToInsert
            )

            // Returning here skips saveSubmissionsToBeSaved, so children already built in this run
            // are not stored.
            if (error != null) {
                return error
            }
        }

        this.saveSubmissionsToBeSaved(currentSubmissionsToBeSaved, submission)

        return null
    }

    /**
     * Run the automatism
     */
    suspend fun executeAutomatism(
            automatism: Automatism,
            submission: Submission,
            listener: AutomatismListener.CreateRelatedSubmissionsListener?,
            onlyForField: String?,
    ) {
        // Cleared so that a relation from a previous run is never reported or saved.
        currentRelation = null
        val error = runAutomatism(automatism, submission, listener, onlyForField)

        if (error == null) {
            // Null here means no child was built, such as when every entry was skipped, so
            // onAutomatismEnd is not called.
            if (currentRelation != null) {
                listener?.onAutomatismEnd(currentRelation!!)
            }
        } else {
            Timber.d("Failed with error ${error.name}")
            // Errors whose shouldEndAutomatism is false are only logged and not sent to the
            // listener.
            if (error.shouldEndAutomatism) {
                listener?.onCreateRelatedSubmissionError(error)
            }
        }
    }

    private suspend fun saveSubmissionsToBeSaved(currentSubmissionsToBeSaved: SubmissionsToBeSaved, parentSubmission: Submission) {
        // The parent is appended after the children and is saved and refreshed together with them.
        val submissions = currentSubmissionsToBeSaved.submissions + parentSubmission
        submissionItemRepository.saveSubmissions(submissions)

        submissionItemRepository.saveItems(currentSubmissionsToBeSaved.submissionItems)

        // The relation is saved after the submissions and items it refers to.
        currentRelation?.let {
            submissionItemRepository.saveSubmissionItem(it)
        }

        // Update derived information
        submissions.forEach {
            submissionUpdater.refreshDerivedInfo(it.submissionId, false)
        }
    }
}
