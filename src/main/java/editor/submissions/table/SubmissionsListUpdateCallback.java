/*
 * Receives diff results for the fragment's full submissions list and turns each kind of change
 * into coroutine work on the fragment's lifecycle scope. Inserts launch InsertInTableCoroutine on
 * IO. Removals launch one coroutine on Main with the removed slice and another on IO. Changes with
 * a SubmissionDiffCallback payload launch ScrollToChangedItem on Main, and moves are only logged.
 * Removals and changes also end a pending refresh unless the fragment is in selection mode.
 */
package editor.submissions.table;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.ListUpdateCallback;

import app.submission.ui.SubmissionDiffCallback;

import java.util.List;

import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

public final class SubmissionsListUpdateCallback implements ListUpdateCallback {

    public final TableFragment fragment;

    public SubmissionsListUpdateCallback(TableFragment tableFragment) {
        this.fragment = tableFragment;
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public final void onMoved(int i, int i2) {
        // Only logged; no table update follows a move.
        Timber.Forest.d("SHOULD NOT HAPPEN: ListUpdateCallback.onMoved called on TableFragment all submissions observation. Arguments: fromPosition = " + i + " - toPosition = " + i2);
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public final void onInserted(int i, int i2) {
        Timber.Forest.g("onInserted: " + i2 + " @ " + i + " ");
        KProperty[] kPropertyArr = TableFragment.$$delegatedProperties;
        TableFragment tableFragment = this.fragment;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(tableFragment);
        // The position and count are not forwarded; the coroutine receives only the fragment.
        BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertInTableCoroutine(tableFragment, null));
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public final void onRemoved(int i, int i2) {
        Timber.Forest.g("onRemoved: " + i2 + " @ " + i + " ");
        TableFragment tableFragment = this.fragment;
        // A pending refresh counts as finished once rows change. In selection mode the flag is
        // left set.
        if (tableFragment.isRefreshing && !tableFragment.isSelectionMode) {
            tableFragment.isRefreshing = false;
        }
        // Covers indices i through i+i2-1, so i=2 and i2=3 gives rows 2, 3 and 4. subList is a
        // view backed by emptyState, not a copy, and it throws IndexOutOfBoundsException if the
        // list is shorter than i+i2.
        List subList = ((List) tableFragment.emptyState).subList(i, i2 + i);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(tableFragment);
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new RemoveSubmissionsLambda(subList, tableFragment, i, null));
        // Both launches are bound to the fragment's lifecycle scope, so they are cancelled once
        // that lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(tableFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RemoveSubmissionsCoroutine(tableFragment, null));
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public final void onChanged(int i, int i2, Object obj) {
        Timber.Forest.g(new StringBuilder("onChanged: ").append(i2).append(" @ ").append(i).append(" with ").append(obj).toString());
        TableFragment tableFragment = this.fragment;
        if (tableFragment.isRefreshing && !tableFragment.isSelectionMode) {
            tableFragment.isRefreshing = false;
        }
        // Only a Payload instance triggers the follow-up. Any other payload, null included, is
        // just logged.
        if ((obj instanceof SubmissionDiffCallback.Payload ? (SubmissionDiffCallback.Payload) obj : null) != null) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(tableFragment);
            BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ScrollToChangedItem(tableFragment, i, null));
        }
    }
}
