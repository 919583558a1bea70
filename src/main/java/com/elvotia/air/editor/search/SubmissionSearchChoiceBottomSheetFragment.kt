package com.elvotia.air.editor.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import com.elvotia.air.editor.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

/**
 * The sheet the saved-search picker's "new search" button opens, with the keys of the searches
 * selected in the picker. Its choice starts a new search of the picker's structure in the search
 * editor.
 */
class SubmissionSearchChoiceBottomSheetFragment : BottomSheetDialogFragment() {

    /** The selection keys of the picker's chosen searches. */
    val selectedSearchIds: List<Long>
        get() = requireArguments().getLongArray(SELECTED_SEARCH_IDS_ARG)?.toList() ?: emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(MaterialButton(context).apply {
                id = R.id.submission_search_choice_new_search
                setText(R.string.fragment_search_editor_new_search)
                setOnClickListener { startNewSearch() }
            })
        }

    private fun startNewSearch() {
        // The picker that shows this sheet holds the structure and sits in the search navigation graph.
        val picker = requireParentFragment()
        val structureId = picker.requireArguments().getLong("STRUCTURE_ID_EXTRA")
        dismiss()
        picker.findNavController().navigate(R.id.submissionSearchEditorFragment, bundleOf("STRUCTURE_ID_EXTRA" to structureId))
    }

    fun show(fragmentManager: FragmentManager) = show(fragmentManager, TAG)

    companion object {
        const val TAG = "SubmissionSearchChoiceBottomSheetFragment"
        private const val SELECTED_SEARCH_IDS_ARG = "SELECTED_SEARCH_IDS_ARG"

        fun build(selectedSearchIds: List<Long>) = SubmissionSearchChoiceBottomSheetFragment().apply {
            arguments = bundleOf(SELECTED_SEARCH_IDS_ARG to selectedSearchIds.toLongArray())
        }
    }
}
