/*
 * Sets one layer's visibility by saving a copy with the new flag through mapLayerSource, then
 * publishing the updated list; it publishes null instead when no layers exist or the flag already
 * matches.
 */
package editor.submissions.map

import com.elvotia.air.core.entities.MapLayerItem

class SelectMapLayerJob(
    private val viewModel: SubmissionMapViewModel,
    private val visible: Boolean,
    private val layer: MapLayerItem,
) {
    suspend fun selectMapLayer() {
        val activeLayersLive = viewModel.activeLayersLive
        val activeLayers = viewModel.activeLayers.value
        if (activeLayers == null) {
            activeLayersLive.value = null
            return
        }
        // first throws NoSuchElementException when no active layer has this id.
        val target = activeLayers.first { it.id == layer.id }
        if (target.visible == visible) {
            // Nothing to do
            activeLayersLive.value = null
            return
        }
        val newTarget = target.copy(visible = visible)
        viewModel.mapLayerSource.updateItem(newTarget)
        // Order is kept and only the match is swapped, e.g. [A, B, C] with B changed becomes [A,
        // B', C].
        val newList = activeLayers.map {
            if (it.id != newTarget.id) return@map it
            return@map newTarget
        }
        activeLayersLive.value = newList
    }
}
