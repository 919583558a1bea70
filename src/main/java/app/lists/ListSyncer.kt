package app.lists

import app.auth2.AuthPreferences
import app.auth2.SessionManager
import app.concurrent.Result
import app.concurrent.SyncReport
import app.concurrent.WorkerPool
import app.concurrent.enqueue
import app.data.repository.ListItemRepository
import app.sync.SyncProgressListener
import com.elvotia.air.core.definitions.remote.ListRemoteSource
import com.elvotia.air.core.entities.CompleteList
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.core.entities.ListRoot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import serialization.ApiException
import serialization.LogSink
import timber.log.Timber

/**
 * Pulls list roots from the remote source and reconciles them with the lists held in the item
 * store.
 */
class ListSyncer(
    val remoteSource: ListRemoteSource,
    private val itemStore: ListItemRepository,
    private val localSource: AuthPreferences,
    private val logger: LogSink,
    sessionManager: SessionManager
) {
    /**
     * Resolved on first access and reused after that; it caps how many list fetches run at once.
     */
    private val maxParallel: Int by lazy(LazyThreadSafetyMode.NONE) {
        // The session user's nbListWorkers setting clamped to 1..4, so 9 gives 4 and 0 gives 1; a
        // missing user or setting, or any exception, gives 2.
        try {
            sessionManager.sessionUser?.syncSettings?.get("nbListWorkers")?.coerceIn(1L, 4L)?.toInt() ?: 2
        } catch (e: Exception) {
            Timber.e(e)
            2
        }
    }

    /**
     * Fetch all lists from the server and sync the ones that are new or were updated.
     */
    suspend fun syncLists(
        progress: SyncProgressListener,
        scope: CoroutineScope,
        report: SyncReport
    ): List<ListRoot> {

        // Fetch all list ROOTS in one request
        val remoteRoots = when (val res = remoteSource.getListsRoots()) {
            is Result.Success -> res.data
            is Result.Error -> {
                // On failure, API errors are logged and recorded under "LIST", and no list is
                // synced: the stored lists are kept, not taken as removed on the server.
                val e = res.exception
                if (e is ApiException) e.logError()

                report.errors += SyncReport.SyncError("LIST", e)
                return emptyList()
            }
        }

        // Load every stored list once
        val storedRoots = itemStore.loadAllListRoot().associateBy { it.listId }

        // Stored lists that are not matched by a remote list remain in here
        val remaining = storedRoots.values.toMutableList()

        // Only sync lists that are new or were updated
        val updatedRemoteRoots = if (!localSource.isAppReloadNeeded() && !localSource.isPasscodeEnabled()) {
            // Besides filtering, this strips each matched stored list from remaining, even when
            // its timestamp is not newer.
            remoteRoots.filter { root ->
                val stored = storedRoots[root.listId]
                if (stored != null) {
                    remaining.remove(stored)

                    // More recent serverside lists need to be synced
                    root.updatedAt > stored.updatedAt
                } else {
                    // Newly added remote lists need to be synced
                    true
                }
            }
        } else {
            // Every remote list is synced whatever its timestamp. Here remaining still holds all
            // stored lists, so only the equality check in processLists separates them.
            remoteRoots
        }

        return processLists(updatedRemoteRoots, remaining, scope, progress, report)
    }

    /**
     * Submits the given items to the item store.
     */
    suspend fun submitItems(items: List<ListItem>) {
        // A null item is logged to both Timber and the sync log and not rethrown, so the caller
        // carries on.
        try {
            itemStore.saveListItems(items)
        } catch (e: NullPointerException) {
            Timber.e(e, "SHOULD NOT HAPPEN: a ListItem is null", items)
            logger.log("SYNC_ERROR", "SHOULD NOT HAPPEN: a ListItem is null - $items", null)
        }
    }

    /**
     * Handles unmatched stored lists first, then fetches each remote root in the worker pool and
     * returns what the tasks collected.
     */
    suspend fun processLists(
        remoteRoots: List<ListRoot>,
        removedRoots: MutableList<ListRoot>,
        scope: CoroutineScope,
        progress: SyncProgressListener,
        report: SyncReport
    ): List<ListRoot> {

        // Locally stored lists that don't have a remote equivalent
        val roomRemoved = removedRoots.filter { it !in remoteRoots }
        if (roomRemoved.isNotEmpty()) {
            itemStore.deleteLists(ArrayList(roomRemoved))
        }

        // Comes after the unmatched lists are handled, so they are still applied when nothing
        // needs fetching.
        if (remoteRoots.isEmpty()) return emptyList()

        // Prepare workers
        itemStore.saveListRoots(remoteRoots)
        val list = ArrayList<CompleteList>()

        // For example, a limit of 6 with 3 roots gives a pool of 3 workers.
        val poolSize = minOf(maxParallel, remoteRoots.size)
        val workerPool = WorkerPool<List<ListItem>>(poolSize, scope, this)

        for (root in remoteRoots) {
            val task = ListFetchTask(
                tracker = progress,
                progress = workerPool,
                roots = remoteRoots,
                source = this,
                root = root,
                results = list,
                report = report
            )

            // Run each task on the IO dispatcher
            workerPool.completed.incrementAndGet()
            // The counter is raised before the launch, so the task is already counted when it
            // starts.
            workerPool.scope.launch(Dispatchers.IO) { workerPool.enqueue(task) }
        }

        // Wait for all workers before returning the collected results
        workerPool.awaitWorkers()
        // The roots of the lists fetched.
        return list.map { it.root }
    }
}
