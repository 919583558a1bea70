/*
 * Holds a card's content views for two layouts that differ only in extraView: an ImageView in
 * variant 0 and a ConstraintLayout in variant 1. Both variants use container as the root.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardContentBinding implements ViewBinding {

    public final int variant;

    public final ConstraintLayout container;

    public final TextView textView;

    public final ImageView iconView;

    public final ImageView imageView;

    public final View extraView;

    public CardContentBinding(ConstraintLayout container, TextView textView,
                              ImageView iconView, ImageView imageView, ImageView extraView) {
        variant = 0;
        this.container = container;
        this.textView = textView;
        this.iconView = iconView;
        this.imageView = imageView;
        this.extraView = extraView;
    }

    /**
     * Parameter order differs from the first constructor: extraView comes before imageView here,
     * so arguments must be passed in this order.
     */
    public CardContentBinding(ConstraintLayout container, TextView textView,
                              ImageView iconView, ConstraintLayout extraView,
                              ImageView imageView) {
        variant = 1;
        this.container = container;
        this.textView = textView;
        this.iconView = iconView;
        this.extraView = extraView;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        // Both branches return container, so the result does not depend on variant.
        switch (variant) {
            case (0):
                return container;
            default:
                return container;
        }
    }
}
