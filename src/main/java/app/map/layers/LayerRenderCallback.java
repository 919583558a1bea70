/*
 * Receives the Boolean result of rendering one map layer. On success it records the layer in the
 * selector's renderedLayers under the item id; on failure it shows a long error toast. Every call
 * lowers a shared IntRef by one, so the call that brings the counter to zero is the last of the
 * batch.
 */
package app.map.layers;

import kotlin.Unit;

import android.content.Context;
import android.widget.Toast;

import com.elvotia.air.core.entities.MapLayerItem;
import com.elvotia.air.editor.R;

import app.map.layer.MapLayer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.IntRef;

public final class LayerRenderCallback implements Function1 {
    public final MapLayerFeatureSelector featureSelector;
    public final MapLayerItem layerItem;
    public final MapLayer layer;
    public final Context context;
    public final IntRef counter;

    public LayerRenderCallback(MapLayerFeatureSelector featureSelector, MapLayerItem layerItem, MapLayer layer, Context context, IntRef counter) {
        this.featureSelector = featureSelector;
        this.layerItem = layerItem;
        this.layer = layer;
        this.context = context;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException if the argument is null.
        boolean rendered = (Boolean) obj;
        MapLayerFeatureSelector featureSelector = this.featureSelector;
        if (rendered) {
            // A later success for the same id replaces the earlier entry.
            featureSelector.renderedLayers.put(this.layerItem.getId(), this.layer);
        } else {
            Toast.makeText(this.context, R.string.map_layer_rendering_error, Toast.LENGTH_LONG).show();
        }
        IntRef counter = this.counter;
        counter.element -= 1;
        if (counter.element == 0) {
            // At zero, only getClass() runs on the listener, which throws NullPointerException if
            // layerListener is null.
            featureSelector.layerListener.getClass();
        }
        return Unit.INSTANCE;
    }
}
