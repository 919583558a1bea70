/*
 * Shows the saved submission searches of one structure as a filterable, multi-select list, taking
 * the structure id from the fragment arguments. Each list the view model emits gets a new adapter,
 * and a new selection tracker is built on top of that adapter; the tracker's observer keeps the
 * activity title in step with the selection count. Typing in the search view refilters the
 * adapter's full list. The adapter's stable ids are row indices in that full list, and the tracker
 * uses them as selection keys. The delete menu action passes those keys to the view model, and the
 * new button passes them to a bottom sheet.
 */
package com.elvotia.air.editor.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.ItemDetailsLookup.ItemDetails
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StableIdKeyProvider
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elvotia.air.core.entities.CompleteSubmissionSearch
import com.elvotia.air.editor.R
import com.elvotia.air.editor.databinding.FragmentSearchPickerBinding
import com.elvotia.air.editor.databinding.ItemSubmissionSearchBinding
import delegates.viewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toJavaZoneId
import kotlinx.datetime.toLocalDateTime
import app.dialog.DefaultMenuSetup
import app.dialog.MenuSetup
import app.moment.DateFormatStyle
import app.moment.formatLocalized
import app.moment.toZoned
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import text.normalizeForSearch
import ui.setToolbar
import app.editor.search.SubmissionSearchViewModel
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Acts as its own search view listener, and gets its menu wiring from the DefaultMenuSetup
 * delegate.
 */
