/*
 * Binds page_picker_fragment, a LinearLayout root with one ListView, to typed fields. Both inflate
 * overloads end in bind, which requires first_list and throws a NullPointerException with its
 * resource name if the tree lacks it. Otherwise bind casts the root and builds the binding.
 */
package com.elvotia.air.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvotia.air.editor.R;

/** View binding of page_picker_fragment.xml, as the view binding compiler writes it. */
public final class PagePickerFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView firstList;

    private PagePickerFragmentBinding(@NonNull LinearLayout rootView, @NonNull ListView firstList) {
        this.rootView = rootView;
        this.firstList = firstList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PagePickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // In this no-parent form the root gets no parent layout params, and attaching it is left
        // to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagePickerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.page_picker_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagePickerFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.first_list;
            // findChildViewById searches only below the root, so a ListView that is itself the
            // root does not satisfy this lookup.
            ListView firstList = ViewBindings.findChildViewById(rootView, id);
            if (firstList == null) {
                break missingId;
            }
            return new PagePickerFragmentBinding((LinearLayout) rootView, firstList);
        }
        // getResourceName turns the numeric id back into its package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
