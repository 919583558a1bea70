/*
 * Finds the container FrameLayout inside the inflated scanner layout and holds it together with
 * the root, failing with the missing view's resource name if the layout lacks it.
 */
package com.elvotia.air.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvotia.air.editor.R;

/** View binding of activity_code_scanner.xml, as the view binding compiler writes it. */
public final class ActivityCodeScannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    private ActivityCodeScannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCodeScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still takes layout params from parent; the view is
        // added by hand only when asked, so bind always receives the new root itself.
        View root = inflater.inflate(R.layout.activity_code_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCodeScannerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump to one error path while id still holds the
        // id that was not found.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            // The root must itself be a FrameLayout; any other root type makes this cast throw.
            return new ActivityCodeScannerBinding((FrameLayout) rootView, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
