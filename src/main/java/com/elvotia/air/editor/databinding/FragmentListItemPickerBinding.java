/*
 * Binds fragment_list_item_picker, a FrameLayout root holding a single RecyclerView named lists.
 * The inflate overloads create the tree and pass it to bind. bind requires that RecyclerView and
 * throws a NullPointerException with its resource name when it is missing.
 */
package com.elvotia.air.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvotia.air.editor.R;

/** View binding of fragment_list_item_picker.xml, as the view binding compiler writes it. */
public final class FragmentListItemPickerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView lists;

    private FragmentListItemPickerBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView lists) {
        this.rootView = rootView;
        this.lists = lists;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListItemPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListItemPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attachToParent false and added by hand, so bind receives the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_list_item_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListItemPickerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lists;
            RecyclerView lists = ViewBindings.findChildViewById(rootView, id);
            if (lists == null) {
                break missingId;
            }
            return new FragmentListItemPickerBinding((FrameLayout) rootView, lists);
        }
        // This line is reached only through the break, so id here is R.id.lists, the only view
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
