/*
 * Notified with the selected feature, or with null when the selection is cleared.
 */
package app.map.layers;

import com.google.maps.android.data.Feature;


public interface FeatureListener {
    void onFeatureChanged(Feature featureSelection);
}
