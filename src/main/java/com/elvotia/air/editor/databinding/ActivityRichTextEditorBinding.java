/*
 * Binds the rich text editor layout, exposing its one EditText under a LinearLayout root and
 * throwing with the view's resource name if the layout lacks it.
 */
package com.elvotia.air.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvotia.air.editor.R;

/** View binding of activity_rich_text_editor.xml, as the view binding compiler writes it. */
public final class ActivityRichTextEditorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText richStringFieldEditText;

    private ActivityRichTextEditorBinding(@NonNull LinearLayout rootView, @NonNull EditText richStringFieldEditText) {
        this.rootView = rootView;
        this.richStringFieldEditText = richStringFieldEditText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRichTextEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRichTextEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only shapes layout params during inflation; attaching is a separate
        // step so bind receives the new root.
        View root = inflater.inflate(R.layout.activity_rich_text_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects rootView to be this layout's root; nothing is inflated here.
     */
    @NonNull
    public static ActivityRichTextEditorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rich_string_field_edit_text;
            // The lookup searches below rootView; if no view has this id it returns null and
            // control jumps past the return to the error.
            EditText richStringFieldEditText = ViewBindings.findChildViewById(rootView, id);
            if (richStringFieldEditText == null) {
                break missingId;
            }
            // The root view is cast to LinearLayout, so a layout whose root is another type fails
            // here.
            return new ActivityRichTextEditorBinding((LinearLayout) rootView, richStringFieldEditText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
