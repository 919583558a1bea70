/*
 * Forwards a click on a layer row's checkbox to the binder's LayerViewerFragment through
 * onLayerCheckChanged, with the row's node and holder.
 */
package app.layers;

import android.view.View;

public final class LayerCheckClickListener implements View.OnClickListener {
    public final LayerViewBinder.LayerViewHolder holder;
    public final OutlineNode node;
    public final LayerViewBinder binder;

    public LayerCheckClickListener(LayerViewBinder layerViewBinder, OutlineNode outlineNode, LayerViewBinder.LayerViewHolder layerViewHolder) {
        this.binder = layerViewBinder;
        this.node = outlineNode;
        this.holder = layerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The viewer is reached through the binder, so each listener carries only its row's node
        // and holder.
        this.binder.viewer.onLayerCheckChanged(this.node, this.holder);
    }
}
