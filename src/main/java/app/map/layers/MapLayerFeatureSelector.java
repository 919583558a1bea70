/*
 * Tracks rendered map layers by item id in insertion order, along with the selected layer and
 * feature pair. clearSelection recolors the selected feature with its layer's transparent color,
 * but only when the layer shows features on click and that color is set. It then drops the
 * selection and notifies the listener with null.
 */
package app.map.layers;

import kotlin.Pair;

import android.graphics.Color;

import com.elvotia.air.core.entities.MapLayerItemSettings;

import java.util.LinkedHashMap;

import app.map.layer.MapLayer;
import app.map.layer.MapLayerItem;

public final class MapLayerFeatureSelector {
    public final FeatureListener layerListener;
    public final MapLayerExecutors executors;
    public final LinkedHashMap<Integer, MapLayer> renderedLayers;
    public Pair<? extends MapLayer, ? extends MapLayerItem> selectedFeature;

    public MapLayerFeatureSelector(FeatureListener featureListener, MapLayerExecutors mapLayerExecutors) {
        this.layerListener = featureListener;
        this.executors = mapLayerExecutors;
        this.renderedLayers = new LinkedHashMap<>();
    }

    public final void clearSelection() {
        Pair<? extends MapLayer, ? extends MapLayerItem> selected = this.selectedFeature;
        if (selected != null) {
            MapLayer layer = (MapLayer) selected.getFirst();
            MapLayerItem feature = (MapLayerItem) selected.getSecond();
            MapLayerItemSettings settings = layer.getSettings();
            if (settings.getShowFeatureOnClick()) {
                String transparentColor = settings.getTransparentColor();
                if (transparentColor != null) {
                    // Color.parseColor throws IllegalArgumentException for an unparsable string,
                    // and in that case the selection stays set.
                    layer.setFeatureColor(feature, Color.parseColor(transparentColor));
                }
            }
            this.selectedFeature = null;
        }
        // The listener is notified with null even when nothing was selected.
        this.layerListener.onFeatureChanged(null);
    }
}
