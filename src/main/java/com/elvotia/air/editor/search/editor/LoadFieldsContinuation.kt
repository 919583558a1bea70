/*
 * Builds the search editor's field rows for the current submission and, when a workflow is given,
 * fills the operator and state spinners. Each searchable field becomes a
 * SubmissionSearchFieldItem, and all of them share one FieldContext. The items are placed in
 * pendingItems, reload their values and have saved state restored before the adapter receives
 * them. The submission id is written to the state bundle before the list is submitted.
 */
package com.elvotia.air.editor.search.editor

import android.graphics.Color
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.search.fields.OperatorValue
import app.search.fields.SearchSpinnerAdapter
import app.search.fields.SearchableField
import app.search.fields.WorkflowSelectionListener
import com.elvotia.air.core.entities.SearchOperator
import com.elvotia.air.core.entities.Workflow
import editor.fields.FieldViewFactory

internal suspend fun SubmissionSearchEditorFragment.loadFields(
    searchDescList: List<SearchableField>,
    workflow: Workflow?,
    selectedStateId: String?,
) {
    // With no activity helper, nothing loads, and pendingItems and the adapter keep what they
    // held.
    val fragmentWrapper = activityHelper ?: return
    val fieldViewFactory = editorState.editor
    val submission = viewModel.requireSubmission()
    val fragmentManager = this.fragmentManager!!
    val context = requireContext()
    
    val fieldContext = FieldViewFactory.FieldContext(
        submission = submission,
        formConfig = viewModel,
        stateHolder = viewModel,
        callback = viewModel,
        fragmentWrapper = fragmentWrapper,
        coroutineScope = lifecycleScope,
        false,
        false,
        null
    )

    val fieldViews: List<SubmissionSearchFieldItem> = searchDescList.map { field ->
        SubmissionSearchFieldItem(
            field = field.structureField,
            submission = submission,
            initialSearchItem = field.initialSearchItem,
            fieldViewFactory = fieldViewFactory,
            fieldContext = fieldContext,
            editorViewModel = viewModel,
            onOperatorChanged = this,
            context = context
        )
    }

    // Clearing first means a repeated load replaces the rows instead of appending duplicates.
    pendingItems.clear()
    pendingItems.addAll(fieldViews)

    pendingItems.forEach { it.reloadFieldValues() }

    // This runs after every item has reloaded its values, so restoreContainerItem receives
    // already-loaded items.
    stateHolder.restoreContainerItem(pendingItems)

    if (workflow != null) {
        // The view may be gone by now (a rotation while the fields loaded); the recreated editor loads its own.
        binding?.run {
            val workflowOperators = SearchOperator.workflowOperators
            // The string resource is looked up by name from the operator key; if no resource has
            // that name, the identifier is 0 and getString throws.
            val identifier = resources.getIdentifier(
                "search_operator_${workflowOperators.key}",
                "string",
                requireContext().packageName
            )
            val operatorLabel = resources.getString(identifier)
            materialSpinner.setItems(
                OperatorValue(workflowOperators, operatorLabel).let { i -> listOf(i) }
            )
            
            val workflowStates = workflow.states
            // The leading blank entry stands for "no state selected"
            spinner.adapter = SearchSpinnerAdapter(
                requireContext(),
                ArrayList<String?>().apply {
                    add("")
                    addAll(workflowStates.map { it.name })
                },
                ArrayList<Int?>().apply {
                    // White serves both the blank entry and any state without a colour, so the
                    // colour list stays index-aligned with the names.
                    add(Color.WHITE)
                    addAll(workflowStates.map { state ->
                        state.color?.let { Color.parseColor(it) } ?: Color.WHITE
                    })
                }.toList()
            )

            // If no state matches, -1 + 1 selects the blank entry; a match at index 2 selects
            // position 3, past the blank.
            val selectedIndex = workflowStates.indexOfFirst { it.stateId == selectedStateId }
            spinner.setSelection(selectedIndex + 1)
            spinner.onItemSelectedListener = WorkflowSelectionListener(workflowStates, this@loadFields)
            
            emptyView.isVisible = true
            valueText.isVisible = true
            materialSpinner.isVisible = true
            spinner.isVisible = true
        }
    }
    
    stateHolder.bundle.putString("SUBMISSION_ID_EXTRA", viewModel.requireSubmission().submissionId)
    // The adapter receives pendingItems itself, not a copy.
    adapter.submitList(pendingItems)
}
