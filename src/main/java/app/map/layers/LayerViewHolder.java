package app.map.layers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LayerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holds only the item view and keeps no extra state.
     */
    public LayerViewHolder(View view) {
        super(view);
    }
}
