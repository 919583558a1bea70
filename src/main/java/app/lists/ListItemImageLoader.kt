/*
 * Gets a content URI for list item images and downloads an image only when the item has no cached
 * copy. When imageUuid is set, fetchImage returns the cached URI at once. Otherwise it downloads
 * the resource, stores it under a new id and saves the item with that id, so later calls use the
 * cache. imageFetches walks the whole list tree and prepares lazy fetches for the items that have
 * images.
 */
package app.lists

import android.net.Uri
import app.auth2.FileStorage
import app.concurrent.IdGenerator
import app.concurrent.Result
import app.concurrent.SyncReport
import app.data.repository.ListItemRepository
import serialization.ApiException
import com.elvotia.air.core.definitions.remote.ListRemoteSource
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.core.entities.ListRoot
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class ListItemImageLoader(
    private val remoteSource: ListRemoteSource,
    private val listStore: ListItemRepository,
    private val imageCache: FileStorage,
    private val dispatcher: IdGenerator,
) {

  suspend fun fetchImage(listItem: ListItem, report: SyncReport): Uri? {
    listItem.imageUuid?.let {
      return imageCache.getProviderUri(it)
    }
    // The failure is recorded in report here, and the Error branch below then logs ApiExceptions
    // and returns null.
    val imageResult =
        remoteSource
            .getListResource(listItem.rootId, listItem.listId)
            .onError { report.errors.add(SyncReport.SyncError("LIST_RESOURCES", it)) }
    val imageSource =
        when (imageResult) {
          is Result.Success -> imageResult.data
          is Result.Error -> {
            (imageResult.exception as? ApiException)?.logError()
            return null
          }
        }
    return try {
      val imageUuid = dispatcher.generateId()
      val uri = imageCache.saveStream(imageSource.inputStream(), imageUuid)
      val newListItem = listItem.copy(imageUuid = imageUuid)
      listStore.saveListItem(newListItem)
      uri
    } catch (e: Exception) {
      null
    }
  }

  /** The items of the list under [root] that have an image, each loaded into the cache when awaited. */
  suspend fun imageFetches(root: ListRoot, report: SyncReport): List<Deferred<Uri?>> {
    val items = mutableListOf<ListItem>()
    var level = listStore.loadDirectChildren(root.listId)
    // Breadth-first walk: each pass collects the children of every item in the previous level and
    // stops at a level with no children.
    while (level.isNotEmpty()) {
      items += level
      level = level.flatMap { listStore.loadDirectChildren(it.listId) }
    }
    return items.filter { it.hasImage }.map { GlobalScope.async(start = CoroutineStart.LAZY) { fetchImage(it, report) } }
  }
}
