/*
 * Holds the root ConstraintLayout and two CheckableTextView options of a row layout, and getRoot
 * returns the root given to the constructor.
 */
package app.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvotia.air.editor.common.components.CheckableTextView;

public final class CheckableRowBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final CheckableTextView firstOption;

    public final CheckableTextView secondOption;

    /**
     * Stores the three views as given. The NonNull annotations require callers to pass non-null
     * views.
     */
    public CheckableRowBinding(@NonNull ConstraintLayout root, @NonNull CheckableTextView firstOption, @NonNull CheckableTextView secondOption) {
        this.root = root;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
