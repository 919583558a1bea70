package app.search.fields

import app.error.ElvotiaError
import app.error.UnknownError
import com.elvotia.air.core.entities.CompleteSubmissionSearch
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.updateWithSubmission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Initialises the ViewModel for a structure and a search: loads the structure, the search and its
 * submission, then hands the searchable fields to [callback].
 *
 * If the structure cannot be found, an error message is posted instead.
 *
 * @see SubmissionSearchEditorViewModel.itemRepository
 * @see SubmissionSearchEditorViewModel.submissionRepository
 */
internal class InitSearchCoroutine(
    private val viewModel: SubmissionSearchEditorViewModel,
    private val structureId: Long,
    private val searchName: String?,
    private val searchText: String?,
    private val callback: SearchResultHandler
) {
    /**
     * The order matters: the structure is stored before the submission is created from it, and the
     * submission is stored before requireSubmission() and the availability check read it.
     */
    suspend fun run() {
        // load the structure
        val itemRepository = viewModel.itemRepository
        val structureRepository = viewModel.structureRepository
        // A null result means the structure does not exist; nothing else is loaded and the editor
        // only shows an error.
        val structure = structureRepository.dataSource.getLastVersionStructure(structureId)

        // Can only be initialised for a valid structure
        if (structure == null) {
            // The error is set through LiveData.value, which must run on the main thread.
            withContext(Dispatchers.Main) {
                InitEventCoroutine(
                    viewModel
                ).run()
            }

            // Returning here leaves structure and submission unassigned, so later reads of either
            // would throw.
            return
        }
        viewModel.structure = structure

        // load the search together with its items
        val search = itemRepository.findSearch(structureId, searchName)
        // The submission is created or fetched under this search's id.
        val searchKey = search.search.searchId

        // create or get the submission for this structure
        val submissionRepository = viewModel.submissionRepository

        val submission = submissionRepository.getOrCreateSubmission(
            searchKey, viewModel.structure, searchText
        )
        // Must be assigned before requireSubmission() below, which throws if the submission is
        // still unset.
        viewModel.submission = submission

        // link the search items to the submission
        search.updateWithSubmission(
            viewModel
                .requireSubmission()
        )

        // update the title and the search on the main thread
        withContext(Dispatchers.Main) {
            // Switches to Main because the title and search are set with LiveData.value.
            // updateAvailability() depends on the search being set here.
            TitleUpdateCoroutine(viewModel, search)
                .run()
        }

        // get all the items and tie them with their related fields; we can then iterate
        // over the collection to fill out all the information

        // find all the fields for this structure that may be included in a search
        val structureFields = structureRepository.dataSource.getStructureFields(
            structureId, viewModel.structure.version
        )

        // Searchable fields in ascending position order. first() throws NoSuchElementException if
        // a searchable field has no search item with the same name.
        val searchableFields = structureFields
            .filter(StructureField::isTypeSearchable)
            .sortedWith(PositionComparator())
            .map { field ->
                val item = search.searchItems.first { item ->
                    item.fieldName == field.name
                }

                SearchableField(field, item)
            }

        // load the structure's workflow, if it has one
        val workflowKey: String? = viewModel.structure.workflowId
        // Null when the structure has no workflowId, which leaves hasWorkflow false.
        val workflow = workflowKey?.let { structureRepository.dataSource.getWorkflow(it, true) }

        // Set before updateAvailability() below, which reads it.
        viewModel.hasWorkflow = workflow != null
        val currentState: String? = viewModel.requireSubmission().currentState

        callback.onResult(searchableFields, workflow, currentState)

        // Runs after the callback, with the search already set on Main, so the check is not
        // skipped.
        viewModel.updateAvailability()
    }

    private class InitEventCoroutine(
        private val viewModel: SubmissionSearchEditorViewModel
    ) {
        suspend fun run() {
            viewModel.mutableMessage.value = ElvotiaError(UnknownError.instance)
        }
    }

    private class TitleUpdateCoroutine(
        private val viewModel: SubmissionSearchEditorViewModel,
        private val search: CompleteSubmissionSearch
    ) {
        suspend fun run() {
            // update the title for display
            viewModel.mutableStructureName.value = viewModel.structure.name
            viewModel.mutableSearch.value = search.search
        }
    }

    private class PositionComparator : Comparator<StructureField> {
        override fun compare(field1: StructureField, field2: StructureField): Int {
            // Ascending by position; sortedWith is stable, so equal positions keep their loaded
            // order.
            return compareValues(field1.position, field2.position)
        }
    }
}
