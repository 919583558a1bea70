package storage

import app.codec.AbstractDecoder
import app.map.layer.MapLayerSource
import com.elvotia.air.core.entities.MapLayerItem
import com.elvotia.air.database.room.BaseDao
import com.elvotia.air.database.room.structures.StructuresDatabase

/** The stored map layers (structures database), the local side of the map-layer sync and of the map screen's layer list. */
class StructuresRepository(private val database: StructuresDatabase) : AbstractDecoder<MapLayerItem>(0), MapLayerSource {
    override val dao: BaseDao<MapLayerItem> get() = database.mapLayerDao

    /** Newest first. */
    override suspend fun fetchItems(): List<MapLayerItem> = database.mapLayerDao.loadAllByDate()

    override suspend fun removeItem(item: MapLayerItem) = database.mapLayerDao.delete(item)

    override suspend fun saveItem(item: MapLayerItem) {
        database.mapLayerDao.insertOrUpdate(item)
    }

    override suspend fun updateItem(item: MapLayerItem) = database.mapLayerDao.update(item)
}
