/*
 * Builds the submission items for a submission from its structure's fields. Each item is filled
 * from a per-structure prefill submission, then from a source submission if one is found, or else
 * from passed form values. Form keys are checked against the fields first, and all collected
 * errors are posted as one validation event. When save is set, the items are stored and file data
 * from the prefill and source items is attached to the submission.
 */
package app.submission

import app.concurrent.ResultViewModel
import app.concurrent.toCompleteSubmissionItem
import app.error.ElvotiaError
import app.error.FieldDoesNotExist
import app.error.FieldNotUsable
import serialization.ApiException
import search.GetCompleteSubmissionSearchUseCase
import app.structure.StructureRepository
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemFileData
import app.concurrent.Event

class SubmissionLoader(
    private val dataSource: CachingSubmissionRepository,
    private val structureSource: StructureRepository,
    private val relationSource: GetCompleteSubmissionSearchUseCase,
    private val errorReporter: ResultViewModel
) {
    /**
     * Shared by the whole instance and cleared at the start of each prepareSubmission call.
     */
    private val errors = mutableListOf<ElvotiaError>()
    suspend fun prepareSubmission(
        submission: Submission,
        getMainContentValues: Boolean,
        save: Boolean = true,
        sourceSubmissionId: String? = null,
        formValuesMap: Map<String, String> = mapOf(),
    ): MutableList<SubmissionItem> {
        errors.clear()
        val structureId = submission.structureId
        // Prefill data is keyed per structure, not per submission.
        val key = "PREFILL_$structureId"
        val prefillSubmission = dataSource.delegate.loadCompleteSubmission(key)
        val dataFiles = mutableListOf<SubmissionItemFileData>()

        val sourceSubmission = relationSource.execute(sourceSubmissionId)
        val fields = structureSource.dataSource.getStructureFields(
            structureId, submission.structureVersion
        )

        if (formValuesMap.isNotEmpty()) {
            errors.clear()
            //Report when the key is not defined in the structures
            val keysDef = fields.map {
                it.name
            }
            // Form keys that have no matching field are reported; for example, keys {a, x} against
            // fields {a, b} report only x.
            formValuesMap.keys.minus(keysDef.toSet()).forEach {
                errors.add(ElvotiaError(FieldDoesNotExist(it)))
            }

            //Report when the key is used but it should never have been used
            val fieldNames = formValuesMap.entries.map { it.key }
            fields.filter {
                // Comparing to false means fields with a null typed field or field type are never
                // reported here.
                fieldNames.contains(it.name) && it.typedField?.fieldType?.isInjectableInDeepLinks() == false
            }.map { it.name }
                .toSet()
                .forEach {
                errors.add(ElvotiaError(FieldNotUsable(it)))
            }
        }

        val list = mutableListOf<SubmissionItem>()
        fields.forEach {
            var source = it.toCompleteSubmissionItem(submission.submissionId, null, getMainContentValues)?.item
            if (source != null) {
                if (prefillSubmission != null) {
                    // Prefill is taken only for preFillable fields, and the first item with a
                    // matching name wins.
                    val prefillItem = prefillSubmission.submissionItems.firstOrNull { remote ->
                        remote.item.fieldName == source.fieldName && it.preFillable
                    }
                    if (prefillItem != null) {
                        prefillItem.fileData?.takeIf { data -> data.isNotEmpty() }?.run {
                            dataFiles.addAll(this)
                        }
                        source = source.copyValueFrom(prefillItem.item)
                    }
                }

                // Source values are copied after prefill, so they override it; form values are
                // used only when no source submission is found.
                if (sourceSubmission != null) {
                    val item = sourceSubmission.submissionItems.firstOrNull { remote ->
                        remote.item.fieldName == source.fieldName
                    }
                    if (item != null) {
                        item.fileData?.takeIf { data -> data.isNotEmpty() }?.run {
                            dataFiles.addAll(this)
                        }
                        source = source.copyValueFrom(item.item)
                    }
                } else {
                    // toString on a missing key yields the text "null", which the next check
                    // treats as absent; a form value that is literally "null" is skipped too.
                    val formValue = formValuesMap[source.fieldName].toString()
                    if (formValue != "null") {
                        source.fromFormattedString(formValue, it)
                            .onSuccess { item -> source = item }
                            .onFailure { e ->
                                if (e is ElvotiaError) errors.add(e)
                            }
                    }
                }
            } else {
                source = null
            }
            source?.run { list.add(this) }
        }
        // The errors are copied, so clearing the list on the next call does not alter the posted
        // event.
        if (errors.isNotEmpty()) errorReporter.results.postValue(Event(ApiException.ValidationException(ArrayList(errors))))

        if (save) {
            dataSource.delegate.saveItems(list)
            attachFileData(submission.submissionId, dataFiles)
        }
        return list
    }

    suspend fun attachFileData(submissionId: String, incoming: List<SubmissionItemFileData>) {
        incoming.forEach {
            // Each record is saved separately, with dbId reset to 0 and submissionId pointed at
            // the target submission.
            dataSource.saveFileData(listOf(it.copy(dbId = 0L, submissionId = submissionId)))
        }
    }
}
