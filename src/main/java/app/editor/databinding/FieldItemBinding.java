/*
 * Binds a FormulaFieldItem to a row layout with a framed value area, a text label, an action
 * button and two included sub-layouts. Observable fields of the item (editable, name,
 * valueLiveData), setVariable and invalidateAll each set a bit in dirtyFlags, and requestRebind
 * later leads to executeBindings. executeBindings takes and clears the bits, then refreshes only
 * the views whose masks match. Clicks on the action button come back through handleClick, which
 * passes the item's fields to its owner. The included bindings receive the same item, lifecycle
 * owner and invalidation, and they are executed after this one.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di2.FormulaFieldItem;
import adapters.ListBindingAdapter;
import callback.ClickListener;
import app.editor.fields.FieldCallbacks;
import adapters.IconBindingAdapters;

import com.elvotia.air.editor.R;

import java.util.List;

public final class FieldItemBinding extends BaseFieldBinding implements ClickListener.ClickHandler {
    /**
     * Describes the includes inside view 0: the header layout fills binding slot 4 and the footer
     * layout fills slot 5, out of the six slots that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public final ClickListener callback;
    /**
     * Pending-change bits, guarded by synchronized(this). Bits 0x1, 0x2 and 0x4 follow observed
     * slots 0 to 2, and 0x8 and 0x10 follow slots 3 and 4. Bit 0x20 marks a new model and 0x40 a
     * full refresh. Bits 0x80 and 0x100 are only set locally inside executeBindings.
     */
    public long dirtyFlags;
    public final ViewDataBinding iconBinding;
    public final ViewDataBinding itemBinding;
    public final View container;
    public final View label;
    public final View actionButton;
    /**
     * Current item. It may be null, in which case executeBindings unregisters every observed slot
     * and leaves each view value at its default.
     */
    public FormulaFieldItem model;

    static {
        ViewDataBinding.IncludedLayouts list = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts = list;

        list.setIncludes(
                0,
                new String[]{"include_field_header", "include_field_footer"},
                new int[]{4, 5},
                new int[]{R.layout.include_field_header, R.layout.include_field_footer}
        );
    }

    public FieldItemBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 6, includedLayouts, null));
    }

    private FieldItemBinding(DataBindingComponent bindings, View root, Object[] includes) {
        // Reserves five observable slots. executeBindings registers slots 0 to 2, and
        // onFieldChange also answers for slots 3 and 4.
        super(
                bindings,
                root,
                5);
        // Per the static include table, slot 5 is the footer include and slot 4 the header
        // include. Each one is attached as a child binding only when present.
        iconBinding = (IconTextBinding) includes[5];
        itemBinding = (ItemBaseBinding) includes[4];
        container = (FrameLayout) includes[1];
        label = (TextView) includes[2];
        actionButton = (ImageButton) includes[3];

        if (iconBinding != null) {
            setContainedBinding(iconBinding);
        }

        if (itemBinding != null) {
            setContainedBinding(itemBinding);
        }

        ((LinearLayout) includes[0]).setTag(null);

        ((FrameLayout) container).setTag(null);
        ((TextView) label).setTag(null);
        ((ImageButton) actionButton).setTag(null);

        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);

        // The action button's listener. handleClick ignores the source id 1 it carries.
        callback = new ClickListener(this, 1);
        // The -1 value is overwritten at once by invalidateAll, which leaves only the full-refresh
        // bit 0x40 and schedules the first bind.
        dirtyFlags = -1;

        invalidateAll();
    }

    /**
     * Each onChange method marks its bit only for field id 0, the observed value itself, and
     * returns true so a rebind is requested. Any other id returns false and marks nothing.
     */
    public final boolean onChangeHeaderFlag(int f) {
        if (f == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 2, valueLiveData. Bit 0x4 rebinds its list into the container.
     */
    public final boolean onChangeIconFlag(int f) {
        if (f == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 1, the item's name. Bit 0x2 re-applies the name as view tags.
     */
    public final boolean onChangeLabelFlag(int f) {
        if (f == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 0, the item's editable flag. Bit 0x1 re-runs the enabled branch and the
     * action button's visibility.
     */
    public final boolean onChangeNameFlag(int f) {
        if (f == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(View view, int sourceId) {
        // Does nothing while no model is bound or the item is cyclic. Otherwise the owner, if
        // there is one, receives the formula field together with the structure field.
        FormulaFieldItem item = (FormulaFieldItem) model;

        if (item != null && !item.cyclic) {
            FieldCallbacks callback = item.getOwner();

            if (callback != null) {
                callback.onFormulaChanged(item.formulaField, item.structureField);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Takes and clears the pending bits under the lock. A change that arrives during the
            // bind then queues a fresh pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean enabled = false;
        boolean visible = false;
        ObservableField fieldViews = null;
        List list = null;
        ObservableField<String> fieldName = null;
        String stringName = null;

        FormulaFieldItem item = (FormulaFieldItem) model;

        // 0x67 gathers every bit that requires reading from the item. Each inner mask adds 0x60
        // (new model or full refresh) to one field's own bit, so a new model reads every field.
        // Example: if only the name changed, flags is 0x2 and only the name branch runs.
        if ((0x67L & flags) != 0) {
            if ((0x61L & flags) != 0) {
                ObservableBoolean field = item != null ? item.editable : null;
                // Registering moves the listener off any previous field. A null field simply
                // unregisters slot 0.
                updateRegistration(0, field);

                if (field != null) {
                    enabled = field.get();
                }

                // Records the editable result as 0x100 when true or 0x80 when false, so the
                // visibility step below can test it from flags.
                if ((0x61L & flags) != 0) {
                    if (enabled) {
                        flags |= 0x100;
                    } else {
                        flags |= 0x80;
                    }
                }
            }

            if ((0x62L & flags) != 0) {
                fieldName = item != null ? item.name : null;
                updateRegistration(1, fieldName);

                if (fieldName != null) {
                    stringName = fieldName.get();
                }
            }

            if ((0x64L & flags) != 0) {
                fieldViews = item != null ? item.valueLiveData : null;
                updateRegistration(2, fieldViews);

                if (fieldViews != null) {
                    list = (List) fieldViews.get();
                }
            }

            if ((0x60L & flags) != 0) {
                if (item != null) {
                    // cyclic is not observable, so it is re-read only on a new model or a full
                    // refresh.
                    visible = item.cyclic;
                }
            }
        }

        boolean enable = false;

        // The action button is shown only when the item is editable and not autoRefresh. Example:
        // with editable true and autoRefresh false, bit 0x100 is set and enable becomes true. With
        // editable false, 0x80 is set instead and enable stays false.
        if ((0x100L & flags) != 0) {
            enable = !(item != null && item.autoRefresh);
        }

        if ((0x61L & flags) != 0) {
            if (enabled) {
                enable = enable;
            } else {
                enable = false;
            }
        } else {
            enable = false;
        }

        // The includes receive the item, and the container highlight and label visibility follow
        // cyclic, only when the model changed or everything is refreshed.
        if ((0x60L & flags) != 0) {
            ((ItemBaseBinding) itemBinding).bindModel(item);
            ((IconTextBinding) iconBinding).setVariable(com.elvotia.air.editor.BR.item, item);

            ViewBindingAdapter.setHighlighted((FrameLayout) container, visible);
            ViewBindingAdapter.setVisible((TextView) label, visible);
        }

        // Uses the item's name as the tag of the container and of the header include's root view.
        if ((flags & 0x62L) != 0) {
            ((FrameLayout) container).setTag(stringName);
            ((ItemBaseBinding) itemBinding).getRoot().setTag(stringName);
        }

        if ((flags & 0x64L) != 0) {
            ListBindingAdapter.bind((FrameLayout) container, list);
        }

        // One-time setup on a full refresh: the click listener, plus the button icon tinted with
        // the editor drawable color.
        if ((flags & 0x40L) != 0) {
            ((ImageButton) actionButton).setOnClickListener(callback);
            IconBindingAdapters.setIcon((ImageButton) actionButton, "faw_calculator", getColorFromResource(actionButton, R.color.editor_drawable_color));
        }

        if ((flags & 0x61L) != 0) {
            ViewBindingAdapter.setVisible((ImageButton) actionButton, enable);
        }

        // The includes run after this binding's views are set, so they already hold the item
        // passed to them above.
        executeBindingsOn(itemBinding);
        executeBindingsOn(iconBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        if (((ItemBaseBinding) itemBinding).hasPendingBindings()) {
            return true;
        }

        if (((IconTextBinding) iconBinding).hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x40 rather than OR-ing it in. That bit meets every mask in executeBindings,
            // so the next pass reapplies all views.
            this.dirtyFlags = 0x40;
        }

        ((ItemBaseBinding) itemBinding).invalidateAll();
        ((IconTextBinding) iconBinding).invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object view, int field) {
        // Maps observable slot numbers to dirty bits. Slots 0 to 2 are the ones that
        // executeBindings registers.
        switch (index) {
            case 0:
                return onChangeNameFlag(field);
            case 1:
                return onChangeLabelFlag(field);
            case 2:
                return onChangeIconFlag(field);
            case 3:
                return onChangeHeaderFlag(field);
            case 4:
                // Slot 4 sets bit 0x10 directly and follows the same rule: only field id 0 counts.
                if (field == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the lifecycle owner to both includes so that they observe under the same owner.
        super.setLifecycleOwner(owner);

        ((ItemBaseBinding) itemBinding).setLifecycleOwner(owner);
        ((IconTextBinding) iconBinding).setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object view) {
        // Accepts any variable id and casts the value to FormulaFieldItem, so any other object
        // type throws ClassCastException. Bit 0x20 and the rebind request make the next pass read
        // every field of the new item.
        this.model = (FormulaFieldItem) view;
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }
}
