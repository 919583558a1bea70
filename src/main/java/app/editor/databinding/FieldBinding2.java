/*
 * Binds an InlineListFieldItem to a field layout made of an included header, an included footer, a
 * text view and a list container. Three observables on the item, enabled, items and tag, are
 * registered as local fields 0, 1 and 2, and each change sets its own dirty bit; setVariable sets
 * bit 5 and invalidateAll sets bit 6. executeBindings takes the flags and clears them under a
 * lock, reads again only the observables whose masks match, passes the item to both includes and
 * ends by running their bindings. Lifecycle owner, invalidation and pending checks are passed on
 * to the two includes.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.elvotia.air.editor.R;

import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.ListBindingAdapter;
import adapters.ViewBindingAdapter;

import app.editor.listitem.InlineListFieldItem;

public final class FieldBinding2 extends ItemViewBinding2 {
    public long dirtyFlags = -1L;

    /**
     * There are five slots: slot 0 is the root, which includes the header at 3 and the footer at
     * 4, and slots 1 and 2 hold the list layout and the text view.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"include_field_header", "include_field_footer"}, new int[]{3, 4}, new int[]{R.layout.include_field_header, R.layout.include_field_footer});
    }

    public final ConstraintLayout root;
    // The views and includes the layout's slots hold: footer (4), header (3), list text (2), list layout (1).
    public final Object footerBinding;
    public final Object headerBinding;
    public final Object listTextView;
    public final Object listLayout;
    public InlineListFieldItem boundData;

    public FieldBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, null));
    }

    private FieldBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Footer and header bindings go to ItemViewBinding2 and are also kept in the fields below.
        super(bindingComponent, root, (IconTextBinding) bindings[4], (ItemBaseBinding) bindings[3],
                (AppCompatTextView) bindings[2], (LinearLayout) bindings[1]);
        footerBinding = bindings[4];
        headerBinding = bindings[3];
        listTextView = bindings[2];
        listLayout = bindings[1];
        // Each include is registered as a contained binding so the library treats it as a child of
        // this one, and a missing include is skipped.
        ViewDataBinding fieldFooterBinding = (IconTextBinding) footerBinding;
        if (fieldFooterBinding != null) {
            setContainedBinding(fieldFooterBinding);
        }
        ViewDataBinding fieldHeaderBinding = (ItemBaseBinding) headerBinding;
        if (fieldHeaderBinding != null) {
            setContainedBinding(fieldHeaderBinding);
        }
        ((AppCompatTextView) listTextView).setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        ((LinearLayout) listLayout).setTag(null);

        // Slot tags are cleared first so the markers from mapBindings do not stay on the views;
        // setRootTag then links this binding to its root.
        setRootTag(root);

        // Swaps the initial all-ones flags for bit 6, which every mask in executeBindings
        // contains, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object item) {
        // Only the item variable is accepted, and an item of the wrong type throws on the cast.
        if (variableId != com.elvotia.air.editor.BR.item) {
            return false;
        }
        boundData = (InlineListFieldItem) item;

        synchronized (this) {
            dirtyFlags |= 1 << 5;
        }

        notifyPropertyChanged(5);

        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n sets bit n for n from 0 to 4, and only when fieldId is 0, meaning the
        // whole observable changed; any other case returns false.
        switch (localFieldId) {
            case 0:
                return onChangeFieldValue(fieldId);
            case 1:
                return onChangeFieldTitle(fieldId);
            case 2:
                return onChangeFieldFooter(fieldId);
            case 3:
                return onChangeFieldHeader(fieldId);
            case 4:
                ItemBaseBinding newValue = (ItemBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1 << 4;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeFieldValue(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1 << 0;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 1 is item.items, and its bit (2) is in mask 98, which rebinds the text view and
     * the list.
     */
    public final boolean onChangeFieldTitle(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1 << 1;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 2 is item.tag, and its bit (4) is in mask 100, which sets the tag on the views
     * again.
     */
    public final boolean onChangeFieldFooter(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1 << 2;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeFieldHeader(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1 << 3;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((ItemBaseBinding) headerBinding).setLifecycleOwner(lifecycleOwner);
        ((IconTextBinding) footerBinding).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InlineListFieldItem item = (InlineListFieldItem) boundData;
        List list = null;
        String textValue = null;
        boolean isEnabled = false;

        // Mask 103 is bits 0, 1, 2, 5 and 6. For example, when enabled flips the flags are 1: 1 &
        // 97 is nonzero, while 1 & 98 and 1 & 100 are zero, so only the clickable state is worked
        // out again.
        if ((dirtyFlags & 103) != 0) {
            if ((dirtyFlags & 97) != 0) {
                ObservableBoolean value;
                if (item != null) {
                    value = item.enabled;
                } else {
                    value = null;
                }
                // Registering null when no item is bound drops the earlier listener, so the
                // previous item can no longer mark this binding dirty.
                updateRegistration(0, value);

                if (value != null) {
                    isEnabled = value.get();
                }
            }

            ObservableField value2;
            if ((dirtyFlags & 98) != 0) {
                if (item != null) {
                    value2 = item.items;
                } else {
                    value2 = null;
                }
                updateRegistration(1, value2);

                if (value2 != null) {
                    list = (List) value2.get();
                }
            }
            if ((dirtyFlags & 100) != 0) {
                ObservableField value3;
                if (item != null) {
                    value3 = item.tag;
                } else {
                    value3 = null;
                }
                updateRegistration(2, value3);

                if (value3 != null) {
                    textValue = (String) value3.get();
                }
            }
        } else {
            textValue = null;
        }

        // Mask 96 is bits 5 and 6, so the includes receive the item only when it was replaced or
        // everything was invalidated.
        if ((dirtyFlags & 96) != 0) {
            ((IconTextBinding) footerBinding).setVariable(com.elvotia.air.editor.BR.item, item);
            ((ItemBaseBinding) headerBinding).setVariable(com.elvotia.air.editor.BR.item, item);
        }
        // The tag string becomes the plain view tag on all five views, including both include
        // roots.
        if ((dirtyFlags & 100) != 0) {
            ((IconTextBinding) footerBinding).getRoot().setTag(textValue);
            ((ItemBaseBinding) headerBinding).getRoot().setTag(textValue);
            ((AppCompatTextView) listTextView).setTag(textValue);
            root.setTag(textValue);
            ((LinearLayout) listLayout).setTag(textValue);
        }

        // The same list drives the text view's state and style as well as the container's children
        // and state.
        if ((dirtyFlags & 98) != 0) {
            ViewBindingAdapter.bindTextState((AppCompatTextView) listTextView, list);
            ViewBindingAdapter.bindTextStyle((AppCompatTextView) listTextView, list);
            ListBindingAdapter.bind((LinearLayout) listLayout, list);
            ViewBindingAdapter.bindLayoutState((LinearLayout) listLayout, list);
        }
        // isEnabled defaults to false, so with no item or no enabled observable the list layout is
        // not clickable.
        if ((dirtyFlags & 97) != 0) {
            ((LinearLayout) listLayout).setClickable(isEnabled);
        }
        // The includes run last so they see the item they were given in this same pass.
        executeBindingsOn((ItemBaseBinding) headerBinding);
        executeBindingsOn((IconTextBinding) footerBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L << 6;
        }
        ((ItemBaseBinding) headerBinding).invalidateAll();
        ((IconTextBinding) footerBinding).invalidateAll();
        // Header and footer are invalidated before the rebind request, so all three bindings redo
        // everything on the next pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending if any of the three bindings has flags not yet applied.
        if (((ItemBaseBinding) headerBinding).hasPendingBindings()) {
            return true;
        }
        if (((IconTextBinding) footerBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
