/*
 * Holds a root ConstraintLayout and two CheckableTextView children as a ViewBinding, and getRoot
 * hands back that root.
 */
package app.editor.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvotia.air.editor.common.components.CheckableTextView;

public final class OptionPairHolder implements ViewBinding {
    public final int layoutVariant;

    public final ConstraintLayout layout;

    public final CheckableTextView firstView;

    public final CheckableTextView secondView;

    /**
     * Stores the given views unchanged and performs no lookup, so the fields hold exactly what the
     * caller passes in.
     */
    public OptionPairHolder(ConstraintLayout layout, CheckableTextView checkableTextView,
                            CheckableTextView checkableTextView1, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.layout = layout;
        this.firstView = checkableTextView;
        this.secondView = checkableTextView1;
    }

    @Override
    public final View getRoot() {
        // Every variant uses the same root layout.
        switch (layoutVariant) {
            case 0:
                return layout;
            default:
                return layout;
        }
    }
}