class SubmissionSearchPickerFragment : Fragment(R.layout.fragment_search_picker), MenuSetup by DefaultMenuSetup(),
    SearchView.OnQueryTextListener {

    internal val binding by viewBinding(FragmentSearchPickerBinding::bind)

    /**
     * Returning false leaves submit handling to the search view; filtering happens as the text
     * changes instead.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    /**
     * Scoped to the activity, so other screens of the same activity share the same searches and
     * selection calls.
     */
    internal val viewModel: SubmissionSearchViewModel by activityViewModel()

    /**
     * Replaced with the latest list on each emission. The adapter keeps its own copy for
     * filtering.
     */
    internal var submissionSearches: List<CompleteSubmissionSearch> = emptyList()
    /**
     * Stays null until the first list arrives, so every use below falls back to an empty
     * selection.
     */
    internal var selectionTracker: SelectionTracker<Long>? = null

    /**
     * The title counts selected rows out of the total passed in. Example: 2 of 5 selected calls
     * the plural with quantity 2 and the arguments 2 and 5. With no selection it shows the plain
     * title.
     */
    fun updateTitle(selection: Int) {
        // Asks the activity to rebuild its options menu so the menu can follow the new selection.
        requireActivity().invalidateOptionsMenu()

        val selectionCount = selectionTracker?.selection?.let { it.size() } ?: 0
        val newTitle =
            if (selectionCount > 0)
                resources.getQuantityString(
                    R.plurals.fragment_submission_search_picker_selection, selectionCount, selectionCount, selection
                )
            else
                resources.getString(R.string.fragment_submission_search_picker_title)

        requireActivity().invalidateOptionsMenu()
        activity?.title = newTitle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindMenu(
            requireActivity(),
            viewLifecycleOwner,
            R.menu.menu_submission_search_picker,
            mapOf(
                android.R.id.home to { requireActivity().onBackPressedDispatcher.onBackPressed() },
                R.id.menu_submission_search_picker_delete to {
                    // Hands the current selection keys to the view model, or an empty list before
                    // any tracker exists. Clearing afterwards fires the observer for each row,
                    // which resets the title.
                    viewModel.removesSearch(selectionTracker?.selection?.map { it } ?: listOf())
                    selectionTracker?.clearSelection()
                }),
            {
                // The new button is shown only while at least one row is selected.
                binding.fragmentSearchPickerNewButton.visibility =
                    if ((selectionTracker?.selection?.size() ?: 0) > 0) View.VISIBLE else View.GONE
            },
            {}
        )

        setToolbar()
        // Sets the plain title before any data arrives.
        updateTitle(0)

        val args = this.arguments
        // A missing argument bundle or structure id fails fast, before any collection starts.
        if (args == null || !args.containsKey("STRUCTURE_ID_EXTRA")) {
            throw IllegalStateException("Should have property STRUCTURE_ID_EXTRA")
        }
        // The cast throws if the stored value is not a Long.
        val structureId = args.get("STRUCTURE_ID_EXTRA") as Long

        // Collects only while the view is at least started. The isAdded check keeps a late
        // emission from touching the binding of a detached fragment.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getSearches(structureId).collectLatest { searches ->
                if (isAdded) {
                    // A row tap refreshes the title, then selects that search in the view model.
                    val adapter = SearchResultAdapter(searches) { submissionSearch ->
                        updateTitle(searches.size)
                        viewModel.selectSearch(submissionSearch)
                    }
                    // Each emission replaces the adapter, so any filter query held by the previous
                    // adapter is dropped.
                    binding.fragmentSearchPickerRecyclerView.adapter = adapter
                    submissionSearches = searches

                    // The selection tracker needs the adapter to be attached first
                    selectionTracker = SelectionTracker.Builder(
                        "search_picker_selection_id",
                        binding.fragmentSearchPickerRecyclerView,
                        StableIdKeyProvider(binding.fragmentSearchPickerRecyclerView),
                        SearchItemDetailsLookup(binding.fragmentSearchPickerRecyclerView),
                        StorageStrategy.createLongStorage()
                    ).build().apply {
                        // Every change to a row's selection state recomputes the title from the
                        // tracker's current size.
                        addObserver(object : SelectionTracker.SelectionObserver<Long>() {
                            override fun onItemStateChanged(key: Long, selected: Boolean) {
                                updateTitle(searches.size)
                                super.onItemStateChanged(key, selected)
                            }
                        })
                    }

                    updateTitle(searches.size)
                }
            }
        }

        // Opens the choice bottom sheet inside this fragment, passing the selected keys or an
        // empty list.
        binding.fragmentSearchPickerNewButton.setOnClickListener {
            val selectedSearchIds = selectionTracker?.selection?.map { it } ?: listOf()

            SubmissionSearchChoiceBottomSheetFragment.build(selectedSearchIds)
                .also { it.show(this.childFragmentManager) }
        }
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Returning false reports the change as unhandled while the fragment is detached.
        if (isAdded.not()) return false

        (binding.fragmentSearchPickerRecyclerView.adapter as? SearchResultAdapter)?.let {
            // Work is skipped when the normalized text is unchanged, so repeated callbacks don't
            // rebuild the list.
            if (it.searchQuery != newText?.normalizeForSearch()) {
                it.searchQuery = newText?.normalizeForSearch()
                // With the list cleared first, the filtered list that follows is applied as a
                // fresh set of rows, not diffed against the old one.
                it.submitList(null)
                // Filters the full list the adapter was built with, not currentList, so widening
                // the query brings rows back. A null query keeps every row. Names are normalized
                // as the query is, and rows with a null name are dropped while a query is set.
                it.submitList(
                    it.submissionSearches.filter { submissionSearch ->
                        it.searchQuery?.normalizeForSearch()?.let { query ->
                            submissionSearch.search.name?.normalizeForSearch()?.contains(query) ?: false
                        } ?: true
                    }
                )
            }
        }

        return true
    }

    /**
     * Inner, so it can read the fragment's selection tracker and resources while binding.
     */
    inner class SubmissionSearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Fills one card with the name, an updated label, a criteria count and the selection
         * highlight.
         */
        fun bind(submissionSearch: CompleteSubmissionSearch, onClick: (CompleteSubmissionSearch) -> Unit) {
            val itemBinding = ItemSubmissionSearchBinding.bind(itemView)
            itemView.setOnClickListener { onClick(submissionSearch) }
            itemBinding.itemSubmissionSearchName.text = submissionSearch.search.name

            val updatedAt = submissionSearch.search.updatedAt
            val context = requireContext()
            val today = LocalDate.now(ZoneId.systemDefault())
            val updatedDate = updatedAt.toZoned().toLocalDate()
            val timeZone = TimeZone.currentSystemDefault()
            val instant = updatedAt.instant
            // Today's edits show only a time. Older edits from this year use the pattern from
            // resources, formatted for the default language without its region. Anything from an
            // earlier year uses the localized date style.
            val updatedLabel = if (updatedDate == today) {
                instant.formatLocalized(timeZone, DateFormatStyle.TIME)
            } else if (updatedDate.year == today.year) {
                val pattern = context.getString(com.elvotia.air.v2.base.R.string.submission_card_updated_date)
                val formatter = DateTimeFormatter.ofPattern(pattern, Locale.forLanguageTag(Locale.getDefault().language))
                    .withZone(timeZone.toJavaZoneId())
                ZonedDateTime.of(instant.toLocalDateTime(timeZone).toJavaLocalDateTime(), timeZone.toJavaZoneId())
                    .format(formatter)
            } else {
                instant.formatLocalized(timeZone, DateFormatStyle.DATE)
            }
            itemBinding.itemSubmissionSearchDate.text = updatedLabel

            // A workflow state counts as one more criterion
            val workflowCriteria = if (submissionSearch.workflowStateId != null) 1 else 0
            val criteriaCount = submissionSearch.values?.let { values ->
                values.count { it.item.isValidSearchCriteria() } + workflowCriteria
            }
            // When values is null, the count falls back to every search item plus the workflow
            // state. The same number is used both to pick the plural and to fill it in.
            val criteriaLabel = resources.getQuantityString(
                R.plurals.fragment_submission_search_picker_criteria,
                criteriaCount ?: (submissionSearch.searchItems.size + workflowCriteria),
                criteriaCount ?: (workflowCriteria + submissionSearch.searchItems.size)
            )
            itemBinding.itemSubmissionSearchCriteria.text = criteriaLabel

            // Before the tracker exists, a card keeps whatever highlight its layout or earlier
            // binding gave it.
            selectionTracker?.let { tracker ->
                val isSelected = tracker.selection.contains(SearchPickerCounter(this).selectionKey)
                itemBinding.itemSubmissionSearchCard.isActivated = isSelected
                val backgroundColor =
                    if (itemBinding.itemSubmissionSearchCard.isActivated) R.color.colorSurfaceSelection
                    else R.color.defaultBackground
                ItemSubmissionSearchBinding.bind(itemView).itemSubmissionSearchCard
                    .setCardBackgroundColor(resources.getColor(backgroundColor))
            }
        }
    }

    /**
     * Holds the unfiltered list it was built with. currentList is the filtered view that rows and
     * positions read from.
     */
    inner class SearchResultAdapter(
        val submissionSearches: List<CompleteSubmissionSearch>,
        val onItemClickListener: (CompleteSubmissionSearch) -> Unit
    ) :
        ListAdapter<CompleteSubmissionSearch, SubmissionSearchViewHolder>(SearchDiffCallback()) {

        /**
         * Holds the last normalized query. Null means no filter.
         */
        var searchQuery: String? = null

        init {
            submitList(submissionSearches)
            // Stable ids let StableIdKeyProvider map selection keys to rows.
            setHasStableIds(true)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubmissionSearchViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_submission_search, parent, false)
            return SubmissionSearchViewHolder(view)
        }

        override fun onBindViewHolder(holder: SubmissionSearchViewHolder, position: Int) {
            val submissionSearch = currentList[position]
            holder.bind(submissionSearch, onItemClickListener)
        }

        /**
         * Stable ids are the row index in the full list the adapter was built with, so a selection
         * key names the same search whatever the filter. Example: with the filter "b" over [a, b],
         * row b keeps key 1.
         */
        override fun getItemId(position: Int): Long {
            return submissionSearches.indexOf(currentList[position]).toLong()
        }

        /**
         * Counts only the rows that pass the current filter.
         */
        override fun getItemCount(): Int {
            return currentList.size
        }
    }

    /**
     * Two entries count as the same row when their search fields are equal. A row is redrawn when
     * any part of the whole entry differs.
     */
    class SearchDiffCallback : DiffUtil.ItemCallback<CompleteSubmissionSearch>() {
        override fun areItemsTheSame(oldItem: CompleteSubmissionSearch, newItem: CompleteSubmissionSearch): Boolean =
            oldItem.search == newItem.search

        override fun areContentsTheSame(oldItem: CompleteSubmissionSearch, newItem: CompleteSubmissionSearch): Boolean =
            oldItem == newItem
    }

    /**
     * A touch that lands on no row maps to this placeholder instead of null. It has no position
     * and no selection key, so the tracker treats it as a touch outside any row.
     */
    object NoItemKey : ItemDetails<Long>() {
        override fun getPosition(): Int = RecyclerView.NO_POSITION
        override fun getSelectionKey(): Long? = null
    }

    /**
     * Maps a touch to the holder of the row under it, so the tracker can find that row's selection
     * key.
     */
    inner class SearchItemDetailsLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {
        override fun getItemDetails(event: MotionEvent): ItemDetails<Long> =
            recyclerView.findChildViewUnder(event.x, event.y)?.let {
                SearchPickerCounter(recyclerView.getChildViewHolder(it) as SubmissionSearchViewHolder)
            } ?: NoItemKey
    }
}
