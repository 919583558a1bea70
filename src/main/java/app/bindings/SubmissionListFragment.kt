package app.bindings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.navigation.SubmissionListingParams
import editor.search.result.SaveSubmissionsCoroutine
import editor.search.result.SearchResultViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.NavigationIntentsKt.createEditIntent
import app.submission.ui.AbsSubmissionBindItem
import app.submission.ui.GroupEmptyItem
import app.submission.ui.GroupStructureAdapter
import app.submission.ui.SubmissionItemBindItem
import app.submission.ui.SubmissionListingViewModel
import app.submission.ui.SubmissionRelationViewModel
import app.submission.ui.SubmissionStatusViewModel
import app.ui.showAlertDialog
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.editor.R
import com.elvotia.air.core.entities.DisplayOption
import com.elvotia.air.editor.submissions.SubmissionListingActivity
import submission.SubmissionMode
import com.elvotia.air.core.entities.Submission
import com.xwray.groupie.ExpandableGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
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
    val relationViewModel: SubmissionRelationViewModel by activityViewModel()
    /** The selection of the listing's action mode (long press): ids with their statuses, and the busy flag. */
    val bulkViewModel: SubmissionStatusViewModel by activityViewModel()
    private val builder: SubmissionListBuilder by inject()
    /** The rows being built; a newer emission replaces it, so an older, slower build never shows last. */
    private var loadJob: Job? = null
    val adapter = GroupStructureAdapter()
    val submissionViewModel get() = viewModel
    val filter get() = viewModel.filterLiveData.value
    /** The search results' view model (the activity's): it keeps downloaded results on the device. */
    val filterViewModel: Lazy<SearchResultViewModel> = activityViewModel()
    val searchResultViewModel: SearchResultViewModel by filterViewModel
    /** The host's side of a download: progress while it runs, then the listing again. */
    val callbacks get() = requireActivity() as Callbacks

    interface Callbacks {
        fun onSaveStarted(activity: FragmentActivity)
        fun onDownloadConfirmed()
        fun refresh()
    }

    /** The groups on screen, as last built or re-sorted. */
    var items: List<ExpandableGroup> = emptyList()
        private set
    var actionMode: ActionMode? = null
    var actionModeCallback: ActionModeCallback? = null
    val actionCallback get() = actionModeCallback
    /** Download is offered while a selected submission is REMOTE or UPDATED (its values are on the server only). */
    var downloadVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SubmissionListFragment.adapter
        }

    override fun onDestroyView() {
        // Detach the fragment-held adapter so it no longer references the old RecyclerView.
        (view as RecyclerView?)?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fun showRows(submissions: List<Submission>, filter: com.elvotia.air.core.entities.SubmissionFilter) {
            showAsGrid(view as RecyclerView, filter.displayConfiguration.displayOption == DisplayOption.PICTURE)
            // The view models and the builder are read here, on the main thread; the rows are built on IO.
            val context = requireContext()
            // While a relation is picked, the rows are rebuilt from its current values (picked rows, counts), not the opening ones.
            val relationConfig = if (relationViewModel.active) relationViewModel.relationConfig else viewModel.relationConfig()
            val selectable = relationViewModel.isContentEditable
            val submissionMode = viewModel.selectionMode
            val indexListener = relationViewModel
            val builder = builder
            loadJob?.cancel()
            loadJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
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
                    // A pick or count changed while these rows were built: drawn, each row would write its older count
                    // back into the relation, so they are built again from the current values.
                    if (relationViewModel.active && relationViewModel.relationConfig != relationConfig) return@withContext showRows(submissions, filter)
                    updateSections(groups)
                    viewModel.stopProgress()
                }
            }
        }
        viewModel.filteredSubmissions.observe(viewLifecycleOwner) { (submissions, filter) -> showRows(submissions, filter) }
        bulkViewModel.busy.observe(viewLifecycleOwner, ObserverAdapter { value: Boolean? -> onSelectionActive(value) })
        bulkViewModel.statuses.observe(viewLifecycleOwner, ObserverAdapter { value: List<Pair<String, SubmissionStatus>>? -> onSelectionChanged(value ?: emptyList()) })
    }

    // The busy flag starts the action mode once, and its end finishes it.
    private fun onSelectionActive(value: Boolean?) {
        val fragment = this
        if (value == true) {
            // Action mode starts only once. A repeated true keeps the existing mode, and
            // false or null finishes it if one is open.
            if (fragment.actionMode == null) {
                fragment.actionModeCallback = ActionModeCallback()
                val activity = fragment.activity as AppCompatActivity
                fragment.actionMode = activity.delegate.startSupportActionMode(fragment.actionModeCallback!!)
            }
        } else {
            fragment.actionMode?.finish()
        }
    }

    // The selection's count titles the action mode, and download shows for server-only submissions.
    private fun onSelectionChanged(items: List<Pair<String, SubmissionStatus>>) {
        val fragment = this
        if (items.isEmpty()) {
            fragment.actionMode?.finish()
        } else {
            val count = items.size
            fragment.actionMode?.setTitle(fragment.resources.getQuantityString(R.plurals.action_mode_title, count, count))
            // Download is offered only if some selected item is UPDATED or REMOTE. The action
            // mode is then invalidated so its menu picks this up.
            fragment.downloadVisible = items.any {
                it.second == SubmissionStatus.UPDATED || it.second == SubmissionStatus.REMOTE
            }
            fragment.actionMode?.invalidate()
        }
    }

    /** The listing's action mode: delete, duplicate (each after a confirmation) and download the selection. */
    inner class ActionModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.menu_submission_list, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            menu.findItem(R.id.menu_submission_list_download)?.isVisible = downloadVisible
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.menu_submission_list_delete -> lifecycleScope.launch { confirmDeletion(this@SubmissionListFragment) }
                R.id.menu_submission_list_duplicate -> confirmDuplicate()
                R.id.menu_submission_list_download -> lifecycleScope.launch(block = ConfirmDownloadCoroutine(this@SubmissionListFragment, null) as suspend CoroutineScope.() -> Unit)
                else -> return false
            }
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            actionMode = null
            actionModeCallback = null
            bulkViewModel.reset()
        }
    }

    private fun confirmDuplicate() {
        val count = bulkViewModel.statuses.value?.size ?: 0
        requireContext().showAlertDialog(
            title = R.string.submission_card_menu_duplicate,
            message = resources.getQuantityString(R.plurals.alert_message_duplicate, count, count),
            // The duplication runs as a coroutine in the fragment's scope.
            onPositiveClick = { lifecycleScope.launch { doMassDuplicate(this@SubmissionListFragment) } },
        )
    }

    /**
     * Asks whether to download [submissions] (with [errorCount] more selected that cannot be); OK stores them on the
     * device as the search result view model does, then [onSaved] gets their count. [fromSelection]: asked from the action mode.
     */
    fun showDownloadDialog(submissions: List<Submission>, errorCount: Int, fromSelection: Boolean, onSaved: (Int) -> Unit) {
        val error = if (errorCount > 0) resources.getQuantityString(R.plurals.dialog_submissions_download_message_with_error, errorCount, errorCount) else ""
        requireContext().showAlertDialog(
            title = R.string.dialog_submissions_download_title,
            message = resources.getQuantityString(R.plurals.dialog_submissions_download_message, submissions.size, submissions.size, error),
            onPositiveClick = { askForSaving(submissions, onSaved) },
        )
    }

    // The dialog's OK.
    private fun askForSaving(list: List<Submission>, onSaved: (Int) -> Unit) {
        val activity = requireActivity()
        // Callbacks are told the save started before the coroutine launches, so they run
        // even if the save finishes immediately.
        callbacks.onSaveStarted(activity)
        val viewModel = searchResultViewModel
        // The save runs in the view model's scope, so it outlives this fragment's view.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = SaveSubmissionsCoroutine(list, viewModel) { count -> onSaved(count) })
        val actionMode = actionMode
        // The action mode can be null when no selection mode is active, and it is only
        // closed when it exists.
        if (actionMode != null) {
            actionMode.finish()
        }
    }

    fun navigateTo(intent: Intent) = startActivity(intent)

    fun openEditor(intent: Intent) = startActivity(intent)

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
        // Without grouping (GroupOption.NONE) the header is a bare spacer with no toggle: its rows show at once.
        sections.filter { it.getGroup(0) is GroupEmptyItem && !it.isExpanded }.forEach { it.isExpanded = true }
        items = sections
        adapter.update(sections)
    }

    /** Back to the list's first row (after the order toggle put the rows in place). */
    fun scrollToTop() {
        (view as? RecyclerView)?.scrollToPosition(0)
    }

    companion object {
        /** The order toggle's groups (ToggleOrderCoroutine) in place of the current ones; the list then goes back to the top. */
        @JvmStatic
        fun applyItems(fragment: SubmissionListFragment, items: List<ExpandableGroup>) {
            fragment.items = items
            fragment.adapter.updateAsync(items, FragmentCallback(fragment))
        }
    }

    override fun onDeleteRequested(submission: Submission, item: SubmissionItemBindItem) {}

    override fun onSubmissionClicked(submission: Submission, item: SubmissionItemBindItem) {
        // Picking for a relation, a tap selects the row as the map's does (a multiple relation toggles it; a single one is picked and done).
        if (relationViewModel.active && viewModel.selectionMode == SubmissionMode.SelectionMode) {
            item.toggleSelection()
            relationViewModel.selectSubmission(submission.submissionId) { done -> if (done) (activity as? SubmissionListingActivity)?.finishWithResult() }
            return
        }
        // While a selection is under way, a tap toggles the item and records its id and status instead of opening it.
        if (bulkViewModel.isBusyNow()) {
            item.toggleSelection()
            bulkViewModel.addStatus(submission.submissionId to submission.status)
        } else if (viewModel.listingParams is SubmissionListingParams.WithSearch) {
            // A search result opens once it is on the device; else it is offered for download first.
            lifecycleScope.launch { onCardClickedWithSearch(this@SubmissionListFragment, submission) }
        } else {
            startActivity(createEditIntent(6, submission.submissionId, false, false))
        }
    }

    /** A long press starts the selection with this row. */
    override fun onSubmissionLongClicked(submission: Submission, item: SubmissionItemBindItem) {
        bulkViewModel.busyState.value = true
        onSubmissionClicked(submission, item)
    }
}
