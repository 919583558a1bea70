package com.elvotia.air.editor.search

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// Shows the structure name first, then keeps the list of searches of that structure up to date
internal fun SubmissionSearchPickerFragment.initObservers(structureId: Long) {
    // The one-shot name flow completes after its single value, so this collect returns and the
    // searches are observed only after the title is set.
    viewLifecycleOwner.lifecycleScope.launch {
        flow { emit(viewModel.structureName(structureId)) }
            .flowOn(Dispatchers.IO)
            .collect(SearchTextEmitter(this@initObservers))

        // Every list the DAO emits is converted off the main thread, then handed to the collector
        // on this scope's dispatcher.
        val repository = viewModel.searchRepository
        repository.searchDao.observeSearches(structureId)
            .map { searches -> repository.toCompleteSearches(searches) }
            .flowOn(Dispatchers.IO)
            .collect(SearchResultsEmitter(this@initObservers))
    }
}
