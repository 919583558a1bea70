package app.map.layers;

import ab.B_2;

import android.content.Context;
import android.widget.Toast;

import com.elvotia.air.core.entities.MapLayerItem;
import com.elvotia.air.editor.R;

import maplayer.MapLayer;

import nb.l_2;

import ob.x_2;

/**
 * Runs once per layer with its render result. The shared counter holds how many layers have not
 * yet reported.
 */
public final class LayerRenderCallback implements l_2 {
    public final MapLayerFeatureSelector layerManager;
    public final MapLayerItem layerItem;
    public final MapLayer layer;
    public final Context context;
    public final x_2 counter;

    public LayerRenderCallback(MapLayerFeatureSelector layerManager, MapLayerItem layerItem, MapLayer layer, Context context, x_2 counter) {
        this.layerManager = layerManager;
        this.layerItem = layerItem;
        this.layer = layer;
        this.context = context;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean rendered = (Boolean) obj;
        MapLayerFeatureSelector layerManager = this.layerManager;
        if (rendered) {
            layerManager.renderedLayers.put(this.layerItem.getId(), this.layer);
        } else {
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(this.context, R.string.map_layer_rendering_error, 1).show();
        }
        x_2 counter = this.counter;
        // Decremented on failure as well, so it reaches zero once every layer has reported.
        counter.i -= 1;
        if (counter.i == 0) {
            // At zero, only a null check on layerListener runs.
            layerManager.layerListener.getClass();
        }
        return B_2.a;
    }
}
