package app.map.layer

import com.google.android.gms.maps.GoogleMap

/**
 * The renderer of one loaded layer file: the features it read and, once shown, the map objects
 * drawing them (index from map object to feature, as clicks on the map need it).
 */
abstract class MapLayerRenderer(val map: GoogleMap) {
    /** True while the layer is shown on the map. */
    @JvmField
    var loaded = false

    val index = HashMap<Any, MapLayerItem>()

    companion object {
        /** Each style map id (from a StyleMap) takes the style its url names, when known. */
        @JvmStatic
        fun <S> assignStyleMap(styleMap: Map<String, String>, styles: MutableMap<String, S>) {
            for ((id, url) in styleMap) {
                styles[url.removePrefix("#")]?.let { styles[id] = it }
            }
        }
    }
}
