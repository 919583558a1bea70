/*
 * Handles drag reordering of rows in the adapter's nodes list. j runs for each move step: it
 * records the source and target rows, collapses an expanded dragged node, and detaches the node
 * from its parent. It then attaches the node under the nearest expanded node above the target
 * whose visible children reach the target, and swaps the two rows. a, and k when given 0, pass the
 * last target row to the adapter's reparentItem, which writes the move into the document. a then
 * resets both positions to -1. f and g always return false.
 */
package app.layers;

import androidx.recyclerview.widget.RecyclerView;

import app.layers.drag.DragAwareViewHolder;

import java.util.ArrayList;
import java.util.Collections;

public final class TreeDragCallback extends androidx.recyclerview.widget.s_2.g_2 {
    public final TreeAdapterBase adapter;
    /**
     * -1 until j records a move, and reset to -1 once the drag ends in a.
     */
    public int fromPosition;
    public int toPosition;

    public TreeDragCallback(TreeAdapterBase treeRecyclerAdapter) {
        this.adapter = treeRecyclerAdapter;
        this.fromPosition = -1;
        this.toPosition = -1;
    }

    @Override
    public final void a(RecyclerView recyclerView, RecyclerView.C_2 viewHolder) {
        super.a(recyclerView, viewHolder);
        // Returns the dragged row to full opacity.
        viewHolder.i.setAlpha(1.0f);
        if (viewHolder instanceof DragAwareViewHolder) {
            ((DragAwareViewHolder) viewHolder).onDragEnd();
        }
        // reparentItem is only called after j has recorded a move.
        if (!(this.fromPosition == -1 || this.toPosition == -1)) {
            this.adapter.reparentItem(this.toPosition);
        }
        this.toPosition = -1;
        this.fromPosition = -1;
    }

    @Override
    public final void l(RecyclerView.C_2 viewHolder) {
    }

    @Override
    public final void k(RecyclerView.C_2 viewHolder, int i) {
        // Any state other than 0 tells a drag-aware holder that dragging started.
        if (i != 0 && (viewHolder instanceof DragAwareViewHolder)) {
            ((DragAwareViewHolder) viewHolder).onDragStart();
        }
        if (i == 0 && viewHolder != null) {
            this.adapter.reparentItem(this.toPosition);
        }
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final boolean g() {
        return false;
    }

    @Override
    public final int d(RecyclerView recyclerView, RecyclerView.C_2 viewHolder) {
        return androidx.recyclerview.widget.s_2.d_2.h(51);
    }

    @Override
    public final boolean j(RecyclerView recyclerView, RecyclerView.C_2 viewHolder, RecyclerView.C_2 target) {
        // Direction flag: set to 1 below when the target lies after the source.
        int i = 0;
        this.fromPosition = viewHolder.d();
        int d = target.d();
        this.toPosition = d;
        int i3 = this.fromPosition;
        // Both rows are clamped to the range 0 to the list size.
        if (i3 < 0) {
            i3 = 0;
        } else if (i3 > this.adapter.nodes.size()) {
            i3 = this.adapter.nodes.size();
        }
        if (d < 0) {
            d = 0;
        } else if (d > this.adapter.nodes.size()) {
            d = this.adapter.nodes.size();
        }
        ArrayList nodes = this.adapter.nodes;
        OutlineNode outlineNode = (OutlineNode) nodes.get(i3);
        boolean z = outlineNode.expanded;
        // Kept from the drag's first step, so reparentItem refreshes from the original row.
        if (this.adapter.dragFromPosition == -1) {
            this.adapter.dragFromPosition = i3;
        }
        if (z) {
            // Collapse the dragged node and animate the change against a snapshot of the list
            this.adapter.expandPending = true;
            // Rows are cloned before collectChildren changes the list, so the diff compares the
            // old list with the new one; a node that cannot be cloned is kept as is.
            ArrayList arrayList = new ArrayList();
            for (OutlineNode outlineNode2 : (ArrayList<OutlineNode>) nodes) {
                try {
                    arrayList.add(outlineNode2.clone());
                } catch (CloneNotSupportedException e) {
                    arrayList.add(outlineNode2);
                }
            }
            TreeAdapterBase treeRecyclerAdapter = this.adapter;
            treeRecyclerAdapter.collectChildren(outlineNode, true);
            androidx.recyclerview.widget.o_2.a(new NodeDiffCallback(treeRecyclerAdapter, arrayList), true).a(new androidx.recyclerview.widget.b_2(treeRecyclerAdapter));
        }
        // The collapse above can shorten the list, so the target is pulled back to the last row.
        if (d >= this.adapter.nodes.size()) {
            d = this.adapter.nodes.size() - 1;
        }
        if (d > i3) {
            i = 1;
        }
        OutlineNode outlineNode3 = outlineNode.parent;
        if (outlineNode3 != null) {
            // The node is detached from its old parent before it is reattached below; top-level
            // nodes have no parent to detach from.
            this.adapter.removeChild(outlineNode, outlineNode3);
        }
        if (d > 0) {
            // Find the nearest expanded node above the target whose children span the target
            for (int i4 = d; i4 >= 0; i4--) {
                if (i4 < nodes.size()) {
                    OutlineNode outlineNode4 = (OutlineNode) nodes.get(i4);
                    if (outlineNode4.expanded) {
                        int groupEnd;
                        int lowerBound;
                        // Moving down, d=5 and a candidate at row 3 with 2 visible children give
                        // groupEnd 6 and lowerBound 6 > 3, so the node becomes child 5-3 = 2.
                        // Moving up, d=4 at the same candidate gives child 4-3-1 = 0.
                        if (i != 0) {
                            groupEnd = TreeAdapterBase.countVisibleChildren(outlineNode4) + i4 + 1;
                            lowerBound = d + 1;
                        } else {
                            groupEnd = TreeAdapterBase.countVisibleChildren(outlineNode4) + i4;
                            lowerBound = d;
                        }
                        if (lowerBound > i4 && d <= groupEnd) {
                            int i2;
                            if (i != 0) {
                                i2 = d - i4;
                            } else {
                                i2 = d - i4 - 1;
                            }
                            if (outlineNode4.children == null) {
                                outlineNode4.children = new ArrayList();
                            }
                            // An index past the end appends the node instead.
                            if (i2 >= outlineNode4.children.size()) {
                                outlineNode4.children.add(outlineNode);
                            } else {
                                outlineNode4.children.add(i2, outlineNode);
                            }
                            outlineNode.parent = outlineNode4;
                            break;
                        }
                    }
                }
            }
        }
        // The target row is indented for the level it now takes.
        this.adapter.applyIndent(target, d);
        // Only the two rows trade places in nodes; the method always reports the move as done.
        Collections.swap(nodes, i3, d);
        this.adapter.w(i3, d);
        return true;
    }
}
