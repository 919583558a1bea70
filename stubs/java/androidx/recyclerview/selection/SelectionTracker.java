// Stand-in for androidx.recyclerview:recyclerview-selection (not served by any registry here):
// keeps the selected keys of a RecyclerView. As in the library, a long press on an item starts the
// selection and, while something is selected, a tap on an item toggles it; observers are told of
// each change and the predicate decides which keys may change state. The selection is not saved
// across configuration changes here (the StorageStrategy only names the key type).
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectionTracker<K> {

    public abstract void addObserver(SelectionObserver<K> observer);

    public abstract boolean hasSelection();

    public abstract Selection<K> getSelection();

    public abstract boolean clearSelection();

    public abstract boolean select(K key);

    public abstract boolean deselect(K key);

    public abstract boolean isSelected(K key);

    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) {
        }

        public void onSelectionChanged() {
        }
    }

    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static <K> SelectionPredicate<K> createSelectAnything() {
        return new SelectionPredicate<K>() {
            @Override
            public boolean canSetStateForKey(K key, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSetStateAtPosition(int position, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSelectMultiple() {
                return true;
            }
        };
    }

    public static final class Builder<K> {
        private final RecyclerView mRecyclerView;
        private final ItemKeyProvider<K> mKeyProvider;
        private final ItemDetailsLookup<K> mDetailsLookup;
        private SelectionPredicate<K> mPredicate = createSelectAnything();

        /**
         * selectionId is ignored here, while the library uses it to tell trackers apart when it
         * saves their state.
         */
        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            mRecyclerView = recyclerView;
            mKeyProvider = keyProvider;
            mDetailsLookup = detailsLookup;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            mPredicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            DefaultTracker<K> tracker = new DefaultTracker<>(mRecyclerView, mKeyProvider, mPredicate);
            tracker.attach(mDetailsLookup);
            return tracker;
        }
    }

    static final class DefaultTracker<K> extends SelectionTracker<K> {
        private final Selection<K> mSelection = new Selection<>();
        private final List<SelectionObserver<K>> mObservers = new ArrayList<>();
        private final RecyclerView mRecyclerView;
        private final ItemKeyProvider<K> mKeyProvider;
        private final SelectionPredicate<K> mPredicate;

        DefaultTracker(RecyclerView recyclerView, ItemKeyProvider<K> keyProvider, SelectionPredicate<K> predicate) {
            mRecyclerView = recyclerView;
            mKeyProvider = keyProvider;
            mPredicate = predicate;
        }

        void attach(ItemDetailsLookup<K> lookup) {
            // Only touch long presses and taps are handled here, while the library's tracker also
            // handles mouse input and band (drag) selection.
            GestureDetector detector = new GestureDetector(mRecyclerView.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public void onLongPress(MotionEvent e) {
                            ItemDetailsLookup.ItemDetails<K> details = lookup.getItemDetails(e);
                            if (details != null && details.getSelectionKey() != null) select(details.getSelectionKey());
                        }

                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            if (!hasSelection()) return false;
                            ItemDetailsLookup.ItemDetails<K> details = lookup.getItemDetails(e);
                            if (details == null || details.getSelectionKey() == null) return false;
                            K key = details.getSelectionKey();
                            return isSelected(key) ? deselect(key) : select(key);
                        }
                    });
            mRecyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    detector.onTouchEvent(e);
                    return false;
                }
            });
        }

        @Override
        public void addObserver(SelectionObserver<K> observer) {
            mObservers.add(observer);
        }

        @Override
        public boolean hasSelection() {
            return !mSelection.isEmpty();
        }

        @Override
        public Selection<K> getSelection() {
            return mSelection;
        }

        @Override
        public boolean clearSelection() {
            if (!hasSelection()) return false;
            for (K key : new ArrayList<>(mSelection.mSelection)) {
                mSelection.mSelection.remove(key);
                changed(key, false);
            }
            for (SelectionObserver<K> o : mObservers) o.onSelectionChanged();
            return true;
        }

        @Override
        public boolean select(K key) {
            boolean changed = setState(key, true);
            if (changed) for (SelectionObserver<K> o : mObservers) o.onSelectionChanged();
            return changed;
        }

        @Override
        public boolean deselect(K key) {
            boolean changed = setState(key, false);
            if (changed) for (SelectionObserver<K> o : mObservers) o.onSelectionChanged();
            return changed;
        }

        @Override
        public boolean isSelected(K key) {
            return mSelection.contains(key);
        }

        private boolean setState(K key, boolean selected) {
            if (selected == mSelection.contains(key)) return false;
            if (!mPredicate.canSetStateForKey(key, selected)) return false;
            int position = mKeyProvider.getPosition(key);
            if (position != RecyclerView.NO_POSITION && !mPredicate.canSetStateAtPosition(position, selected)) return false;
            if (selected && !mPredicate.canSelectMultiple() && hasSelection()) {
                for (K other : new ArrayList<>(mSelection.mSelection)) {
                    mSelection.mSelection.remove(other);
                    changed(other, false);
                }
            }
            if (selected) mSelection.mSelection.add(key);
            else mSelection.mSelection.remove(key);
            changed(key, selected);
            return true;
        }

        private void changed(K key, boolean selected) {
            for (SelectionObserver<K> o : mObservers) o.onItemStateChanged(key, selected);
            int position = mKeyProvider.getPosition(key);
            RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
            // notifyItemChanged is called here without a payload, while the library passes
            // SelectionTracker.SELECTION_CHANGED_MARKER so that adapters can rebind just the
            // selection state.
            if (adapter != null && position != RecyclerView.NO_POSITION) adapter.notifyItemChanged(position);
        }
    }
}
