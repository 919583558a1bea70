/*
 * Stand-in for com.jay.widget.StickyHeadersLinearLayoutManager (sticky-headers library, served only
 * by JitPack): a LinearLayoutManager that keeps the header of the first visible row drawn at the
 * top of the list, pushed up by the next header as it arrives.
 */
package com.jay.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeadersLinearLayoutManager<T extends RecyclerView.Adapter<?> & StickyHeaders> extends LinearLayoutManager {
    private final HeaderDecoration decoration = new HeaderDecoration();

    public StickyHeadersLinearLayoutManager(Context context) {
        super(context);
    }

    public StickyHeadersLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.removeItemDecoration(decoration);
        view.addItemDecoration(decoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeItemDecoration(decoration);
        super.onDetachedFromWindow(view, recycler);
    }

    /**
     * The header is only painted over the list, so it takes no touches, unlike the library, which
     * lays it out as a real child view of the RecyclerView.
     */
    private final class HeaderDecoration extends RecyclerView.ItemDecoration {
        private RecyclerView.ViewHolder holder;
        private int boundPosition = RecyclerView.NO_POSITION;

        @Override
        @SuppressWarnings("unchecked")
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (!(adapter instanceof StickyHeaders) || getChildCount() == 0) {
                return;
            }
            StickyHeaders headers = (StickyHeaders) adapter;
            View first = getChildAt(0);
            int firstPos = getPosition(first);
            int headerPos = RecyclerView.NO_POSITION;
            for (int p = firstPos; p >= 0; p--) {
                if (headers.isStickyHeader(p)) {
                    headerPos = p;
                    break;
                }
            }
            // No header above, or the header row itself is still fully in place.
            if (headerPos == RecyclerView.NO_POSITION || (headerPos == firstPos && first.getTop() >= 0)) {
                return;
            }
            int type = adapter.getItemViewType(headerPos);
            if (holder == null || holder.getItemViewType() != type) {
                holder = adapter.createViewHolder(parent, type);
                boundPosition = RecyclerView.NO_POSITION;
            }
            if (boundPosition != headerPos) {
                adapter.bindViewHolder(holder, headerPos);
                boundPosition = headerPos;
            }
            View header = holder.itemView;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            header.layout(0, 0, width, header.getMeasuredHeight());
            // The next header pushes this one up as it reaches the top.
            int offset = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int pos = getPosition(child);
                if (pos > headerPos && headers.isStickyHeader(pos) && child.getTop() < header.getMeasuredHeight()) {
                    offset = child.getTop() - header.getMeasuredHeight();
                    break;
                }
            }
            int save = c.save();
            // The offset is always vertical, so a horizontal list gets no proper sticky header,
            // while the library handles both orientations.
            c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
            header.draw(c);
            c.restoreToCount(save);
        }
    }
}
