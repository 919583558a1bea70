/*
 * Binds an ImageFieldItem to a ConstraintLayout holding a text view (slotThree), a RecyclerView
 * (slotFour) and two included layouts whose bindings sit in slots 3 and 4. executeBindings reads
 * editable, itemsState and name from the model. It fills the RecyclerView through a FieldAdapter,
 * shows the text view only for an empty list while not editable, tags views with the name, and
 * hands the model to both includes. setLifecycleOwner, hasPendingBindings and invalidateAll are
 * forwarded to the included bindings, and every pass ends by executing them.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotia.air.editor.R;

import java.util.List;

import editor.fields.image.ImageFieldItem;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import list.FieldAdapter;

/**
 * Binds an ImageFieldItem to a text view, a RecyclerView and two included layouts. Dirty bits: 1
 * editable, 2 field 1, 4 itemsState, 8 name, 16 field 4, 32 model set, 64 all. 128 and 256 are
 * derived per pass.
 */
public final class FieldListBinding extends ItemViewBinding2 {

    public static final ViewDataBinding.IncludedLayouts includeLayouts;
    public final ConstraintLayout rootLayout;
    // The includes in the layout's slots 4 and 3.
    public final Object includeBinding1;
    public final Object includeBinding2;

    /**
     * The initial -1 is replaced by the constructor's call to invalidateAll, which sets 64.
     */
    public long dirtyFlags = -1L;

    static {
        includeLayouts = new ViewDataBinding.IncludedLayouts(5);
        // Marks the root (index 0) as holding two includes: include_field_header fills slot 3 and
        // include_field_footer fills slot 4 of the mapBindings array.
        includeLayouts.setIncludes(
                0,
                new String[]{"include_field_header", "include_field_footer"},
                new int[]{3, 4},
                new int[]{R.layout.include_field_header, R.layout.include_field_footer}
        );
    }

    public FieldListBinding(DataBindingComponent bindingComponent, View root) {
        // Maps 5 slots, with no id table. Slots 1 and 2 are the text view and RecyclerView passed
        // to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includeLayouts, null));
    }

