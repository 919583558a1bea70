/*
 * Each emitted list of complete submission searches is stored on the picker fragment, and the list
 * is then rebuilt around it. A fresh adapter goes on the fragment's RecyclerView, and a new
 * SelectionTracker over that RecyclerView takes the fragment's selectionTracker slot. Both are
 * replaced on every emission, and a count-updating observer receives the same list.
 */
package com.elvotia.air.editor.search

import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StableIdKeyProvider
import androidx.recyclerview.selection.StorageStrategy
import com.elvotia.air.core.entities.CompleteSubmissionSearch
import kotlinx.coroutines.flow.FlowCollector

internal class SearchResultsEmitter(private val fragment: SubmissionSearchPickerFragment) : FlowCollector<List<CompleteSubmissionSearch>> {
        override suspend fun emit(value: List<CompleteSubmissionSearch>) {
            fragment.submissionSearches = value

            with(fragment.binding) {
                // Tapping an item passes that item to the view model's selectSearch.
                fragmentSearchPickerRecyclerView.apply {
                    adapter = fragment.SearchResultAdapter(
                        fragment.submissionSearches,
                        { fragment.viewModel.selectSearch(it) }
                    )
                    setHasFixedSize(false)
                }

                // The builder takes its adapter from the RecyclerView, so the adapter has to be
                // set above first. Keys are the items' stable ids, held as Long.
                val tracker = SelectionTracker.Builder(
                    "submission_search_selection",
                    fragmentSearchPickerRecyclerView,
                    StableIdKeyProvider(fragmentSearchPickerRecyclerView),
                    fragment.SearchItemDetailsLookup(fragmentSearchPickerRecyclerView),
                    StorageStrategy.createLongStorage()
                )
                    .withSelectionPredicate(SearchIdValidator())
                    .build()
                fragment.selectionTracker = tracker
                tracker.addObserver(SearchResultCountUpdater(fragment, value))
            }
        }
    }
