/*
 * Binds one MaterialButton so that a click runs trigger() on the owner of the bound AddFieldItem.
 * The constructor maps the single view, clears its tag and calls invalidateAll. invalidateAll sets
 * dirty bit 2, so the next executeBindings attaches the ClickListener. setVariable only sets bit
 * 1, and executeBindings does not test that bit. Every read and write of dirtyFlags synchronizes
 * on the binding.
 */
package app.editor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import app.search.fields.AddFieldItem;
import com.google.android.material.button.MaterialButton;

public final class ActionButtonBinding extends BaseBinding implements ClickListener.ClickHandler {
    /**
     * Starts at -1 so that every bit reads as dirty until invalidateAll in the constructor
     * overwrites it with 2.
     */
    public long dirtyFlags = -1L;
    public final ClickListener clickHandlerListener;

    public ActionButtonBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, (MaterialButton) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        ((MaterialButton) this.primaryView).setTag(null);
        this.setRootTag(view);
        // Source id 1 comes back as sourceId in handleClick, which does not look at it.
        this.clickHandlerListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The value is cast to AddFieldItem whatever variableId is passed, and true is returned in
        // every case.
        this.secondaryView = (AddFieldItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
        return true;
    }

    @Override
    public final void handleClick(View view, int sourceId) {
        AddFieldItem item = (AddFieldItem) this.secondaryView;
        // While no item is bound, a click does nothing.
        if (item != null) {
            item.owner.trigger();
        }

    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 is set only by invalidateAll, so the listener is attached on a full bind and not
        // on a variable change.
        if ((flags & 2L) != 0L) {
            ((MaterialButton) this.primaryView).setOnClickListener(this.clickHandlerListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
