/*
 * Declares suspending calls that fetch the list of map layer items and open a single map file as a
 * raw input stream.
 */
package com.elvotia.air.core.definitions.remote

import app.concurrent.Result
import com.elvotia.air.core.entities.MapLayerItem
import java.io.InputStream

interface MapLayerRemoteSource {
    suspend fun getMapLayer(): Result<List<MapLayerItem>>
    suspend fun getMapFile(id: Int, uuid: String): Result<InputStream>
}
