/*
 * Binds the fragment_editor_error layout, a LinearLayout root with an error text and two
 * MaterialButtons, to typed fields. Either inflate overload ends in bind, which resolves the text,
 * then the copy button, then the quit button. It throws a NullPointerException naming the first
 * one it cannot find, and builds the binding only when all three exist.
 */
package com.elvotia.air.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.google.android.material.button.MaterialButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvotia.air.editor.R;

/** View binding of fragment_editor_error.xml, as the view binding compiler writes it. */
public final class FragmentEditorErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView fragmentEditorErrorText;

    @NonNull
    public final MaterialButton fragmentEditorErrorCopy;

    @NonNull
    public final MaterialButton fragmentEditorErrorQuit;

    private FragmentEditorErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView fragmentEditorErrorText, @NonNull MaterialButton fragmentEditorErrorCopy, @NonNull MaterialButton fragmentEditorErrorQuit) {
        this.rootView = rootView;
        this.fragmentEditorErrorText = fragmentEditorErrorText;
        this.fragmentEditorErrorCopy = fragmentEditorErrorCopy;
        this.fragmentEditorErrorQuit = fragmentEditorErrorQuit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditorErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditorErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params. When attachToParent is true
        // the root is added afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_editor_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditorErrorBinding bind(@NonNull View rootView) {
        // The label lets each missing view jump to the shared error path while id still holds the
        // failed lookup. If only the quit button is absent, the thrown message names
        // fragment_editor_error_quit.
        int id;
        missingId: {
            id = R.id.fragment_editor_error_text;
            TextView fragmentEditorErrorText = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEditorErrorText == null) {
                break missingId;
            }
            id = R.id.fragment_editor_error_copy;
            MaterialButton fragmentEditorErrorCopy = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEditorErrorCopy == null) {
                break missingId;
            }
            id = R.id.fragment_editor_error_quit;
            MaterialButton fragmentEditorErrorQuit = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEditorErrorQuit == null) {
                break missingId;
            }
            // Casting the root throws if the layout's root is not a LinearLayout.
            return new FragmentEditorErrorBinding((LinearLayout) rootView, fragmentEditorErrorText, fragmentEditorErrorCopy, fragmentEditorErrorQuit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
