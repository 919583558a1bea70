/*
 * Repository of MapLayerItem objects with operations to read and change the stored items, each
 * taking a continuation as its last parameter and returning Object, in the shape of compiled
 * suspend functions.
 */
package app.map.layer;

import app.auth2.ModelRepository;

import app.structure2.SyncMapLayersContinuation;

import editor.submissions.map.SelectMapLayerJob;

import com.elvotia.air.core.entities.MapLayerItem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface MapLayerSource extends ModelRepository<MapLayerItem> {

  Object fetchItems(ContinuationImpl $completion);

  Object removeItem(MapLayerItem item, SelectMapLayerJob $completion);

  Object saveItem(MapLayerItem item, ContinuationImpl $completion);

  Object updateItem(MapLayerItem item, SyncMapLayersContinuation $completion);
}
