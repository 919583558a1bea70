/*
 * Binds a fixed error icon inside a LinearLayout. No variables or observables are involved.
 * invalidateAll sets bit 1, and executeBindings then draws the "faw_exclamation_circle" icon
 * tinted with colorError. executeBindings clears the bits, so the icon is drawn again only after
 * another invalidateAll.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.IconBindingAdapters;
import com.elvotia.air.editor.R;

public final class ErrorIconBinding extends BaseFieldBinding {
    /**
     * Starts at -1 so that the first check reads dirty, until invalidateAll sets exactly bit 1.
     */
    public long dirtyFlags = -1L;
    public final ImageView errorIcon;

    public ErrorIconBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private ErrorIconBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The observable count is 0 because this layout tracks no fields.
        super(dataBindingComponent, view, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.errorIcon = (ImageView) bindings[1];
        this.errorIcon.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0L) {
            ImageView icon = this.errorIcon;
            // getColorFromResource resolves the color against the icon view, so the tint follows
            // its context.
            IconBindingAdapters.setIcon(icon, "faw_exclamation_circle", ViewDataBinding.getColorFromResource(icon, R.color.colorError));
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
