package app.editor.databinding;

import android.view.View;

import binding.SingleViewBinding;

import I0.f_2;

/**
 * Observes nothing and binds no values.
 */
public final class EmptyStateBinding extends SingleViewBinding {
    public long dirtyFlags;

    public EmptyStateBinding(f_2 bindingComponent, View root, View content2) {
        super(bindingComponent, root, content2);
    }

    @Override
    public final boolean D(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean x() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void y() {
        synchronized (this) {
            // Bit 2 keeps x() reporting pending work until the first n() clears it.
            this.dirtyFlags = 2;
        }
        F();
    }

    @Override
    public final boolean I(BindableItem viewModel) {
        // Accepts any model without storing it.
        return true;
    }
}
