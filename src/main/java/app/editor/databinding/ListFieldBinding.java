package app.editor.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvotia.air.editor.fields.data.lists.ListItemPickerFragment;

/**
 * Binding with no observable values: D declines every change and n() only clears the flags.
 */
public final class ListFieldBinding extends RecyclerBinding {

    public long dirtyFlags;

    @Override
    public final boolean D(int localFieldId, int fieldId, Object ref) {
        return false;
    }

    @Override
    public final boolean I(FieldViewModel variable) {
        ListItemPickerFragment fragment = (ListItemPickerFragment) (Object) variable;
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean x() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x2 stays set, so x() reports a pending pass until n() clears it.
     */
    @Override
    public final void y() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        F();
    }

    public ListFieldBinding(I0.f_2 component, View root, RecyclerView recyclerView) {
        super(component, root, recyclerView);
    }
}
