/*
 * Binds a CountableRelationFieldItem to a row made of an included header and footer, an
 * empty-state text and a RecyclerView of related rows. setVariable and onFieldChange record each
 * change as a bit in dirtyFlags. executeBindings takes and clears those bits under the lock,
 * re-registers the model's editable, items and name observables, and refreshes only the views
 * whose bits are set. The header and footer bindings get the same lifecycle owner, invalidation
 * and execution as this one.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotia.air.editor.R;

import java.util.List;

import app.editor.relation.CountableRelationFieldItem;
import kotlin.collections.EmptyList;
import list.FieldAdapter;

/**
 * The countable relation row (view_field_relation_countable), written in the style of FieldListBinding2: the editor's
 * mapper imports it and no class in the tree held it under any name. It binds a CountableRelationFieldItem: the related
 * submissions with their counts in a RecyclerView, the header and footer includes, and the empty text of a read-only
 * field. Bits: 0x1 editable, 0x2 items, 0x4 name, 0x8 header, 0x10 footer, 0x20 view model, 0x40 full rebind.
 */
public final class ViewFieldRelationCountableBinding extends ItemViewBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Starts as -1, so every bit is set and the first executeBindings runs every branch.
     */
    public long dirtyFlags = -1L;
    // The layout's slots, as the editor's mapper hands them: footer (4), header (3), empty text (2), the related rows (1).
    public final Object iconTextBinding;
    public final Object itemBaseBinding;
    public final Object textView;
    public final Object recyclerView;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0,
                new String[]{"include_field_header", "include_field_footer"},
                new int[]{3, 4},
                new int[]{R.layout.include_field_header, R.layout.include_field_footer});
    }

    public ViewFieldRelationCountableBinding(DataBindingComponent component, View root, IconTextBinding footer, ItemBaseBinding header,
                                             AppCompatTextView emptyText, RecyclerView rows) {
        super(component, root, footer, header, emptyText, rows);
        iconTextBinding = footer;
        itemBaseBinding = header;
        textView = emptyText;
        recyclerView = rows;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object ref, int fieldId) {
        // Only whole-object changes (fieldId 0) from local ids 0 to 4 are taken; for example a
        // change to name, registered as id 2, sets 1 << 2 = 0x4 and returns true so the row
        // rebinds.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 4) return false;
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((ItemBaseBinding) itemBaseBinding).setLifecycleOwner(lifecycleOwner);
        ((IconTextBinding) iconTextBinding).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is not checked: whatever is passed becomes the view model, and bit 0x20 makes
        // every branch below rebind.
        viewModel = (CountableRelationFieldItem) variable;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The flags are read and cleared in one locked step, so a change that lands while the
        // views update sets new bits for the next pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        CountableRelationFieldItem field = (CountableRelationFieldItem) viewModel;

        ObservableBoolean editableField = field != null ? field.editable : null;
        ObservableField itemsField = field != null ? field.itemsState : null;
        ObservableField nameField = field != null ? field.name : null;
        // Registration runs on every pass, not only under a bit, so a new or null model moves the
        // listeners off the old model's observables.
        updateRegistration(0, editableField);
        updateRegistration(1, itemsField);
        updateRegistration(2, nameField);
        // A missing editable observable counts as not editable; a missing items observable leaves
        // rows null, which the branches below treat apart from an empty list.
        boolean editable = editableField != null && editableField.get();
        List rows = itemsField != null ? (List) itemsField.get() : null;

        if ((dirty & 0x60L) != 0L) {
            ((IconTextBinding) iconTextBinding).setVariable(com.elvotia.air.editor.BR.item, field);
            ((ItemBaseBinding) itemBaseBinding).bindModel(field);
        }
        // Also runs when editable (0x1) or items (0x2) change; for example editable false with an
        // empty list shows the text, while a null list hides it.
        if ((dirty & 0x63L) != 0L) {
            // The empty text shows only on a read-only field without related submissions.
            ViewBindingAdapter.setVisible((AppCompatTextView) textView, !editable && rows != null && rows.isEmpty());
        }
        if ((dirty & 0x64L) != 0L) {
            ((RecyclerView) recyclerView).setTag(nameField != null ? nameField.get() : null);
        }
        if ((dirty & 0x62L) != 0L) {
            RecyclerView list = (RecyclerView) recyclerView;
            // An existing FieldAdapter is reused, so later passes only submit a new list; one is
            // created only when the list has none of that type.
            FieldAdapter adapter = list.getAdapter() instanceof FieldAdapter ? (FieldAdapter) list.getAdapter() : null;
            if (adapter == null) {
                adapter = new FieldAdapter();
                list.setAdapter(adapter);
            }
            // A null items value submits an empty list, which clears the shown rows.
            adapter.submitList(rows != null ? rows : EmptyList.INSTANCE);
        }
        executeBindingsOn((ItemBaseBinding) itemBaseBinding);
        executeBindingsOn((IconTextBinding) iconTextBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return ((ItemBaseBinding) itemBaseBinding).hasPendingBindings() || ((IconTextBinding) iconTextBinding).hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 0x40; every mask tested in executeBindings contains that
            // bit, so all branches run.
            dirtyFlags = 0x40L;
        }
        ((ItemBaseBinding) itemBaseBinding).invalidateAll();
        ((IconTextBinding) iconTextBinding).invalidateAll();
        requestRebind();
    }
}
