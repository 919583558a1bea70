package app.bindings

import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.NavigationIntentsKt.createEditIntent
import app.submission.ui.AbsSubmissionBindItem
import app.submission.ui.GroupStructureAdapter
import app.submission.ui.SubmissionItemBindItem
import app.submission.ui.SubmissionListingViewModel
import app.submission.ui.SubmissionRelationViewModel
import com.elvotia.air.core.entities.DisplayOption
import com.elvotia.air.editor.submissions.SubmissionListingActivity
import submission.SubmissionMode
import com.elvotia.air.core.entities.Submission
import com.xwray.groupie.ExpandableGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * LIST and PICTURE modes of the submissions listing: the listing's submissions, grouped and sorted
 * by SubmissionListBuilder, in one list (PICTURE: a grid). A tap on a row opens the submission in the editor.
 */
class SubmissionListFragment : Fragment(), AbsSubmissionBindItem.SubmissionActionListener {
    private val viewModel: SubmissionListingViewModel by activityViewModel()
    private val relationViewModel: SubmissionRelationViewModel by activityViewModel()
    private val builder: SubmissionListBuilder by inject()
    private val adapter = GroupStructureAdapter()

    /** The groups on screen, as last built or re-sorted. */
    var items: List<ExpandableGroup> = emptyList()
        private set
    var actionMode: ActionMode? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SubmissionListFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.filteredSubmissions.observe(viewLifecycleOwner) { (submissions, filter) ->
            showAsGrid(view as RecyclerView, filter.displayConfiguration.displayOption == DisplayOption.PICTURE)
            // The view models and the builder are read here, on the main thread; the rows are built on IO.
            val context = requireContext()
            val relationConfig = viewModel.relationConfig()
            val selectable = relationViewModel.isContentEditable
            val submissionMode = viewModel.selectionMode
            val indexListener = relationViewModel
            val builder = builder
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val groups = builder.loadItems(
                    submissions = submissions,
                    filter = filter,
                    resultListener = null,
                    relationConfig = relationConfig,
                    selectable = selectable,
                    submissionMode = submissionMode,
                    submissionActionListener = this@SubmissionListFragment,
                    submissionIndexListener = indexListener,
                    result = null,
                    context = context,
                )
                withContext(Dispatchers.Main) {
                    updateSections(groups)
                    viewModel.stopProgress()
                }
            }
        }
    }

    /** PICTURE mode puts the pictures three to a row under full-width group headers; LIST mode one row each. */
    private fun showAsGrid(list: RecyclerView, grid: Boolean) {
        if (grid == list.layoutManager is GridLayoutManager) return
        list.layoutManager = if (grid) {
            GridLayoutManager(list.context, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = adapter.getItem(position).getSpanSize(3, position)
                }
            }
        } else {
            LinearLayoutManager(list.context)
        }
    }

    /** Shows the given groups in place of the current ones. */
    fun updateSections(sections: List<ExpandableGroup>) {
        items = sections
        adapter.update(sections)
    }

    override fun onActionTriggered(submission: Submission, item: SubmissionItemBindItem) {}

    override fun onSaveRequested(submission: Submission, item: SubmissionItemBindItem) {
        // Picking for a relation, a tap selects the row as the map's does (a multiple relation toggles it; a single one is picked and done).
        if (relationViewModel.active && viewModel.selectionMode == SubmissionMode.SelectionMode) {
            item.toggleSelection()
            relationViewModel.selectSubmission(submission.submissionId) { done -> if (done) (activity as? SubmissionListingActivity)?.finishWithResult() }
            return
        }
        startActivity(createEditIntent(6, submission.submissionId, false, false))
    }

    override fun onStatusChanged(submission: Submission, item: SubmissionItemBindItem) {}
}
