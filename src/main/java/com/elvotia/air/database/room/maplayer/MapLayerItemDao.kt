/*
 * Room queries for map layer items add lookup by id and a newest-first list on top of BaseDao.
 */
package com.elvotia.air.database.room.maplayer

import androidx.room.Dao
import androidx.room.Query
import com.elvotia.air.core.entities.MapLayerItem
import com.elvotia.air.database.room.BaseDao

@Dao
abstract class MapLayerItemDao : BaseDao<MapLayerItem>() {

    @Query("SELECT * FROM map_layer_item_table WHERE id = :id")
    abstract suspend fun loadById(id: Int): MapLayerItem?

    override suspend fun loadExisting(item: MapLayerItem): MapLayerItem? {
        // Matches an existing row by id alone, and returns null when no row has that id.
        return loadById(item.id)
    }

    @Query("SELECT * FROM map_layer_item_table ORDER BY createdAt DESC")
    abstract suspend fun loadAllByDate(): List<MapLayerItem>
}
