/*
 * RecyclerView adapter for the structure picker rows. Each row shows the structure's icon, loaded
 * through Picasso, its name with the submission count, and a check mark whose visibility follows
 * isSelected. Tapping a row reports its structureId to the listener. setItemsAndLayoutChange diffs
 * the current list against a new one and dispatches the result to a MultiTypeHolder. That holder
 * uses the RecyclerView captured in onAttachedToRecyclerView to update check marks on visible rows
 * without rebinding them.
 */
package app.telbenex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.DiffUtil;

import app.editor.databinding.CardContentBinding;
import app.ui.icons.IconFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import com.elvotia.air.editor.R;

import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;

import com.squareup.picasso.Picasso;

import com.mikepenz.iconics.IconicsDrawable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StructureAdapter extends RecyclerView.Adapter {
    /**
     * One drawable created in the constructor and set on the check-mark view of every holder;
     * binding only toggles its visibility.
     */
    public final IconicsDrawable checkIcon;
    public final IconicsDrawable clipboardIcon;
    public final Context context;
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first getValue is expected on a single
     * thread, here the binding thread.
     */
    public final Lazy imageLoader;
    public final OnStructureClickListener listener;
    /**
     * Null until the adapter is attached; MultiTypeHolder.onChanged skips its updates while this
     * is null.
     */
    public RecyclerView recyclerView;
    /**
     * Starts empty and is replaced only by setItemsAndLayoutChange, after the diff has been
     * dispatched.
     */
    public List<SelectableStructure> structures;

    public interface OnStructureClickListener {
        void onStructureClick(long id);
    }

    /**
     * Declared as an inner class so it can read the enclosing adapter's checkIcon; it can only be
     * created through an adapter instance.
     */
    public final class StructureViewHolder extends RecyclerView.ViewHolder {
        public final CardContentBinding binding;
        public final OnStructureClickListener listener;

        public StructureViewHolder(CardContentBinding cardContentBinding, OnStructureClickListener onStructureClickListener) {
            super(cardContentBinding.getRoot());
            Intrinsics.checkNotNullParameter(onStructureClickListener, "listener");
            this.binding = cardContentBinding;
            this.listener = onStructureClickListener;
            cardContentBinding.iconView.setImageDrawable(StructureAdapter.this.checkIcon);
        }
    }

    public StructureAdapter(Context context, OnStructureClickListener onStructureClickListener) {
        Intrinsics.checkNotNullParameter(onStructureClickListener, "listener");
        this.context = context;
        this.listener = onStructureClickListener;
        // The image loader is the app's Picasso, taken on first use.
        this.imageLoader = LazyKt.lazy(LazyThreadSafetyMode.NONE, Picasso::get);
        this.structures = CollectionsKt.emptyList();
        this.checkIcon = IconFactory.createIcon(context, FontAwesome.Icon.faw_check, null, R.color.colorPrimaryDark, 0, 20);
        this.clipboardIcon = IconFactory.createIcon(context, FontAwesome.Icon.faw_clipboard, null, R.color.colorPrimaryDark, 0, 20);
    }

    // Keeps the attached RecyclerView so that items can be updated in place
    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    // Binds a structure row: click handler, icon, label with count and selection mark
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StructureViewHolder structureViewHolder = (StructureViewHolder) viewHolder;
        SelectableStructure selectableStructure = this.structures.get(i);
        Intrinsics.checkNotNullParameter(selectableStructure, "item");
        CardContentBinding cardContentBinding = structureViewHolder.binding;
        // A new click handler is set on every bind, capturing the current item so that a recycled
        // holder reports the id of the row it now shows.
        cardContentBinding.container.setOnClickListener(view -> structureViewHolder.listener.onStructureClick(selectableStructure.structureId));
        Picasso picasso = (Picasso) this.imageLoader.getValue();
        // The clipboard icon is the placeholder shown while the icon URI loads.
        picasso.load(selectableStructure.icon).placeholder(this.clipboardIcon).into(cardContentBinding.imageView);
        // For example, a structure named Pumps with 3 submissions is labelled "Pumps (3)".
        String label = new StringBuilder().append(selectableStructure.structureName).append(" (").append(selectableStructure.submissionsCount).append(")").toString();
        cardContentBinding.textView.setText(label);
        // INVISIBLE keeps the space, so the row layout
        // does not shift when selection changes.
        cardContentBinding.iconView.setVisibility(selectableStructure.isSelected ? View.VISIBLE : View.INVISIBLE);
    }

    // Inflates a structure row and binds its views
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout parameters.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_structure_selector, parent, false);
        // viewId always holds the id being looked up, so the exception below names the first
        // required child that was missing.
        int viewId = R.id.filter_structure_picker_item_label;
        TextView labelView = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (labelView != null) {
            viewId = R.id.item_structure_selector_icon;
            ImageView structureIconView = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (structureIconView != null) {
                // The inflated root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                ConstraintLayout layout = (ConstraintLayout) view;
                viewId = R.id.item_structure_selector_selected;
                ImageView selectedView = (ImageView) ViewBindings.findChildViewById(view, viewId);
                if (selectedView != null) {
                    // The root ConstraintLayout fills both the root and container slots, and the
                    // click handler is set on it. iconView is the check mark, imageView the
                    // structure's icon.
                    CardContentBinding cardContentBinding = new CardContentBinding(layout, labelView, selectedView, layout, structureIconView);
                    return new StructureViewHolder(cardContentBinding, this.listener);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        // For example, if the label is found but the structure icon is not, the message names
        // item_structure_selector_icon.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Number of structures
    /** Shows a new list, updating only the rows whose structure or selection changed. */
    public final void setItemsAndLayoutChange(List<SelectableStructure> newStructures) {
        // The diff runs against the old list with move detection on and is dispatched before the
        // list is swapped, so callbacks see the old data in the adapter and the new list through
        // MultiTypeHolder.
        DiffUtil.calculateDiff(new StructureDiffCallback(this.structures, newStructures), true).dispatchUpdatesTo(new MultiTypeHolder(this, newStructures));
        this.structures = newStructures;
    }

    @Override
    public final int getItemCount() {
        // Follows structures, which stays empty until the first setItemsAndLayoutChange.
        return this.structures.size();
    }
}
