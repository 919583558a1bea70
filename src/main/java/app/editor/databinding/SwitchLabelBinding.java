/*
 * Holds a label for two layouts: in variant 0 the root is a TextView, and in variant 1 the root is
 * a ConstraintLayout stored in titleView.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SwitchLabelBinding implements ViewBinding {
    public final int variant;

    public final TextView rootView;

    public final View titleView;

    public SwitchLabelBinding(TextView rootView, TextView titleView) {
        variant = 0;
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            default:
                // Only the constructor that stores a ConstraintLayout in titleView sets variant 1,
                // so this cast matches.
                return (ConstraintLayout) titleView;
        }
    }

    /**
     * Takes titleView first, the reverse of the other constructor's order.
     */
    public SwitchLabelBinding(ConstraintLayout titleView, TextView rootView) {
        variant = 1;
        this.titleView = titleView;
        this.rootView = rootView;
    }
}
