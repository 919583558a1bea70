package app.structure2

import android.annotation.SuppressLint
import java.io.File
import app.auth2.FileStorage
import app.concurrent.Result
import app.concurrent.SyncReport
import app.map.layer.MapLayerSource
import com.elvotia.air.core.definitions.remote.MapLayerRemoteSource
import com.elvotia.air.core.entities.MapLayerItem
import timber.log.Timber

class MapLayerRepository(private val localSource: MapLayerSource,
                         private val remoteSource: MapLayerRemoteSource,
                         private val fileStore: FileStorage
) {

    suspend fun saveMapLayerItem(mapLayerItem: MapLayerItem): List<MapLayerItem>{
        localSource.saveItem(mapLayerItem)
        return localSource.fetchItems()
    }

    suspend fun mergeMapLayers(
        remoteMapLayer: List<MapLayerItem>,
        localMapLayer: List<MapLayerItem>
    ): List<Pair<MapLayerItem, Boolean>> {

        val localMapLayerById = localMapLayer.associateBy { it.id }

        /* Remove outdated files */
        localMapLayerById
            .filter { (id) -> remoteMapLayer.none { it.id == id } }
            .forEach { (_, item) ->
                localSource.removeItem(item)
                item.filepath?.let { File(it).delete() }
            }

        // One result per remote item, so items known only locally never appear in the returned
        // list.
        return remoteMapLayer.map { remoteItem -> Pair(localMapLayerById[remoteItem.id], remoteItem) }
            .map { (localItem, remoteItem) ->
                val remoteIsFresh = localItem?.lastUpdate?.isBefore(remoteItem.lastUpdate) ?: true
                // The file is reused only if the local item has a path, no recorded error and the
                // same fileUuid.
                val fileNeedsDownload =
                    !(localItem != null && localItem.filepath != null && localItem.errorCode == null && localItem.fileUuid == remoteItem.fileUuid)

                if (localItem != null && localItem.fileUuid != remoteItem.fileUuid) {
                    localItem.filepath?.let { File(it).delete() }
                }

                val finalItem = if (remoteIsFresh) {
                    // The item is saved before any download, so it stays stored even if the
                    // download later fails.
                    val newFilepath = if (!fileNeedsDownload && localItem != null) localItem.filepath else null
                    remoteItem.copy(filepath = newFilepath).also { localSource.saveItem(it) }
                } else {
                    localItem ?: remoteItem
                }

                // Clears errorCode only in the returned copy; the stored item is untouched.
                finalItem.copy(errorCode = null) to fileNeedsDownload

            }.filter { (item, _) -> item.active }
    }

    suspend fun fetchMapLayers(isSync: Boolean, tasksReports: SyncReport?): List<MapLayerItem> {
        val localMapLayer = localSource.fetchItems()
        if (!isSync) {
            return localMapLayer
        }
        val remoteMapLayer = when (val mapLayers = remoteSource.getMapLayer()) {
            is Result.Success -> mapLayers.data
            is Result.Error -> {
                Timber.e(
                    mapLayers.exception, "Error while fetching map layer list (service /map_layers)"
                )
                tasksReports?.errors?.add(
                    SyncReport.SyncError(
                        tag = "MAP_LAYER", throwable = mapLayers.exception
                    )
                )
                // On a remote failure the result is the local items.
                return localMapLayer
            }
        }

        val mapFilesToDownload = mergeMapLayers(remoteMapLayer, localMapLayer)
        // Downloads run one after another and save their own copies; the returned items keep the
        // filepath set during the merge.
        mapFilesToDownload.filter { (_, needFileDownload) -> needFileDownload }
            .forEach { (item, _) ->
                downloadMapFile(item)
            }

        return mapFilesToDownload.map { (item, _) -> item }
    }


    @SuppressLint("CheckResult")
    suspend fun downloadMapFile(mapLayerItem: MapLayerItem) {

        remoteSource.getMapFile(mapLayerItem.id, mapLayerItem.fileUuid)
            .onError { throwable ->
                Timber.e(
                    throwable,
                    "Error while fetching map layer file with id -> ${mapLayerItem.id} and UUID -> ${mapLayerItem.fileUuid}"
                )
                // Stores the exception class name, so the next merge sees an error and downloads
                // again.
                mapLayerItem.copy(errorCode = throwable::class.java.simpleName)
                    .let { saveMapLayerItem(it) }
            }
            .onSuccess { body ->
                val path = fileStore.saveStream(body, mapLayerItem.name).path
                val copy = mapLayerItem.copy(filepath = path)
                saveMapLayerItem(copy)
            }
    }
}
