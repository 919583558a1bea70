/*
 * A data binding over a RecyclerView layout that registers no observables: onFieldChange always
 * returns false, and executeBindings only clears the pending flags.
 */
package app.editor.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvotia.air.editor.fields.data.lists.ListItemPickerFragment;

public final class ListFieldBinding extends RecyclerBinding {

    /**
     * This is nonzero only between invalidateAll() and the next executeBindings().
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object ref, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        ListItemPickerFragment fragment = (ListItemPickerFragment) (Object) variable;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 keeps hasPendingBindings true until the next executeBindings clears it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public ListFieldBinding(androidx.databinding.DataBindingComponent component, View root, RecyclerView recyclerView) {
        // RecyclerBinding stores the RecyclerView, and zero observable slots are declared there.
        super(component, root, recyclerView);
    }
}
