/*
 * Adapts the shared tree list for bookmark outlines. It builds OutlineNode rows from a document's
 * bookmarks, binds each row through the registered NodeViewBinders and then styles bookmark rows.
 * It also writes drag-and-drop moves back into the document's bookmark tree. loadChildren builds
 * one level and recurses into bookmarks marked open, giving closed ones a single placeholder
 * child. loadPlaceholderChildren replaces a PLACEHOLDER first child with the real children. After
 * a drag, TreeDragCallback calls reparentItem, which relinks the moved bookmark next to its new
 * neighbour, re-expands a node collapsed for the drag and hands the changed row range to i.d.
 */
package app.layers;

import app.layers.BookmarkViewBinder.BookmarkViewHolder;
import app.viewer.listeners.OutlineViewFragment;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.soldebex.common.PDFNetException;
import com.soldebex.pdf.Bookmark;
import com.soldebex.pdf.PDFDoc;
import com.soldebex.pdf.PDFViewCtrl;

import java.util.ArrayList;
import java.util.List;

import redaction.ErrorReporter;
import redaction.MapValuesContinuation;
import redaction.ViewUtils;

public final class LayerTreeAdapter<T extends TreeItem> extends TreeAdapterBase<T> {
    /**
     * When non-null, overrides the lock, arrow, text and background colours of bookmark rows in B.
     */
    public OutlineViewFragment.ColorStyle colorStyle;
    /**
     * Receives row clicks from B; with no listener set, clicks do nothing.
     */
    public OutlineViewFragment listener;
    /**
     * Switches bookmark rows between the checkbox-and-lock layout and the divider layout.
     */
    public boolean showCheckboxes = false;

    public LayerTreeAdapter(ArrayList arrayList, List list, PDFViewCtrl pDFViewCtrl, float f) {
        super(arrayList, list, pDFViewCtrl, f);
    }

    /**
     * Builds the rows for the children of bookmark and returns an empty list for a null viewer.
     * With z true, open bookmarks also get a placeholder, so only one level is read. With z false,
     * open bookmarks are read recursively.
     */
    public static ArrayList loadChildren(PDFViewCtrl pDFViewCtrl, Bookmark bookmark, boolean z) {
        ArrayList list = new ArrayList<>();
        if (pDFViewCtrl != null) {
            boolean locked = false;
            try {
                pDFViewCtrl.i0();
                // Set only after i0 returns, so n0 in finally runs only when i0 succeeded.
                locked = true;
                for (Bookmark child : MapValuesContinuation.getBookmarks(pDFViewCtrl.getDoc(), bookmark.b())) {
                    BookmarkData bookmarkData = new BookmarkData(pDFViewCtrl.getDoc(), child);
                    OutlineNode outlineNode = new OutlineNode<>(bookmarkData);
                    // Example with z false: an open bookmark with two children gets both children
                    // read now, while a closed one gets one placeholder child.
                    if (Bookmark.HasChildren(child.a)) {
                        if (Bookmark.IsOpen(child.a) && !z) {
                            outlineNode.setChildren(loadChildren(pDFViewCtrl, child, z));
                            outlineNode.refreshState();
                        } else {
                            // Children are loaded on demand; a placeholder keeps the node expandable
                            BookmarkData placeholder = new BookmarkData(null, null);
                            outlineNode.addChild(new OutlineNode<>(placeholder));
                        }
                    }
                    list.add(outlineNode);
                }
            } catch (Exception e) {
            } finally {
                if (locked) {
                    pDFViewCtrl.n0();
                }
            }
        }
        return list;
    }

    /**
     * Replaces a node's children only when its first child's title is "PLACEHOLDER", so already
     * loaded or childless nodes are left as they are.
     */
    public static void loadPlaceholderChildren(PDFViewCtrl pDFViewCtrl, OutlineNode<BookmarkData> outlineNode, boolean z) {
        ArrayList children = outlineNode.children;
        if (children.size() > 0 && ((BookmarkData) ((OutlineNode) children.get(0)).data).title.equals("PLACEHOLDER")) {
            outlineNode.setChildren(loadChildren(pDFViewCtrl, outlineNode.data.bookmark, z));
        }
    }

