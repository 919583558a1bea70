/*
 * Loads the items of one list root from the remote source and adds a CompleteList for that root to
 * results, after reporting progress against the number of roots. A failed fetch is recorded in
 * report and stored as an empty list, so the root still gets an entry.
 */
package app.lists

import app.concurrent.SuspendTask
import app.concurrent.SyncReport
import app.concurrent.WorkerPool
import app.sync.SyncProgressListener
import app.sync.SyncStage
import com.elvotia.air.core.entities.CompleteList
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.core.entities.ListRoot

class ListFetchTask(
    private val tracker: SyncProgressListener,
    private val progress: WorkerPool<List<ListItem>>,
    private val roots: List<ListRoot>,
    private val source: ListSyncer,
    private val root: ListRoot,
    private val results: ArrayList<CompleteList>,
    private val report: SyncReport,
) : SuspendTask<List<ListItem>> {

  override suspend fun load(): List<ListItem> {
    // Reports the pool's started count out of the total number of roots, read before this fetch
    // begins.
    tracker.reportProgress(SyncStage.LIST, progress.started.get(), roots.size)
    val items =
        source.remoteSource.getList(root.listId).getOrElse {
          report.errors.add(SyncReport.SyncError("LIST", it))
          emptyList()
        }
    // The add runs under the results list's lock, so tasks that share the list do not write to it
    // at the same time.
    synchronized(results) { results.add(CompleteList(root, items)) }
    return items
  }
}
