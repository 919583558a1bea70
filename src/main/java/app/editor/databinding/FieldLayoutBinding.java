package app.editor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding that holds the field layout's views, with no observation or rebind logic.
 * getRoot returns the ConstraintLayout passed to the constructor.
 */
public final class FieldLayoutBinding implements ViewBinding {
    public final ItemPlaceholderBinding includedHeader;
    public final AppCompatTextView labelView;
    public final View placeholderView;
    public final ConstraintLayout rootView;
    public final FrameLayout fieldContainer;

    public FieldLayoutBinding(ConstraintLayout rootView, ItemPlaceholderBinding includedHeader, View placeholderView, FrameLayout fieldContainer, AppCompatTextView labelView) {
        this.rootView = rootView;
        this.includedHeader = includedHeader;
        this.placeholderView = placeholderView;
        this.fieldContainer = fieldContainer;
        this.labelView = labelView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
