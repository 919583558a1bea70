package callback;

import android.view.View;

/**
 * The long-click callback the data binding compiler writes for a binding expression: it hands the long
 * click to its binding with the source id the binding gave it.
 */
public final class ItemLongClickHandler implements View.OnLongClickListener {
    public final ItemLongClickListener listener;
    public final int sourceId;

    public ItemLongClickHandler(ItemLongClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        return listener.onLongClick(view, sourceId);
    }

    public interface ItemLongClickListener {
        boolean onLongClick(View view, int sourceId);
    }
}