    private FieldListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (IconTextBinding) bindings[4],
                (ItemBaseBinding) bindings[3],
                (AppCompatTextView) bindings[1],
                (RecyclerView) bindings[2]);
        // Both fields are typed Object and are cast at each use: slot 4 as IconTextBinding and
        // slot 3 as ItemBaseBinding.
        includeBinding1 = bindings[4];
        includeBinding2 = bindings[3];

        // Makes this binding the parent of each included binding.
        ViewDataBinding includedHeader = (IconTextBinding) includeBinding1;
        if (includedHeader != null) setContainedBinding(includedHeader);

        ViewDataBinding includedFooter = (ItemBaseBinding) includeBinding2;
        if (includedFooter != null) setContainedBinding(includedFooter);

        ((AppCompatTextView) slotThree).setTag(null);
        ((RecyclerView) slotFour).setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);

        // Sets bit 64 and also invalidates both includes before the first rebind.
        invalidateAll();
    }

    /**
     * Cases 0, 2 and 3 are the registrations made in executeBindings for editable, itemsState and
     * name, and they set bits 1, 4 and 8. Cases 1 and 4 set bits 2 and 16, which no mask in
     * executeBindings tests. They only cause a pass, and every pass ends by executing both
     * includes.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object childBinding, int childId) {
        switch (fieldId) {
            case 0:
                ObservableBoolean headerState = (ObservableBoolean) childBinding;
                return onChangeHeaderState(childId);
            case 1:
                ItemBaseBinding footerState = (ItemBaseBinding) childBinding;
                return onChangeFooterState(childId);
            case 2:
                ObservableField labelState = (ObservableField) childBinding;
                return onChangeLabelState(childId);
            case 3:
                ObservableField itemsState = (ObservableField) childBinding;
                return onChangeItemState(childId);
            case 4:
                IconTextBinding headerIconText = (IconTextBinding) childBinding;
                if (childId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Forwards the owner so that LiveData inside both includes is observed with the same lifecycle
     * as this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ItemBaseBinding footer = (ItemBaseBinding) includeBinding2;
        footer.setLifecycleOwner(lifecycleOwner);
        IconTextBinding header = (IconTextBinding) includeBinding1;
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only BR.item. Bit 32 is in every model-dependent mask, so a new model refreshes
     * everything except the include lifecycle.
     */
    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        if (variableId != com.elvotia.air.editor.BR.item) return false;
        this.viewModel = (ImageFieldItem) viewModel;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    /**
     * Sets bit 8, tested by mask 104 to re-read name and retag the views.
     */
    public final boolean onChangeItemState(int childId) {
        if (childId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4, tested by mask 100 (list contents) and mask 101 (empty-label visibility).
     */
    public final boolean onChangeLabelState(int childId) {
        if (childId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 1, tested by mask 101 to re-read editable.
     */
    public final boolean onChangeHeaderState(int childId) {
        if (childId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 2, which no mask in executeBindings tests.
     */
    public final boolean onChangeFooterState(int childId) {
        if (childId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        final ImageFieldItem model = (ImageFieldItem) viewModel;
        boolean headerVisible;
        ObservableField itemsState;
        List<?> itemState;
        String labelState;
        // 109 covers bits 1, 4, 8, 32 and 64, the bits that feed a model value read here.
        if ((dirty & 109L) != 0L) {
            // 101 includes bit 4 as well as editable, because the empty-label visibility also
            // depends on the list.
            long editableDirty = dirty & 101L;
            if (editableDirty != 0L) {
                ObservableBoolean headerState = model != null ? model.editable : null;
                updateRegistration(0, headerState);
                boolean headerState2 = headerState != null ? headerState.get() : false;
                // The text view can be shown only while the field is not editable.
                headerVisible = !headerState2;
                if (editableDirty != 0L) {
                    // The item list is only read for the empty check while not editable.
                    if (!headerState2) {
                        dirty = dirty | 256L;
                    } else {
                        dirty = dirty | 128L;
                    }
                }
            } else {
                headerVisible = false;
            }
            if ((dirty & 100L) != 0L) {
                itemsState = model != null ? model.itemsState : null;
                updateRegistration(2, itemsState);
                itemState = itemsState != null ? (List<?>) itemsState.get() : null;
            } else {
                itemsState = null;
                itemState = null;
            }
            if ((dirty & 104L) != 0L) {
                ObservableField labelStateField = model != null ? model.name : null;
                updateRegistration(3, labelStateField);
                labelState = labelStateField != null ? (String) labelStateField.get() : null;
            } else {
                labelState = null;
            }
        } else {
            itemsState = null;
            headerVisible = false;
            itemState = null;
            labelState = null;
        }

        boolean itemsEmpty;
        // Example: only editable changes to false, giving dirty 1. 1 & 100 is zero, so the list
        // was not read above, but 256 was set, so this block fetches and re-registers itemsState
        // before checking isEmpty.
        if ((dirty & 256L) != 0L) {
            if (model != null) {
                itemsState = model.itemsState;
            }
            updateRegistration(2, itemsState);
            if (itemsState != null) {
                itemState = (List<?>) itemsState.get();
            }
            // A null list counts as not empty, which keeps the text view hidden.
            itemsEmpty = itemState != null ? itemState.isEmpty() : false;
        } else {
            itemsEmpty = false;
        }
        long headerDirty = dirty & 101L;
        // Example: editable false and an empty list give headerVisible true and itemsEmpty true,
        // so the text view is shown. With editable true it stays hidden whatever the list holds.
        boolean emptyLabelVisible = headerDirty != 0L && headerVisible ? itemsEmpty : false;

        // On a new model or a full invalidate, the model goes to slot 4's binding through
        // setVariable with BR.item and to slot 3's binding through bindModel.
        if ((dirty & 96L) != 0L) {
            ((IconTextBinding) includeBinding1).setVariable(com.elvotia.air.editor.BR.item, model);
            ((ItemBaseBinding) includeBinding2).bindModel(model);
        }
        // The name string becomes the tag of the slot 3 include's root, both slot views and the
        // root layout, refreshed whenever the name or the model changes.
        if ((dirty & 104L) != 0L) {
            ((ItemBaseBinding) includeBinding2).getRoot().setTag(labelState);
            ((AppCompatTextView) slotThree).setTag(labelState);
            ((RecyclerView) slotFour).setTag(labelState);
            rootLayout.setTag(labelState);
        }
        if (headerDirty != 0L) {
            ViewBindingAdapter.setVisible((AppCompatTextView) slotThree, emptyLabelVisible);
        }
        // Reuses the RecyclerView's adapter when it is a FieldAdapter; otherwise it creates and
        // installs a new one. A null list submits EmptyList, so the adapter is cleared instead of
        // keeping old rows.
        if ((dirty & 100L) != 0L) {
            RecyclerView recyclerView = (RecyclerView) slotFour;
            // Throws if the RecyclerView is null, before its adapter is read.
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            FieldAdapter adapter = null;
            RecyclerView.Adapter rvAdapter = recyclerView.getAdapter();
            if (rvAdapter instanceof FieldAdapter) adapter = (FieldAdapter) rvAdapter;
            if (adapter == null) {
                adapter = new FieldAdapter();
                recyclerView.setAdapter(adapter);
            }
            if (itemState != null)
                adapter.submitList(itemState);
            else
                adapter.submitList(EmptyList.INSTANCE);
            ViewBindingAdapter.setVisibleIfNotEmpty((RecyclerView) slotFour, itemState);
        }
        // Both includes are executed on every pass, even when none of this binding's own bits were
        // set.
        executeBindingsOn((ItemBaseBinding) includeBinding2);
        executeBindingsOn((IconTextBinding) includeBinding1);
    }

    /**
     * Pending when this binding has unprocessed bits or when either include has pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }

        ItemBaseBinding footer = (ItemBaseBinding) includeBinding2;
        if (footer.hasPendingBindings()) return true;
        IconTextBinding header = (IconTextBinding) includeBinding1;
        if (header.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 64, which every model-dependent mask includes, then invalidates both
            // includes so they rebind fully too.
            dirtyFlags = 64L;
        }
        ItemBaseBinding footer = (ItemBaseBinding) includeBinding2;
        footer.invalidateAll();
        IconTextBinding header = (IconTextBinding) includeBinding1;
        header.invalidateAll();
        requestRebind();
    }
}
