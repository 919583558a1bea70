/*
 * Binds layer rows of the layer tree. It sets the arrow's rotation and visibility from the node's
 * expanded and leaf state and shows the LayerItem's title. It wires the arrow and checkbox to
 * LayerExpandClickListener and LayerCheckClickListener, which call back into the owning
 * LayerViewerFragment. The binder reports the same layout id as LayerItem, which is the key
 * LayerTreeAdapter.B uses to pick this binder for a row.
 */
package app.layers;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.layers.viewer.LayerViewerFragment;

import com.soldebex.common.PDFNetException;
import com.soldebex.pdf.tools.R_2;

public final class LayerViewBinder extends NodeViewBinder {
    /**
     * Fragment that owns the layer tree; both click listeners reach it through this field.
     */
    public final LayerViewerFragment viewer;

    public LayerViewBinder(LayerViewerFragment layerViewerFragment) {
        this.viewer = layerViewerFragment;
    }

    @Override
    public final int getLayoutId() {
        return R_2.layout.pdf_layer_tree_view_list_item;
    }

    @Override
    public final void bindView(RecyclerView.C_2 viewHolder, int i, OutlineNode outlineNode) throws PDFNetException {
        LayerViewHolder layerViewHolder = (LayerViewHolder) viewHolder;
        LayerItem layerItem = (LayerItem) outlineNode.data;
        float f = outlineNode.expanded ? 180.0f : 90.0f;
        layerViewHolder.arrowView.setRotation(f);
        layerViewHolder.nameView.setText(layerItem.title);
        // Leaves keep an INVISIBLE (4) arrow, which holds its space, and get no new expand
        // listener.
        if (outlineNode.isLeaf()) {
            layerViewHolder.arrowView.setVisibility(4);
        } else {
            layerViewHolder.arrowView.setVisibility(0);
            layerViewHolder.arrowView.setOnClickListener(new LayerExpandClickListener(this, outlineNode, i, layerViewHolder));
        }
        // A fresh listener on each bind carries this row's node and holder.
        layerViewHolder.checkBox.setOnClickListener(new LayerCheckClickListener(this, outlineNode, layerViewHolder));
        // A null checked state shows the checkbox unchecked, as on a freshly created row.
        if (layerItem.layer.checked != null) {
            layerViewHolder.checkBox.setChecked(layerItem.layer.checked.booleanValue());
        } else {
            layerViewHolder.checkBox.setChecked(false);
        }
    }

    @Override
    public final RecyclerView.C_2 createViewHolder(View view) {
        return new LayerViewHolder(view);
    }

    /**
     * Looks up the row's five views once per row view; lockView and dividerView are not touched by
     * LayerViewBinder.
     */
    public static final class LayerViewHolder extends NodeViewHolder {
        public final ImageView arrowView;
        public final CheckBox checkBox;
        public final View dividerView;
        public final ImageView lockView;
        public final TextView nameView;

        public LayerViewHolder(View view) {
            super(view);
            this.arrowView = (ImageView) view.findViewById(R_2.id_2.tree_view_arrow);
            this.lockView = (ImageView) view.findViewById(R_2.id_2.tree_view_lock);
            this.nameView = (TextView) view.findViewById(R_2.id_2.tree_view_name);
            this.checkBox = (CheckBox) view.findViewById(R_2.id_2.tree_view_selected);
            this.dividerView = view.findViewById(R_2.id_2.pdf_layer_divider);
        }
    }
}
