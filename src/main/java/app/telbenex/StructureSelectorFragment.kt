/*
 * Presents a bottom-sheet list of structures whose selection state lives in
 * StructureSelectorViewModel and is written back to the activity-scoped SubmissionFilterViewModel
 * on dismiss. onCreateView inflates the layout and builds the binding by hand, onViewCreated seeds
 * the view model from the current filter and redraws rows and the toggle button on each selection
 * emission, and row clicks flow through onStructureClick into updateSelection. onDismiss turns the
 * final selection into a list of ids, with an empty list for all selected, or restores the
 * previous filter and shows a warning when nothing is selected.
 */
package app.telbenex

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.editor.databinding.ScrollListBinding
import app.submissions.ui.SubmissionFilterViewModel
import app.ui.MessageType
import app.ui.showSnackbarWithDefaults
import com.elvotia.air.editor.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class StructureSelectorFragment :
    BottomSheetDialogFragment(),
    StructureAdapter.OnStructureClickListener {
    /**
     * Set only in onCreateView and cleared in onDestroyView, so it is non-null only between those
     * two calls.
     */
    private var binding: ScrollListBinding? = null

    /**
     * Scoped to the activity, so the chosen structures outlive this dialog and are shared with the
     * screen that opened it.
     */
    private val filterViewModel: SubmissionFilterViewModel by activityViewModel()

    val viewModel: StructureSelectorViewModel by viewModel()

    /**
     * Lazy because requireContext needs the fragment to be attached, which holds by the time
     * onViewCreated first reads it.
     */
    private val adapter: StructureAdapter by lazy {
        StructureAdapter(requireContext(), this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v: View = inflater.inflate(R.layout.fragment_structure_selector, container, false)

        // Every required view is looked up; the id of the first missing one is reported
        var viewId = R.id.fragment_structure_selector_recycler_view
        // viewId always holds the id of the last lookup, so when a lookup fails the exception
        // below names exactly that view.
        val recyclerView = v.findViewById<RecyclerView>(viewId)
        if (recyclerView != null) {
            viewId = R.id.fragment_structure_selector_scrollview
            if (v.findViewById<ConstraintLayout>(viewId) != null) {
                viewId = R.id.fragment_structure_selector_select_all_button
                val selectAllButton = v.findViewById<MaterialButton>(viewId)
                if (selectAllButton != null) {
                    viewId = R.id.fragment_structure_selector_title
                    if (v.findViewById<TextView>(viewId) != null) {
                        viewId = R.id.fragment_structure_selector_validate
                        val validateButton = v.findViewById<MaterialButton>(viewId)
                        if (validateButton != null) {
                            // The cast assumes the layout root is a NestedScrollView; any other
                            // root throws a ClassCastException rather than the missing-view error.
                            val root = v as NestedScrollView
                            binding = ScrollListBinding(root, recyclerView, selectAllButton, validateButton)
                            return root
                        }
                    }
                }
            }
        }
        val resourceName = v.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Skipped on recreation so a selection the view model already holds is not overwritten by
        // the filter.
        if (savedInstanceState == null) {
            // Load the structures with the current filter selection
            viewModel.init(filterViewModel.currentFilter.structureVisible)
        }

        val recyclerView = binding!!.recyclerView
        recyclerView.adapter = adapter

        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Dismissing is enough because onDismiss reads the latest selection and applies it.
        binding!!.positiveButton.setOnClickListener { dismiss() }
        viewModel.selectionLiveData.observe(viewLifecycleOwner) { selectModel: StructureSelection? ->
            val selectModelLocal: StructureSelection = selectModel ?: return@observe
            adapter.setItemsAndLayoutChange(selectModelLocal.structures)
            binding?.negativeButton?.apply {
                // Rebuilt on each emission, so the toggle reads the current selection: all selected
                // clears every row, otherwise every row is selected (what the shared
                // ActionClickListener does with code 0).
                setOnClickListener {
                    // With three rows all selected, selectAll is false, so each row is copied
                    // unselected and updateSelection receives them with false.
                    val selectAll = !selectModelLocal.allAreSelected
                    // Reads the current value from viewModel.selection, and a null value yields an
                    // empty list.
                    val rows = viewModel.selection.value?.structures?.map { SelectableStructure.copyWithSelection(it, selectAll) }
                    viewModel.updateSelection(rows ?: emptyList(), selectAll)
                }
                // The label names what the next tap will do, not the current state.
                if (selectModelLocal.allAreSelected) {
                    contentDescription = getString(R.string.select_none)
                    setText(R.string.select_none)
                } else {
                    contentDescription = getString(R.string.select_all)
                    setText(R.string.select_all)
                }
            }
        }
    }

    override fun onStructureClick(structureId: Long) {
        // Only the clicked row is flipped, and a null selection gives an empty list.
        val structures = viewModel.selectionLiveData.value
            ?.structures
            ?.map { if (it.structureId == structureId) SelectableStructure.copyWithSelection(it, !it.isSelected) else it }
            ?: emptyList()

        val selectedCount = structures.count { it.isSelected }

        // With structureCount 4 and the click raising the selected rows from 3 to 4, allSelected
        // becomes true; on an empty list it is true only when structureCount is 0.
        viewModel.updateSelection(structures, allSelected = viewModel.structureCount == selectedCount)
    }

    override fun onDismiss(dialog: DialogInterface) {
        val model = viewModel.selectionLiveData.value
        // Uses the standard Kotlin Result; with five rows and rows 2 and 4 selected, the last
        // branch yields those two ids.
        val structureIds: Result<List<Long>> = when {

            // When every structure is selected (or nothing is loaded) an empty selection is forwarded
            model == null || model.allAreSelected -> Result.success(emptyList())

            // When no structures are selected, the selection is invalid
            !model.structures.any { it.isSelected } ->
                Result.failure(IllegalArgumentException())

            // When it is a valid selection we gather the selected ids
            else -> Result.success(model.structures.filter { it.isSelected }.map { it.structureId })
        }

        // Exactly one branch calls selectStructures, so the shared filter is always either updated
        // or reset to its own current value.
        structureIds.fold(
            onSuccess = { filterViewModel.selectStructures(it) },
            onFailure = {

                // In the failure scenario we need to warn the user that the selection is invalid
                // and then restore the previous structure selection to the SubmissionFilterViewModel
                val message = getString(R.string.fragment_structure_selector_nothing_selected_error)
                requireActivity().showSnackbarWithDefaults(message, MessageType.WARNING)

                filterViewModel.selectStructures(filterViewModel.currentFilter.structureVisible)
            }
        )

        // Called after the selection is forwarded, so the filter is updated before the dialog is
        // torn down.
        super.onDismiss(dialog)
    }
}
