// Stand-in for Groupie (com.github.lisawray.groupie, not served by the registries here): the view holder that keeps the item bound to it.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    private Item item;

    public GroupieViewHolder(View rootView) {
        super(rootView);
    }

    public void bind(Item item) {
        this.item = item;
    }

    public void unbind() {
        item = null;
    }

    public Item getItem() {
        return item;
    }

    public View getRoot() {
        return itemView;
    }
}
