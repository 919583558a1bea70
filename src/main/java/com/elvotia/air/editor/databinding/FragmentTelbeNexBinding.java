/*
 * Wraps an inflated fragment_structure_picker view of any type and exposes its RecyclerView; bind
 * is the only entry point.
 */
package com.elvotia.air.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotia.air.editor.R;

/** View binding of fragment_structure_picker. */
public final class FragmentTelbeNexBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView fragmentStructureListRecycler;

    private FragmentTelbeNexBinding(View rootView, RecyclerView recycler) {
        this.rootView = rootView;
        this.fragmentStructureListRecycler = recycler;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTelbeNexBinding bind(@NonNull View view) {
        // No cast is made on the root. The recycler field is null if no descendant of the root
        // carries that id.
        return new FragmentTelbeNexBinding(view, ViewBindings.findChildViewById(view, R.id.fragment_structure_list_recycler));
    }
}
