package app.map.layers;

import maplayer.MapLayerFeature;

public interface FeatureListener {
    /**
     * A null argument means no feature is selected.
     */
    void onFeatureChanged(MapLayerFeature featureSelection);
}
