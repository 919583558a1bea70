/*
 * Wraps fragment_search_picker, a LinearLayout root, and exposes a text view, a RecyclerView and a
 * MaterialButton. The constructor fills all three fields by calling findViewById on the root, and
 * the inflate overloads and bind all end in that constructor.
 */
package com.elvotia.air.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.elvotia.air.editor.R;

/** View binding of layout/fragment_search_picker (written by hand: the build runs no binding generator). */
public final class FragmentSearchPickerBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final android.widget.TextView fragmentSearchPickerTextView;
    public final androidx.recyclerview.widget.RecyclerView fragmentSearchPickerRecyclerView;
    public final com.google.android.material.button.MaterialButton fragmentSearchPickerNewButton;

    private FragmentSearchPickerBinding(android.widget.LinearLayout rootView) {
        this.rootView = rootView;
        // Lookups are unchecked: an id not present in the tree leaves its field null, and no
        // exception is raised.
        this.fragmentSearchPickerTextView = rootView.findViewById(R.id.fragment_search_picker_text_view);
        this.fragmentSearchPickerRecyclerView = rootView.findViewById(R.id.fragment_search_picker_recycler_view);
        this.fragmentSearchPickerNewButton = rootView.findViewById(R.id.fragment_search_picker_new_button);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSearchPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSearchPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching so that the cast in bind sees the layout's own
        // root. A true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_search_picker, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentSearchPickerBinding bind(View rootView) {
        return new FragmentSearchPickerBinding((android.widget.LinearLayout) rootView);
    }
}
