/*
 * Wraps a layer as a tree row item and caches its name as the title. A null layer gets the title
 * "PLACEHOLDER". Every item reports the layer list-item layout.
 */
package app.layers;

import app.layers.viewer.Layer;

import com.soldebex.pdf.tools.R_2;

public final class LayerItem implements TreeItem {
    public final Layer layer;
    public boolean selected;
    public final String title;

    public LayerItem(Layer layer2) {
        this.layer = layer2;
        if (layer2 == null) {
            // The title is fixed at construction and does not follow later changes to the layer's
            // name.
            this.title = "PLACEHOLDER";
        } else {
            this.title = layer2.name;
        }
    }

    @Override
    public final int getLayoutId() {
        return R_2.layout.pdf_layer_tree_view_list_item;
    }
}
