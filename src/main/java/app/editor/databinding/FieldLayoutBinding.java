/*
 * Binds a field screen layout. bind looks up the add-button include, the validate button, the
 * content frame and the label under the root, wraps the include in an ItemPlaceholderBinding and
 * returns all of them together with the root cast to ConstraintLayout. If any view is missing,
 * bind throws a NullPointerException whose message names the layout resource.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotia.air.editor.R;

public final class FieldLayoutBinding implements ViewBinding {
    public final ItemPlaceholderBinding includedHeader;
    public final AppCompatTextView labelView;
    /**
     * Holds the view found by the fds_validate_button id.
     */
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

    /** Binds fragment_field_dedicated_screen: the add placeholder, the validate button, the field's container and the label. */
    public static FieldLayoutBinding bind(View rootView) {
        View header = ViewBindings.findChildViewById(rootView, R.id.fds_add_button);
        View validate = ViewBindings.findChildViewById(rootView, R.id.fds_validate_button);
        FrameLayout content = ViewBindings.findChildViewById(rootView, R.id.fds_content);
        AppCompatTextView label = ViewBindings.findChildViewById(rootView, R.id.fds_label);
        // All four views are required, and the layout's resource name is looked up only to build
        // the error message.
        if (header == null || validate == null || content == null || label == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.fragment_field_dedicated_screen));
        }
        // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
        return new FieldLayoutBinding((ConstraintLayout) rootView, ItemPlaceholderBinding.bind(header), validate, content, label);
    }
}
