/*
 * Holds direct references to a constraint layout's views. The constructor only stores the four
 * views it receives, in an order different from the fields, and getRoot returns rootView rather
 * than contentLayout.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton actionButton;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView labelView;

    public ConstraintBinding(ImageButton actionButton, AppCompatTextView labelView, ConstraintLayout rootView, ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.labelView = labelView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
