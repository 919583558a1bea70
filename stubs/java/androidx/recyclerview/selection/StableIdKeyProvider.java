// Stand-in for androidx.recyclerview:recyclerview-selection (not served by any registry here):
// uses the adapter's stable item ids as selection keys, as in the library.
package androidx.recyclerview.selection;

import androidx.recyclerview.widget.RecyclerView;

public final class StableIdKeyProvider extends ItemKeyProvider<Long> {
    private final RecyclerView mRecyclerView;

    public StableIdKeyProvider(RecyclerView recyclerView) {
        super(SCOPE_CACHED);
        mRecyclerView = recyclerView;
    }

    @Override
    public Long getKey(int position) {
        RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) return null;
        return adapter.getItemId(position);
    }

    @Override
    public int getPosition(Long key) {
        RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
        if (adapter == null || key == null) return RecyclerView.NO_POSITION;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemId(i) == key) return i;
        }
        return RecyclerView.NO_POSITION;
    }
}
