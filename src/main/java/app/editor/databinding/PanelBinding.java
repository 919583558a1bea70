/*
 * Holds the panel layout's root ConstraintLayout and five EditorFieldView children as final fields
 * set once by the constructor; getRoot returns the root to satisfy ViewBinding.
 */
package app.editor.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class PanelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditorFieldView firstField;
    public final EditorFieldView secondField;
    public final EditorFieldView thirdField;
    public final EditorFieldView fourthField;
    public final EditorFieldView fifthField;

    /**
     * Stores the given references as they are, with no null checks; callers pass views already
     * inflated.
     */
    public PanelBinding(ConstraintLayout rootView, EditorFieldView firstField, EditorFieldView secondField,
            EditorFieldView thirdField, EditorFieldView fourthField, EditorFieldView fifthField) {
        this.rootView = rootView;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.fifthField = fifthField;
    }

    /**
     * Returns the root layout, the view a caller attaches or shows.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
