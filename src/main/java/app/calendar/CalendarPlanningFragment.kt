/*
 * Shows the filtered submissions as one scrolling list whose headers stick to the top while their
 * section scrolls. Each filtered list from the shared activity view model is built into expandable
 * groups on a background coroutine and posted to a private LiveData. Its observer hands the groups
 * to a single adapter that the fragment keeps across view recreations. An action button scrolls to
 * selectedItem. On API 23 and later, a scroll listener is given the fragment and the layout
 * manager.
 */
package app.calendar

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.editor.databinding.BindableItem
import com.xwray.groupie.ExpandableGroup
import app.bindings.SubmissionListBuilder
import app.navigation.NavigationIntentsKt.createEditIntent
import app.submission.ui.GroupStructureAdapter
import app.submission.ui.AbsSubmissionBindItem
import app.submission.ui.SubmissionItemBindItem
import app.submission.ui.SubmissionListingViewModel
import app.submission.ui.SubmissionRelationViewModel
import ui.fragments.ToolbarFragment
import delegates.viewBinding
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionFilter
import com.elvotia.air.editor.R
import com.elvotia.air.editor.databinding.FragmentCalendarPlanningBinding
import com.jay.widget.StickyHeadersLinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * A click on a submission opens the editor for it; delete and long-click requests are ignored.
 */
class CalendarPlanningFragment : ToolbarFragment(), AbsSubmissionBindItem.SubmissionActionListener {
    val viewBinding: FragmentCalendarPlanningBinding by viewBinding(FragmentCalendarPlanningBinding::bind)
    override val layoutId: Int = R.layout.fragment_calendar_planning
    private val viewModel: SubmissionListingViewModel by activityViewModel()

    private val settings: SubmissionRelationViewModel by activityViewModel()

    private val listBuilder: SubmissionListBuilder by inject()

    private val itemsLiveData = MutableLiveData<List<ExpandableGroup>>()
    /** The items being built; a newer emission cancels it, so an older, slower build never posts last. */
    private var loadJob: Job? = null
    /**
     * Created once per fragment rather than per view, so the same instance is attached to each new
     * RecyclerView.
     */
    private val adapter = GroupStructureAdapter()
    /**
     * This is the adapter position the action button scrolls to; while it is null, the button does
     * nothing.
     */
    var selectedItem: Int? = null

    override fun onDeleteRequested(submission: Submission, item: SubmissionItemBindItem) {}
    override fun onSubmissionClicked(submission: Submission, item: SubmissionItemBindItem) {
        startActivity(createEditIntent(6, submission.submissionId, false, false))
    }

    override fun onSubmissionLongClicked(submission: Submission, item: SubmissionItemBindItem) {}

    override fun onDestroyView() {
        // Detach the fragment-held adapter so it no longer references the old RecyclerView. Bound
        // afresh: the viewBinding delegate has dropped its binding once the view lifecycle ends.
        FragmentCalendarPlanningBinding.bind(requireView()).fragmentCalendarPlanningRecycler.adapter = null
        // The adapter is cleared before calling super, while requireView still returns the view
        // being torn down.
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is typed with the adapter class it lays out, and the scroll listener
        // below shares it.
        val linearLayoutManager = StickyHeadersLinearLayoutManager<GroupStructureAdapter>(requireContext())

        viewBinding.fragmentCalendarPlanningRecycler.run {
            adapter = this@CalendarPlanningFragment.adapter
            layoutManager = linearLayoutManager

            // View.setOnScrollChangeListener exists only from API 23, so older devices get no
            // scroll listener here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setOnScrollChangeListener(HeaderVisibilityScrollListener(this@CalendarPlanningFragment, linearLayoutManager))
            }
        }

        viewBinding.fragmentCalendarPlanningAction.setOnClickListener {
            selectedItem?.let { viewBinding.fragmentCalendarPlanningRecycler.scrollToPosition(it) }
        }

        // Each emission replaces the list; the observer follows the view lifecycle and stops with
        // the view.
        viewModel.filteredSubmissions.observe(viewLifecycleOwner) { (submissions, filter) ->
            updateBindableItems(submissions, filter)
        }

        itemsLiveData.observe(viewLifecycleOwner) { items ->
            adapter.update(items)
        }
    }

    // Builds the bindable items in the background, then publishes them on the main thread.
    private fun updateBindableItems(submissions: List<Submission>, selection: SubmissionFilter) {
        loadJob?.cancel()
        // Runs on the IO dispatcher within the fragment's lifecycle scope, so the build is also
        // cancelled when the fragment is destroyed.
        loadJob = lifecycleScope.launch(Dispatchers.IO) {
            val items = listBuilder.loadItems(
                submissions = submissions,
                filter = selection,
                resultListener = null,
                relationConfig = viewModel.relationConfig(),
                selectable = settings.isContentEditable,
                submissionMode = viewModel.selectionMode,
                submissionActionListener = this@CalendarPlanningFragment,
                submissionIndexListener = settings,
                result = null,
                context = requireContext()
            )
            withContext(Dispatchers.Main) {
                // Progress stops only after a build has finished and its items are posted.
                itemsLiveData.postValue(items)
                viewModel.stopProgress()
            }
        }
    }
}
