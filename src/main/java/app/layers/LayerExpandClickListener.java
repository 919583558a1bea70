/*
 * Expands or collapses one layer-tree node when its arrow is clicked. Expanding inserts the node's
 * loaded children after its row. Collapsing detaches them from the fragment's layers, resets the
 * lock mode when no layers remain, and removes the collected children. The arrow is then rotated.
 */
package app.layers;

import android.view.View;

import app.layers.viewer.LayerViewerFragment;

public final class LayerExpandClickListener implements View.OnClickListener {
    public final OutlineNode node;
    public final LayerViewBinder.LayerViewHolder holder;
    public final LayerViewBinder binder;

    /**
     * The int argument is not stored.
     */
    public LayerExpandClickListener(LayerViewBinder layerViewBinder, OutlineNode outlineNode, int i, LayerViewBinder.LayerViewHolder layerViewHolder) {
        this.binder = layerViewBinder;
        this.node = outlineNode;
        this.holder = layerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        LayerViewerFragment layerViewerFragment = this.binder.viewer;
        // One past the node's row, which is where its children start; a node missing from the list
        // gives -1 + 1 = 0.
        int indexOf = layerViewerFragment.treeManager.nodes.indexOf(this.node) + 1;
        if (!this.node.expanded) {
            layerViewerFragment.treeManager.x(indexOf, layerViewerFragment.treeManager.loadNodeChildren(this.node, indexOf));
        } else {
            layerViewerFragment.detachLayerChildren(this.node);
            if (layerViewerFragment.layers.isEmpty()) {
                // layers is empty here, so lockMode becomes 0.
                layerViewerFragment.treeManager.lockMode = layerViewerFragment.layers.size();
                layerViewerFragment.treeManager.t();
            }
            layerViewerFragment.treeManager.y(indexOf, layerViewerFragment.treeManager.collectChildren(this.node, true));
        }
        // expanded is read after the calls above: 180 degrees when it is true and 90 when it is
        // false.
        this.holder.arrowView.setRotation(this.node.expanded ? 180.0f : 90.0f);
    }
}
