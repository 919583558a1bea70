/*
 * Binds a two-option boolean editor field to its layout: a true option, a false option, a
 * read-only value text, and an included header and footer. Model changes reach onFieldChange,
 * which only sets a dirty bit per source. executeBindings later takes and clears those bits under
 * the lock and refreshes just the views whose masks they hit. Clicks on the two options come back
 * through handleClick and call toggle on the field. The header and footer are child bindings that
 * this class attaches, invalidates, hands the lifecycle owner to and executes after its own views.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import editor.fields2.BooleanField;

import com.elvotia.air.editor.R;
import com.elvotia.air.editor.common.components.CheckableTextView;

public final class FieldBooleanBinding extends BaseFieldBinding implements ClickListener.ClickHandler {
    public final Object header;
    public final Object footer;
    public final View falseOption;
    public final View valueText;
    public final View trueOption;
    public BindableItem item;
    /**
     * Seven binding slots in all. Root slot 0 carries the two included layouts, and the static
     * block below places them in slots 4 and 5.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    // One bit per observed source; 0x100 marks the item, 0x200 the initial bind.
    public long dirtyFlags = -1L;
    public final ClickListener trueOptionClickListener;
    public final ClickListener falseOptionClickListener;

    static {
        // The header layout lands in slot 4 and the footer layout in slot 5, which the constructor
        // reads back as header and footer.
        sIncludes.setIncludes(0, new String[]{"include_field_header", "include_field_footer"}, new int[]{4, 5},
                new int[]{R.layout.include_field_header, R.layout.include_field_footer});
        sViewsWithIds = new SparseIntArray();
        // The bottom barrier has no binding expression, so it is mapped by id into slot 6 and only
        // cast in the constructor.
        sViewsWithIds.put(R.id.view_field_boolean_bottom_barrier, 6);
    }

    public FieldBooleanBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns the seven-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private FieldBooleanBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The count 8 matches the local field ids 0 to 7 that onFieldChange handles.
        super(bindingComponent, view, 8);
        header = bindings[4];
        footer = bindings[5];
        falseOption = (CheckableTextView) bindings[2];
        valueText = (AppCompatTextView) bindings[3];
        trueOption = (CheckableTextView) bindings[1];
        Barrier bottomBarrier = (Barrier) bindings[6];
        androidx.databinding.ViewDataBinding headerBinding = (ItemBaseBinding) header;
        // Attaches the included header as a child binding of this one; a null slot is skipped.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        androidx.databinding.ViewDataBinding footerBinding = (IconTextBinding) footer;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((CheckableTextView) falseOption).setTag(null);
        ((AppCompatTextView) valueText).setTag(null);
        ((CheckableTextView) trueOption).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        // Ids 1 and 2 are the sourceId values onCallbackClick tests. Both listeners must exist
        // before invalidateAll() sets 0x200, the bit under which n() attaches them.
        trueOptionClickListener = new ClickListener(this, 1);
        falseOptionClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Routes a change from local slot localFieldId to its dirty bit: 0 enabled gives 1, 1 name
     * gives 2, 2 display text gives 4, 3 footer gives 8, 4 header gives 0x10, 5 false-selected
     * gives 0x20, 6 true-selected gives 0x40, 7 error text gives 0x80. Only fieldId 0 sets a bit
     * and returns true. Any other id, or an unknown slot, returns false and asks for no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                {
                    androidx.databinding.ObservableBoolean enabledField = (androidx.databinding.ObservableBoolean) object;
                    return onChangeItemEnabled(fieldId);
                }
            case 1:
                {
                    androidx.databinding.ObservableField tagField = (androidx.databinding.ObservableField) object;
                    return onChangeItemTag(fieldId);
                }
            case 2:
                {
                    androidx.databinding.ObservableField displayValueField = (androidx.databinding.ObservableField) object;
                    return onChangeItemDisplayValue(fieldId);
                }
            case 3:
                {
                    IconTextBinding footerBinding = (IconTextBinding) object;
                    return onChangeFooter(fieldId);
                }
            case 4:
                {
                    ItemBaseBinding headerBinding = (ItemBaseBinding) object;
                    return onChangeHeader(fieldId);
                }
            case 5:
                {
                    androidx.databinding.ObservableField falseSelectedField = (androidx.databinding.ObservableField) object;
                    return onChangeItemFalseSelected(fieldId);
                }
            case 6:
                {
                    androidx.databinding.ObservableField trueSelectedField = (androidx.databinding.ObservableField) object;
                    return onChangeItemTrueSelected(fieldId);
                }
            case 7:
                {
                    androidx.databinding.ObservableField errorField = (androidx.databinding.ObservableField) object;
                    // Error text is handled inline, with the same fieldId 0 rule as the helper
                    // methods below.
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x80L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            default:
                return false;
        }
    }

    /**
     * Passes the owner on to both includes, so they observe their sources with the same lifecycle
     * as this binding.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((ItemBaseBinding) header).setLifecycleOwner(lifecycleOwner);
        ((IconTextBinding) footer).setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Every variableId stores the model as the field. A null model is accepted and clears it, and
     * a model that is not a BooleanField throws ClassCastException. Bit 0x100 makes the next pass
     * re-read every source of the new field but does not re-attach the click listeners.
     */
    @Override
    public final boolean setVariable(int variableId, Object model) {
        item = (BooleanField) model;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        // Notifies property id 5 to any listeners, then schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    /**
     * Each onChange helper below follows one pattern: on fieldId 0 it ORs its own bit into
     * dirtyFlags under the lock and reports true, and the next executeBindings consumes that bit.
     * Any other fieldId changes nothing.
     */
    public final boolean onChangeHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFooter(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItemEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItemFalseSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItemDisplayValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItemTag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItemTrueSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    // Source ids: 1 = "true" option clicked, 2 = "false" option clicked.
    @Override
    public final void handleClick(View view, int sourceId) {
        // A click before setVariable, while item is null, is ignored. The handler never touches
        // the views; the checked states come back through the observed yes and no sources at bits
        // 0x40 and 0x20.
        if (sourceId != 1) {
            if (sourceId == 2) {
                BooleanField field = (BooleanField) item;
                if (field != null) {
                    field.toggle(false);
                }
            }
        } else {
            BooleanField field = (BooleanField) item;
            if (field != null) {
                field.toggle(true);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copies and zeroes dirtyFlags under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        BooleanField field = (BooleanField) item;
        String defaultText = null;
        boolean falseSelectedValue;
        boolean trueSelectedValue;
        boolean invalid;
        boolean enabled;
        String tagValue;
        // 0x3e7 is every model source bit plus 0x100 and 0x200, leaving out the footer 8 and
        // header 0x10. A change only in an include skips this block, and none of the view masks
        // below is hit in that case.
        if ((0x3e7L & flags) != 0L) {
            // 0x305 covers the enabled source, the display text, a new item and a full rebind. The
            // display-text bit is included because the display value is only read after enabled
            // has been evaluated.
            long enabledMask = flags & 0x305L;
            if (enabledMask != 0L) {
                androidx.databinding.ObservableBoolean enabledField;
                if (field != null) {
                    enabledField = field.getEditable();
                } else {
                    enabledField = null;
                }
                // Registering slot 0 ties this ObservableBoolean's changes back to onFieldChange
                // case 0; a null field or observable leaves enabled false.
                updateRegistration(0, enabledField);
                if (enabledField != null) {
                    enabled = enabledField.get();
                } else {
                    enabled = false;
                }
                // Records the outcome as a derived bit, 0x800 when enabled and 0x400 when
                // disabled; only 0x400 is tested later. Example: flags 0x4 alone with editable
                // false hits mask 0x305, enabled becomes false, flags gains 0x400, and the display
                // text is re-read and shown.
                if (enabledMask != 0L) {
                    if (enabled) {
                        flags |= 0x800L;
                    } else {
                        flags |= 0x400L;
                    }
                }
            } else {
                enabled = false;
            }
            // The field name is re-read on bit 2, a new item or a full rebind, and becomes the tag
            // of the header root and the three option views.
            if ((flags & 0x302L) != 0L) {
                androidx.databinding.ObservableField tagField;
                if (field != null) {
                    tagField = field.getName();
                } else {
                    tagField = null;
                }
                updateRegistration(1, tagField);
                if (tagField != null) {
                    tagValue = (String) tagField.get();
                } else {
                    tagValue = null;
                }
            } else {
                tagValue = null;
            }
            // The false option's checked state comes from getNoLive and the true option's from
            // getYesLive, each registered in its own slot, 5 and 6.
            if ((flags & 0x320L) != 0L) {
                androidx.databinding.ObservableField falseSelectedField;
                if (field != null) {
                    falseSelectedField = field.getNoLive();
                } else {
                    falseSelectedField = null;
                }
                updateRegistration(5, falseSelectedField);
                Boolean selected;
                if (falseSelectedField != null) {
                    selected = (Boolean) falseSelectedField.get();
                } else {
                    selected = null;
                }
                // A null field, a null observable or a null Boolean all collapse to unchecked.
                if (selected != null) {
                    falseSelectedValue = selected;
                } else {
                    falseSelectedValue = false;
                }
            } else {
                falseSelectedValue = false;
            }
            if ((flags & 0x340L) != 0L) {
                androidx.databinding.ObservableField trueSelectedField;
                if (field != null) {
                    trueSelectedField = field.getYesLive();
                } else {
                    trueSelectedField = null;
                }
                updateRegistration(6, trueSelectedField);
                Boolean selected;
                if (trueSelectedField != null) {
                    selected = (Boolean) trueSelectedField.get();
                } else {
                    selected = null;
                }
                if (selected != null) {
                    trueSelectedValue = selected;
                } else {
                    trueSelectedValue = false;
                }
            } else {
                trueSelectedValue = false;
            }
            if ((flags & 0x380L) != 0L) {
                androidx.databinding.ObservableField errorField;
                if (field != null) {
                    errorField = field.getErrorText();
                } else {
                    errorField = null;
                }
                updateRegistration(7, errorField);
                // Only presence matters: any non-null error text marks both options invalid, and
                // null clears the mark.
                invalid = (errorField != null ? (String) errorField.get() : null) != null;
            } else {
                invalid = false;
            }
        } else {
            // Defaults for a pass where only an include changed; no view block below uses them in
            // that case.
            tagValue = null;
            falseSelectedValue = false;
            enabled = false;
            invalid = false;
            trueSelectedValue = false;
        }
        // The read-only value is only looked up while the field is disabled.
        String displayValue;
        if ((flags & 0x400L) != 0L) {
            androidx.databinding.ObservableField displayValueField;
            if (field != null) {
                displayValueField = field.getDisplayText();
            } else {
                displayValueField = null;
            }
            updateRegistration(2, displayValueField);
            if (displayValueField != null) {
                displayValue = (String) displayValueField.get();
            } else {
                displayValue = null;
            }
        } else {
            displayValue = null;
        }
        long enabledFlags = flags & 0x305L;
        // Enabled shows an empty value text, and disabled shows the display value; for example,
        // with enabled false and display text T, valueText shows T. defaultText is null and is
        // only chosen when enabledFlags is 0, and then the setText below is skipped.
        String valueTextValue = enabledFlags != 0L ? enabled ? "" : displayValue : defaultText;
        if ((0x302L & flags) != 0L) {
            ((ItemBaseBinding) header).getRoot().setTag(tagValue);
            ((CheckableTextView) falseOption).setTag(tagValue);
            ((AppCompatTextView) valueText).setTag(tagValue);
            ((CheckableTextView) trueOption).setTag(tagValue);
        }
        // On a new item or full rebind, both includes receive the field model; their own bindings
        // run at the end of this method.
        if ((0x300L & flags) != 0L) {
            ((ItemBaseBinding) header).bindModel(field);
            ((IconTextBinding) footer).setItem(field);
        }
        // Each option gets both setEnabled and the adapter's checkable-enabled binding, while
        // valueText gets only the adapter's text-enabled binding.
        if ((0x301L & flags) != 0L) {
            ((CheckableTextView) falseOption).setEnabled(enabled);
            ViewBindingAdapter.bindCheckableEnabled((CheckableTextView) falseOption, enabled);
            ViewBindingAdapter.bindTextEnabled((AppCompatTextView) valueText, enabled);
            ((CheckableTextView) trueOption).setEnabled(enabled);
            ViewBindingAdapter.bindCheckableEnabled((CheckableTextView) trueOption, enabled);
        }
        // Listeners are attached only under 0x200, which invalidateAll sets; setVariable's 0x100
        // does not re-attach them.
        if ((0x200L & flags) != 0L) {
            ((CheckableTextView) falseOption).setOnClickListener(falseOptionClickListener);
            ((CheckableTextView) trueOption).setOnClickListener(trueOptionClickListener);
        }
        if ((0x320L & flags) != 0L) {
            ((CheckableTextView) falseOption).setChecked(falseSelectedValue);
        }
        if ((flags & 0x380L) != 0L) {
            ((CheckableTextView) falseOption).setInvalid(invalid);
            ((CheckableTextView) trueOption).setInvalid(invalid);
        }
        if (enabledFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((AppCompatTextView) valueText, valueTextValue);
        }
        if ((flags & 0x340L) != 0L) {
            ((CheckableTextView) trueOption).setChecked(trueSelectedValue);
        }
        // Runs the includes' pending bindings after this binding's own, so the header and footer
        // pick up the field handed to them under 0x300 in the same pass.
        executeBindingsOn((ItemBaseBinding) header);
        executeBindingsOn((IconTextBinding) footer);
    }

    /**
     * Reports true if this binding has any dirty bit or either include still has work; the
     * includes are checked after the lock is released.
     */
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
        // Sets only 0x200, dropping any other pending bits, then calls invalidateAll() on both includes as
        // well.
        synchronized (this) {
            // Every view mask in executeBindings contains 0x200, so this single bit still re-reads
            // every source and refreshes every view.
            dirtyFlags = 512L;
        }
        ((ItemBaseBinding) header).invalidateAll();
        ((IconTextBinding) footer).invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }
}
