/*
 * Binds a UserItemView model to a row made of a ConstraintLayout, a CheckableTextView and an
 * ImageButton. Four events each set their own dirty bit: a change to the model's editable flag, a
 * change to its drawable field, a new model, and a full invalidation. executeBindings takes and
 * clears the bits under the lock, then refreshes only the view properties whose bits are set. The
 * one-time setup (checked state, click listener, close icon) runs only on a full rebind, and a
 * click on the button passes the model's userId to its onRemove callback.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import adapters.IconBindingAdapters;

import app.userpicker.UserItemView;

import callback.ClickListener;

import com.elvotia.air.editor.R;
import com.elvotia.air.editor.common.components.CheckableTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CheckableItemBinding extends BindingBase implements ClickListener.ClickHandler {
    /**
     * Dirty bits: 1 means editable changed, 2 means image changed, 4 means a new model, and 8
     * means a full rebind. Starting at -1 marks everything dirty until invalidateAll() in the constructor sets
     * 8.
     */
    public long dirtyFlags = -1;
    public final ClickListener mCallback6;

    public CheckableItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views from the root, and the private constructor casts them
        // in the order container layout, checkable text view, button, so a layout with other view
        // types fails here with ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Object) (ConstraintLayout) bindings[0], (TextView) (CheckableTextView) bindings[1], (View) (ImageButton) bindings[2]);
        ((ConstraintLayout) this.header).setTag((Object) null);
        ((CheckableTextView) this.value).setTag((Object) null);
        ((ImageButton) this.action).setTag((Object) null);
        setRootTag(root);
        // The callback id 1 is handed to the listener, though handleClick does not read it.
        this.mCallback6 = new ClickListener(this, 1);
        // invalidateAll sets the flags to 8 and requests a rebind, so the first executeBindings
        // runs every branch, including the one-time setup.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the editable ObservableBoolean and 1 the drawable ObservableField, as
        // registered in executeBindings; any other id reports no change.
        if (localFieldId == 0) {
            ObservableBoolean editable = (ObservableBoolean) object;
            return onChangeViewModel(fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelValue((ObservableField) object, fieldId);
    }

    public final boolean onChangeViewModel(int fieldId) {
        // Only property id 0 marks the binding dirty; any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelValue(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void handleClick(View sourceView, int callbackId) {
        UserItemView item = (UserItemView) this.viewModel;
        // With no model bound, a click does nothing.
        if (item != null) {
            item.onRemove.invoke(item.userId);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags3;
        boolean isEditable;
        int color;
        Drawable imageValue;
        String userName;
        synchronized (this) {
            dirtyFlags3 = this.dirtyFlags;
            // The flags are cleared before the model is read, so a change arriving during this
            // pass sets fresh bits for the next pass.
            this.dirtyFlags = 0;
        }
        UserItemView item = (UserItemView) this.viewModel;
        // Mask 15 covers bits 1, 2, 4 and 8; 13 leaves out the drawable bit, 14 leaves out the
        // editable bit, and 12 keeps only new-model and full-rebind. Example: after setVariable
        // the flags are 4, so the editable, drawable and name branches all run but the bit-8 setup
        // below is skipped.
        if ((15 & dirtyFlags3) != 0) {
            long j = dirtyFlags3 & 13;
            if (j != 0) {
                ObservableBoolean editable = item != null ? item.editable : null;
                // Registering under local id 0 routes later changes of this boolean to
                // onFieldChange with localFieldId 0; passing null drops the previous registration.
                updateRegistration(0, editable);
                if (editable != null) {
                    isEditable = editable.get();
                } else {
                    isEditable = false;
                }
                if (j != 0) {
                    if (isEditable) {
                        dirtyFlags3 |= 32;
                    } else {
                        dirtyFlags3 |= 16;
                    }
                }
                // Editable rows use white text and read-only rows the primary text color.
                color = ViewDataBinding.getColorFromResource((CheckableTextView) this.value, isEditable ? R.color.white : R.color.primaryTextColor);
            } else {
                color = 0;
                isEditable = false;
            }
            if ((dirtyFlags3 & 14) != 0) {
                ObservableField drawable = item != null ? item.drawable : null;
                updateRegistration(1, drawable);
                if (drawable != null) {
                    imageValue = (Drawable) drawable.get();
                } else {
                    imageValue = null;
                }
            } else {
                imageValue = null;
            }
            if ((dirtyFlags3 & 12) != 0) {
                if (item != null) {
                    userName = item.name;
                } else {
                    userName = null;
                }
            } else {
                userName = null;
            }
        } else {
            color = 0;
            imageValue = null;
            userName = null;
            isEditable = false;
        }
        // A missing model or editable field leaves isEditable false, which disables both views and
        // passes false to setVisible for the button.
        if ((13 & dirtyFlags3) != 0) {
            ((ConstraintLayout) this.header).setEnabled(isEditable);
            ((CheckableTextView) this.value).setEnabled(isEditable);
            ((CheckableTextView) this.value).setTextColor(color);
            ViewBindingAdapter.setVisible((ImageButton) this.action, isEditable);
        }
        if ((dirtyFlags3 & 14) != 0) {
            // Show the image as the start compound drawable, keeping the other three.
            CheckableTextView view = (CheckableTextView) this.value;
            if (imageValue != null) {
                // setCompoundDrawablesRelative draws with the bounds already on the drawable, so
                // they are set to its intrinsic size first; a null image clears the start slot.
                imageValue.setBounds(0, 0, imageValue.getIntrinsicWidth(), imageValue.getIntrinsicHeight());
            }
            Drawable[] compoundDrawablesRelative = view.getCompoundDrawablesRelative();
            view.setCompoundDrawablesRelative(imageValue, compoundDrawablesRelative[1], compoundDrawablesRelative[2], compoundDrawablesRelative[3]);
        }
        if ((dirtyFlags3 & 12) != 0) {
            TextViewBindingAdapter.setText((CheckableTextView) this.value, userName);
        }
        // Bit 8 comes only from invalidateAll, so this block runs on construction and on explicit
        // invalidation, not on each model change.
        if ((dirtyFlags3 & 8) != 0) {
            ((CheckableTextView) this.value).setChecked(true);
            ((ImageButton) this.action).setOnClickListener(this.mCallback6);
            ImageButton button = (ImageButton) this.action;
            IconBindingAdapters.setIcon(button, "faw_times_circle", getColorFromResource(button, R.color.white));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 rather than OR-ing is enough, because every mask tested in
            // executeBindings includes bit 8.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // variableId is ignored, so any id replaces the model. A value of another type throws
        // ClassCastException, while null is accepted and clears the text, image and enabled state
        // on the next pass.
        this.viewModel = (UserItemView) viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }
}
