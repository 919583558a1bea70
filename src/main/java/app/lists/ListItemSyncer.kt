/*
 * Finds the list item ids known to the submission repository that the local item store does not
 * return, fetches them from the remote source and saves them locally. Remote errors are recorded
 * in report, ApiExceptions are logged, and the call then yields no items instead of throwing.
 */
package app.lists

import app.concurrent.Result
import app.concurrent.SyncReport
import app.data.repository.ListItemRepository
import serialization.ApiException
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.definitions.remote.ListRemoteSource
import com.elvotia.air.core.entities.ListItem

class ListItemSyncer(
    private val remoteSource: ListRemoteSource,
    private val listStore: ListItemRepository,
    private val listRepository: CachingSubmissionRepository,
) {

  suspend fun syncAll(report: SyncReport) {
    val allListItems = listRepository.getListItemIds()
    // This holds the ids not found locally: for example, ids [1, 2, 3] with stored ids [2] leave
    // [1, 3].
    val existingItems = allListItems.minus(listStore.loadListIds(allListItems).toSet())
    if (existingItems.isEmpty()) {
      return
    }
    fetchMissing(existingItems, report).forEach { listStore.saveListItem(it) }
  }

  suspend fun fetchMissing(
      existingItems: List<Long>,
      report: SyncReport,
  ): List<ListItem> {
    val result =
        remoteSource
            .getMissingItems(existingItems.toSet())
            .onError { report.errors.add(SyncReport.SyncError("MISSING_LIST_ITEMS", it)) }
    return when (result) {
      is Result.Success -> result.data
      is Result.Error -> {
        (result.exception as? ApiException)?.logError()
        emptyList()
      }
    }
  }
}
