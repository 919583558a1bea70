/*
 * Groupie adapter that treats a position as a sticky header only when the item there is a
 * BaseGroupItem; a position out of range is never a header.
 */
package app.submission.ui;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;

public final class GroupStructureAdapter extends GroupAdapter<GroupieViewHolder> implements com.jay.widget.StickyHeaders {
    @Override
    public final boolean isStickyHeader(int position) {
        return (position >= 0 && position < getItemCount() ? getItem(position) : null) instanceof BaseGroupItem;
    }
}
