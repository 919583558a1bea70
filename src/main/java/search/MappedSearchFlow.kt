/*
 * Adapts a flow of saved searches into a flow of complete searches. For each list emitted
 * upstream, Collector loads every named search's items and its "SEARCH_" submission through
 * gateway, then emits one list downstream. Each collect starts a fresh upstream collection with a
 * new Collector.
 */
package search

import com.elvotia.air.core.entities.CompleteSubmissionSearch
import com.elvotia.air.core.entities.SubmissionSearch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedSearchFlow(
    private val upstream: Flow<List<SubmissionSearch>>,
    private val gateway: SearchPair
) : Flow<List<CompleteSubmissionSearch>> {

    class Collector(
        private val downstream: FlowCollector<List<CompleteSubmissionSearch>>,
        private val gateway: SearchPair
    ) : FlowCollector<List<SubmissionSearch>> {

        /**
         * Order follows the incoming list. Each named search costs two repository calls, made one
         * after another before anything is emitted.
         */
        override suspend fun emit(current: List<SubmissionSearch>) {
            // Searches without a name are skipped
            val mappedItems = current.mapNotNull { search ->
                search.name?.let {
                    val searchItems = gateway.searchRepository.getSearchItems(search.searchId)
                    val searchSubmission =
                        gateway.submissionRepository.loadCompleteSubmission("SEARCH_${search.searchId}")
                    // A missing submission leaves values and workflowStateId null here, instead of
                    // failing as the use case does.
                    return@mapNotNull CompleteSubmissionSearch(
                        search = search,
                        searchItems = searchItems,
                        values = searchSubmission?.submissionItems,
                        workflowStateId = searchSubmission?.submission?.currentState
                    )
                }
                null
            }

            // A list with only unnamed searches still emits an empty list.
            downstream.emit(mappedItems)
        }

    }

    override suspend fun collect(collector: FlowCollector<List<CompleteSubmissionSearch>>) {
        upstream.collect(Collector(collector, gateway))

    }

}
