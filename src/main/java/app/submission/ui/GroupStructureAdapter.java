package app.submission.ui;

import adapter.FieldAdapter;
import adapter.FieldViewHolder;
import di.KoinInjector;

public final class GroupStructureAdapter extends FieldAdapter<FieldViewHolder> implements com.jay.widget.StickyHeaders {
    @Override
    public final boolean isStickyHeader(int position) {
        return KoinInjector.getOrNull(position, this.items) instanceof BaseGroupItem;
    }
}
