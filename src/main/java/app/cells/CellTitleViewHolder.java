/*
 * View holder for a header row in the cells table. It keeps the header binding, the lifecycle
 * scope, the cells view model and the table event listener that CellTitleBinder reads when it
 * binds a submission.
 */
package app.cells;

import kotlinx.coroutines.Job;

import app.editor.databinding.ItemHeaderBinding;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import editor.submissions.table.TableEventListener;

import kotlin.jvm.internal.Intrinsics;

public final class CellTitleViewHolder extends RecyclerView.ViewHolder {

    /**
     * listener and actionListener are null-checked; binding must also be non-null, because its
     * root becomes itemView.
     */
    public CellTitleViewHolder(ItemHeaderBinding binding,
                        LifecycleCoroutineScope lifecycleOwner,
                        TableCellsViewModel listener,
                        TableEventListener actionListener) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        this.binding = binding;
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
        this.actionListener = actionListener;
    }
    public final ItemHeaderBinding binding;
    public final LifecycleCoroutineScope lifecycleOwner;
    public final TableCellsViewModel listener;
    public final TableEventListener actionListener;
    /**
     * Mutable slot with no logic here; any job stored in it is started and cancelled outside this
     * class.
     */
    public Job job;
    /**
     * CellTitleBinder reads this to choose between the selection background and the plain header
     * color.
     */
    public boolean selected;
    public static final int VIEW_TYPE = 0;
}
