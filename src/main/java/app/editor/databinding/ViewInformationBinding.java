/*
 * Concrete binding for the information screen, with no bound expressions. It accepts a
 * SubmissionInformationFragment variable without keeping it, binding only clears the dirty bits,
 * and invalidateAll marks a pass that does nothing else.
 */
package app.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.elvotia.air.editor.R;
import app.submission3.SubmissionInformationFragment;

public final class ViewInformationBinding extends InformationLayoutBinding {
    /**
     * Maps three layout view ids to binding slot indexes 1–3.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.view_information_app_bar, 1);
        viewIdToIndex.put(R.id.view_information_scroll_view, 2);
        viewIdToIndex.put(R.id.view_information_linear, 3);
    }

    public long dirtyFlags;

    public ViewInformationBinding(DataBindingComponent bindingComponent, View view, LinearLayout layoutContainer) {
        super(bindingComponent, view, layoutContainer);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object item) {
        // Any variable id is accepted. The item must be a SubmissionInformationFragment or the
        // cast throws, and the value is not stored.
        SubmissionInformationFragment fragment = (SubmissionInformationFragment) (Object) item;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on any value, so a pass only clears the bits and hasPendingBindings
            // then reports false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a pending pass and schedules it, and that pass only clears the bits.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
