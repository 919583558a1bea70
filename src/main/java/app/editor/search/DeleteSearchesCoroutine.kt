/*
 * Deletes saved searches by passing their search ids to the config repository in one call.
 */
package app.editor.search

import com.elvotia.air.core.entities.CompleteSubmissionSearch

suspend fun deleteSearches( viewModel: SubmissionSearchViewModel,  searches: ArrayList<CompleteSubmissionSearch>){
    viewModel.configRepository.deleteSearches(searches.map { it.search.searchId })
}
