/*
 * Suspending store operations for layer entries; the explicit import makes MapLayerItem the core
 * entity, not this package's feature class.
 */
package app.map.layer

import app.auth2.ModelRepository

import com.elvotia.air.core.entities.MapLayerItem

/**
 * Store operations for MapLayerItem.
 */
interface MapLayerSource : ModelRepository<MapLayerItem> {

  suspend fun fetchItems(): List<MapLayerItem>

  suspend fun removeItem(item: MapLayerItem)

  suspend fun saveItem(item: MapLayerItem)

  suspend fun updateItem(item: MapLayerItem)
}
