/*
 * Binds a RelationFieldItem to a list field layout with an included header and footer. Observable
 * changes and setVariable set bits in dirtyFlags. executeBindings snapshots those bits, re-reads
 * only the observables they cover, and updates the empty-state text, the container's tag and list,
 * and both include bindings. The list is checked for emptiness only after the editable state has
 * been read, so the order of steps in executeBindings matters.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.elvotia.air.editor.R;

import adapters.ListBindingAdapter;
import app.editor.relation.RelationFieldItem;

import java.util.List;

public final class FieldListBinding2 extends ItemViewBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Pending-update bits are 1 editable, 2 items, 4 name, 8 header, 0x10 footer, 0x20 new view
     * model and 0x40 full refresh. executeBindings adds 0x80 (editable) or 0x100 (read-only) to
     * its local copy.
     */
    public long dirtyFlags;
    // The includes and views the layout's slots hold: footer (4), header (3), empty text (2), selected rows (1).
    public final Object footer;
    public final Object header;
    public final Object emptyText;
    public final Object container;

    /**
     * Each slot id matches the updateRegistration call that registered the observable, and only
     * field id 0 marks it dirty. A true result tells the base class that a rebind is needed. No
     * mask in executeBindings tests 8 or 0x10, but the header and footer are executed at the end
     * of every pass anyway.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object ref, int fieldId) {
        switch (localFieldId) {
            case 0: {
                androidx.databinding.ObservableBoolean editable = (androidx.databinding.ObservableBoolean) ref;
                return onChangeEditable(fieldId);
            }
            case 1: {
                androidx.databinding.ObservableField items = (androidx.databinding.ObservableField) ref;
                return onChangeItems(fieldId);
            }
            case 2: {
                androidx.databinding.ObservableField systemName = (androidx.databinding.ObservableField) ref;
                return onChangeSystemName(fieldId);
            }
            case 3: {
                ItemBaseBinding headerBinding = (ItemBaseBinding) ref;
                return onChangeHeader(fieldId);
            }
            case 4: {
                IconTextBinding footerBinding = (IconTextBinding) ref;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Forwards the same owner to the header and footer, so all three bindings share one lifecycle.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((ItemBaseBinding) header).setLifecycleOwner(lifecycleOwner);
        ((IconTextBinding) footer).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted, and a non-null value of another type throws
        // ClassCastException here. Bit 0x20 makes every view-model branch run on the next pass.
        viewModel = (RelationFieldItem) variable;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    /**
     * Each onChange helper sets its bit only for field id 0, under the same lock that
     * executeBindings takes for its snapshot.
     */
    public final boolean onChangeItems(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 2L;
            return true;
        }
    }

    public final boolean onChangeEditable(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 1L;
            return true;
        }
    }

    public final boolean onChangeSystemName(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 4L;
            return true;
        }
    }

    public final boolean onChangeHeader(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 8L;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long localDirty;

        // Taking the snapshot and clearing under the lock means a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            localDirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        RelationFieldItem fieldItem = (RelationFieldItem) viewModel;
        androidx.databinding.ObservableField itemsField = null;
        String tag = null;
        boolean notEditable;
        List selectedItems;
        String systemName;
        if ((0x67L & localDirty) != 0L) {
            // An items change (2) also re-reads editable, because the empty text depends on both
            // values.
            long modeDirty = localDirty & 0x63L;
            if (modeDirty != 0L) {
                androidx.databinding.ObservableBoolean editableField;
                if (fieldItem != null) {
                    editableField = fieldItem.editable;
                } else {
                    editableField = null;
                }
                updateRegistration(0, editableField);
                boolean editable;
                if (editableField != null) {
                    editable = editableField.get();
                } else {
                    editable = false;
                }
                notEditable = !editable;
                if (modeDirty != 0L) {
                    // A null view model reads as not editable, so it also takes the 0x100 path.
                    if (!editable) {
                        localDirty |= 0x100L;
                    } else {
                        localDirty |= 0x80L;
                    }
                }
            } else {
                notEditable = false;
            }
            // 0x62 covers items, view model and full refresh; the list read here is also the one
            // rebound into the container below.
            if ((localDirty & 0x62L) != 0L) {
                if (fieldItem != null) {
                    itemsField = fieldItem.itemsState;
                } else {
                    itemsField = null;
                }
                updateRegistration(1, itemsField);
                if (itemsField != null) {
                    selectedItems = (List) itemsField.get();
                } else {
                    selectedItems = null;
                }
            } else {
                itemsField = null;
                selectedItems = null;
            }
            if ((localDirty & 0x64L) != 0L) {
                androidx.databinding.ObservableField systemNameField;
                if (fieldItem != null) {
                    systemNameField = fieldItem.name;
                } else {
                    systemNameField = null;
                }
                updateRegistration(2, systemNameField);
                if (systemNameField != null) {
                    tag = (String) systemNameField.get();
                }
            }
            systemName = tag;
        } else {
            systemName = null;
            selectedItems = null;
            notEditable = false;
        }

        // The empty state is only checked when the field is read-only
        boolean empty;
        // When editable alone is dirty, the block above skipped the items and itemsField is still
        // null, so it is fetched here. Example: editable flips to false with an empty list, so
        // empty is true and the empty text shows. A null list counts as not empty.
        if ((localDirty & 0x100L) != 0L) {
            if (fieldItem != null) {
                itemsField = fieldItem.itemsState;
            }
            updateRegistration(1, itemsField);
            if (itemsField != null) {
                selectedItems = (List) itemsField.get();
            }
            if (selectedItems != null) {
                empty = selectedItems.isEmpty();
            } else {
                empty = false;
            }
        } else {
            empty = false;
        }

        long modeDirty = localDirty & 0x63L;
        // Example: with editable true this is false whatever the list holds.
        boolean emptyTextVisible = modeDirty != 0L && notEditable ? empty : false;
        // 0x60 means a new view model or a full refresh, so both includes are rebound to the same
        // item.
        if ((0x60L & localDirty) != 0L) {
            ((IconTextBinding) footer).setVariable(com.elvotia.air.editor.BR.item, fieldItem);
            ((ItemBaseBinding) header).bindModel(fieldItem);
        }

        if (modeDirty != 0L) {
            ViewBindingAdapter.setVisible((AppCompatTextView) emptyText, emptyTextVisible);
        }

        if ((0x64L & localDirty) != 0L) {
            ((LinearLayout) container).setTag(systemName);
        }

        // The list passed here is null when the view model or its itemsState is null.
        if ((localDirty & 0x62L) != 0L) {
            ListBindingAdapter.bind((LinearLayout) container, selectedItems);
        }

        // The included bindings run on every pass, whatever bits were set.
        executeBindingsOn((ItemBaseBinding) header);
        executeBindingsOn((IconTextBinding) footer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (((ItemBaseBinding) header).hasPendingBindings()) {
            return true;
        }
        if (((IconTextBinding) footer).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR-ed, because 0x40 is part of every mask that
            // executeBindings tests and refreshes every view on its own.
            dirtyFlags = 64L;
        }
        ((ItemBaseBinding) header).invalidateAll();
        ((IconTextBinding) footer).invalidateAll();
        requestRebind();
    }

    static {
        // There are five slots in total, and both include layouts sit under the root at entry 0.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0,
                new String[]{"include_field_header", "include_field_footer"},
                new int[]{3, 4},
                new int[]{R.layout.include_field_header, R.layout.include_field_footer});
    }

    public FieldListBinding2(androidx.databinding.DataBindingComponent component, View root, IconTextBinding iconTextBinding, ItemBaseBinding header, AppCompatTextView errorText, ViewGroup viewGroup) {
        super(component, root, iconTextBinding, header, errorText, viewGroup);
        footer = iconTextBinding;
        this.header = header;
        emptyText = errorText;
        container = viewGroup;
    }
}