    @Override
    public final void B(RecyclerView.C_2 viewHolder, @SuppressLint("RecyclerView") int i) {
        // Indent comes first so the arrow margin is set before binders touch the row.
        applyIndent(viewHolder, i);
        ArrayList nodes = this.nodes;
        OutlineNode outlineNode = (OutlineNode) nodes.get(i);
        // The listener captures i at bind time; the bounds check covers a list that has shrunk
        // since then.
        viewHolder.i.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (LayerTreeAdapter.this.nodes.size() > i && i >= 0 && LayerTreeAdapter.this.listener != null) {
                    LayerTreeAdapter.this.listener.onItemClick(outlineNode, viewHolder);
                }
            }
        });
        // Every binder whose layout id matches the row item's is asked to bind; a PDFNetException
        // from one binder is printed and the others still run.
        for (NodeViewBinder nodeViewBinder : this.binders) {
            if (nodeViewBinder.getLayoutId() == ((OutlineNode) nodes.get(i)).data.getLayoutId()) {
                try {
                    nodeViewBinder.bindView(viewHolder, i, (OutlineNode) nodes.get(i));
                } catch (PDFNetException e) {
                    e.printStackTrace();
                }
            }
        }
        // Only bookmark rows get the styling below; other holders keep what their binder set.
        if (viewHolder instanceof BookmarkViewHolder) {
            // In checkbox mode the checkbox shows the item's checked state and the divider is
            // gone; the lock shows only while lockMode is 0 and is otherwise INVISIBLE (4), which
            // keeps its space.
            if (this.showCheckboxes) {
                ((BookmarkViewHolder) viewHolder).checkBox.setVisibility(0);
                ((BookmarkViewHolder) viewHolder).lockView.setVisibility(this.lockMode == 0 ? 0 : 4);
                ((BookmarkViewHolder) viewHolder).dividerView.setVisibility(8);
                ((BookmarkViewHolder) viewHolder).checkBox.setChecked(((BookmarkData) outlineNode.data).checked);
            } else {
                ((BookmarkViewHolder) viewHolder).checkBox.setVisibility(8);
                ((BookmarkViewHolder) viewHolder).lockView.setVisibility(4);
                ((BookmarkViewHolder) viewHolder).dividerView.setVisibility(0);
            }
            if (this.hideArrows) {
                ((BookmarkViewHolder) viewHolder).arrowView.setVisibility(4);
            }
            // The background depends on the item's checked flag: selectedBackground when checked,
            // defaultBackground otherwise.
            if (this.colorStyle != null) {
                ((BookmarkViewHolder) viewHolder).lockView.setColorFilter(this.colorStyle.lockColor);
                ((BookmarkViewHolder) viewHolder).arrowView.setColorFilter(this.colorStyle.arrowColor);
                ((BookmarkViewHolder) viewHolder).nameView.setTextColor(this.colorStyle.textColor);
                viewHolder.i.setBackgroundColor(((BookmarkData) outlineNode.data).checked ? this.colorStyle.selectedBackground : this.colorStyle.defaultBackground);
            }
            // Style values map to Typeface constants: 0 NORMAL, 1 ITALIC (2), 2 BOLD (1), 3
            // BOLD_ITALIC (3); any other value leaves the typeface unchanged.
            switch (((BookmarkData) outlineNode.data).style) {
                case 0:
                    ((BookmarkViewHolder) viewHolder).nameView.setTypeface(Typeface.create(((BookmarkViewHolder) viewHolder).nameView.getTypeface(), 0));
                    break;
                case 1:
                    ((BookmarkViewHolder) viewHolder).nameView.setTypeface(Typeface.create(((BookmarkViewHolder) viewHolder).nameView.getTypeface(), 2));
                    break;
                case 2:
                    ((BookmarkViewHolder) viewHolder).nameView.setTypeface(Typeface.create(((BookmarkViewHolder) viewHolder).nameView.getTypeface(), 1));
                    break;
                case 3:
                    ((BookmarkViewHolder) viewHolder).nameView.setTypeface(Typeface.create(((BookmarkViewHolder) viewHolder).nameView.getTypeface(), 3));
                    break;
            }
        }
    }

    @Override
    public final void C(RecyclerView.C_2 viewHolder, int i, List<Object> list) {
        if (!list.isEmpty()) {
            Bundle bundle = (Bundle) list.get(0);
            for (String str : bundle.keySet()) {
                if (!str.equals("IS_EXPAND") || this.listener == null) {
                    continue;
                }
                bundle.getBoolean(str);
            }
        }
        // Whatever the payload holds, the row is fully rebound through B.
        B(viewHolder, i);
    }

    @Override
    public final void loadPlaceholder(PDFViewCtrl pDFViewCtrl, OutlineNode<T> outlineNode, boolean z) {
        // Casts to the raw node type so the static bookmark helper can take a generic node.
        loadPlaceholderChildren(pDFViewCtrl, (OutlineNode) outlineNode, z);
    }

    /**
     * A linear search over the rows currently in nodes, so bookmarks under collapsed nodes are not
     * found; bookmark must be non-null because equals is called on it.
     */
    public final OutlineNode<T> findNodeByBookmark(Bookmark bookmark) {
        for (OutlineNode<T> outlineNode : this.nodes) {
            if (bookmark.equals(((BookmarkData) outlineNode.data).bookmark)) {
                return outlineNode;
            }
        }
        return null;
    }

    @Override
    public final int s(int i) {
        // The view type is the item's layout id, the same key B uses to pick binders.
        return this.nodes.get(i).data.getLayoutId();
    }

    @Override
    public final void reparentItem(int i) {
        PDFDoc pDFDoc;
        // A drop past the end is pulled back to the last row.
        if (i >= this.nodes.size()) {
            i = this.nodes.size() - 1;
        }
        // With no draggedNode the document is left untouched, but the expand and range steps below
        // still run.
        if (this.draggedNode != null) {
            T treeItem = this.draggedNode.data;
            // A node that lands first among its siblings is linked before the next entry, any other after the previous one
            boolean firstChild = true;
            if (i != 0) {
                OutlineNode<T> node = this.nodes.get(i);
                OutlineNode<T> parent = node.parent;
                firstChild = parent != null && parent.children != null && parent.children.size() > 0 && parent.children.get(0) == node;
            }
            // First-child case: the bookmark goes before row i+1's bookmark, or before row i's
            // when i is the last row; in that case row i's data can be the dragged item itself,
            // which the identity check skips.
            if (firstChild && this.nodes.size() > i) {
                BookmarkData bookmarkData3 = (BookmarkData) (this.nodes.size() <= i + 1 ? this.nodes.get(i) : this.nodes.get(i + 1)).data;
                BookmarkData bookmarkData4 = (BookmarkData) treeItem;
                pDFDoc = bookmarkData4.doc;
                if (!(pDFDoc == null || bookmarkData4.bookmark == null || bookmarkData3.bookmark == null || bookmarkData3 == bookmarkData4)) {
                    boolean z2 = false;
                    try {
                        // closeDocument runs in finally only when t0 returned, pairing the two
                        // calls even if a relink step throws.
                        pDFDoc.t0();
                        z2 = true;
                        // Unlinking first takes the bookmark out of its old place before it is
                        // inserted beside the neighbour.
                        Bookmark.Unlink(bookmarkData4.bookmark.a);
                        Bookmark.AddPrev(bookmarkData3.bookmark.a, bookmarkData4.bookmark.a);
                    } catch (PDFNetException e2) {
                        ErrorReporter.getInstance();
                        ErrorReporter.report(e2);
                    } finally {
                        if (z2) {
                            ViewUtils.closeDocument(pDFDoc);
                        }
                    }
                }
            } else {
                // i is at least 1 here, since row 0 always takes the branch above, so row i-1
                // exists and the bookmark is linked after it.
                BookmarkData bookmarkData = (BookmarkData) this.nodes.get(i - 1).data;
                BookmarkData bookmarkData2 = (BookmarkData) treeItem;
                pDFDoc = bookmarkData2.doc;
                if (!(pDFDoc == null || bookmarkData2.bookmark == null || bookmarkData.bookmark == null)) {
                    boolean z = false;
                    try {
                        pDFDoc.t0();
                        z = true;
                        Bookmark.Unlink(bookmarkData2.bookmark.a);
                        Bookmark.AddNext(bookmarkData.bookmark.a, bookmarkData2.bookmark.a);
                    } catch (PDFNetException e) {
                        ErrorReporter.getInstance();
                        ErrorReporter.report(e);
                    } finally {
                        if (z) {
                            ViewUtils.closeDocument(pDFDoc);
                        }
                    }
                }
            }
        }
        // Set by TreeDragCallback when the dragged node was expanded; the node at row i is
        // re-opened and its children are inserted after it.
        if (this.expandPending) {
            OutlineNode<T> outlineNode = this.nodes.get(i);
            outlineNode.refreshState();
            int indexOf = this.nodes.indexOf(outlineNode) + 1;
            x(indexOf, loadNodeChildren(outlineNode, indexOf));
        }
        this.expandPending = false;
        // The range runs from one row above the upper end of the move to one row below the lower
        // end, clamped to the list. Example: a move from row 2 to row 5 in 10 rows gives start 1
        // and count 6 - 1 = 5.
        if (i > this.dragFromPosition) {
            this.i.d(this.dragFromPosition - 1 >= 0 ? this.dragFromPosition - 1 : 0, (i + 1 >= this.nodes.size() ? this.nodes.size() : i + 1) - (this.dragFromPosition - 1 >= 0 ? this.dragFromPosition - 1 : 0), null);
        } else {
            this.i.d(i - 1 >= 0 ? i - 1 : 0, (this.dragFromPosition + 1 >= this.nodes.size() ? this.nodes.size() : this.dragFromPosition + 1) - (i - 1 >= 0 ? i - 1 : 0), null);
        }
        // Reset so the next drag's first step records a fresh start row.
        this.dragFromPosition = -1;
    }

    @Override
    public final void removeChild(OutlineNode<T> outlineNode, OutlineNode<T> outlineNode2) {
        outlineNode2.children.remove(outlineNode);
        // Taken after the removal; a parent that is not a visible row gives -1.
        int indexOf = this.nodes.indexOf(outlineNode2);
        // A parent left without children is also collapsed and marked closed in its bookmark data,
        // which is then refreshed.
        if (outlineNode2.children == null || outlineNode2.children.isEmpty()) {
            if (outlineNode2.expanded) {
                outlineNode2.expanded = false;
            }
            ((BookmarkData) outlineNode2.data).open = false;
            ((BookmarkData) outlineNode2.data).refresh();
        }
        u(indexOf);
        // Cleared last so the node is free to be attached under another parent.
        outlineNode.parent = null;
    }

    @Override
    public final void applyIndent(RecyclerView.C_2 viewHolder, int i) {
        if (viewHolder instanceof BookmarkViewHolder) {
            // Step per level is 16 dp plus 0.5 for rounding. Example: density 2 and level 3 give f
            // = 32.5 and a left margin of (int) 97.5 = 97 px.
            float f = (this.density * 16.0f) + 0.5f;
            View view = ((BookmarkViewHolder) viewHolder).arrowView;
            // The cast requires the arrow's parent to be a RelativeLayout; any other parent throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins((int) (this.nodes.get(i).getLevel() * f), 3, 3, 3);
            view.setLayoutParams(layoutParams);
        }
    }
}
