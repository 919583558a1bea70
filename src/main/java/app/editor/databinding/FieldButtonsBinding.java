/*
 * Holds the views of a layout with two buttons and a message text, so callers can reach them
 * without looking up ids. All four references are final and set once in the constructor.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a root layout with two buttons and a message text. getRoot() returns the root.
 */
public final class FieldButtonsBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final TextView messageText;

    /**
     * Only stores the four views it is given; it does not inflate or look up anything.
     */
    public FieldButtonsBinding(final ConstraintLayout rootView, final MaterialButton positiveButton, final MaterialButton negativeButton, final TextView messageText) {
        this.rootView = rootView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
