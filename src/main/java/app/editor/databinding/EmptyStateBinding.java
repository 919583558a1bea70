/*
 * A data binding with no observed fields and no variables. Field changes are ignored, setVariable
 * accepts and drops every value, and executeBindings only clears the dirty flags that
 * invalidateAll sets to 2.
 */
package app.editor.databinding;

import android.view.View;


import androidx.databinding.DataBindingComponent;

public final class EmptyStateBinding extends BaseBinding {
    public long dirtyFlags;

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root, View content2) {
        super(bindingComponent, root, content2);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Returning true for any id tells the caller the variable was handled, even though nothing
        // is stored.
        return true;
    }
}
