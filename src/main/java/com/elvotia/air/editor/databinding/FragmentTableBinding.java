/*
 * Binds fragment_table, a LinearLayout root holding an included action bar, an error text, a
 * FrameLayout scroll container and a RecyclerView. inflate builds the tree without attaching it
 * and hands it to bind. bind checks the four ids in order and throws a NullPointerException naming
 * the first missing one. Only then does it wrap the action bar view in an ActionBarBinding. There
 * is no single-argument inflate, so callers pass a parent or null.
 */
package com.elvotia.air.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.editor.databinding.ActionBarBinding;
import com.elvotia.air.editor.R;

/** View binding of fragment_table.xml, as the view binding compiler writes it. */
public final class FragmentTableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a binding of the included layout rather than the view itself; its root is the view
     * found under table_action_bar.
     */
    @NonNull
    public final ActionBarBinding tableActionBar;

    @NonNull
    public final TextView fragmentTableError;

    @NonNull
    public final FrameLayout fragmentTableScrollView;

    @NonNull
    public final RecyclerView fragmentTableRecycler;

    private FragmentTableBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding tableActionBar,
            @NonNull TextView fragmentTableError, @NonNull FrameLayout fragmentTableScrollView,
            @NonNull RecyclerView fragmentTableRecycler) {
        this.rootView = rootView;
        this.tableActionBar = tableActionBar;
        this.fragmentTableError = fragmentTableError;
        this.fragmentTableScrollView = fragmentTableScrollView;
        this.fragmentTableRecycler = fragmentTableRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent and attaching later gives the root the parent's layout params. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTableBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.table_action_bar;
            // Kept as a plain View because ActionBarBinding.bind wraps it only after every other
            // lookup has succeeded.
            View tableActionBar = ViewBindings.findChildViewById(rootView, id);
            if (tableActionBar == null) {
                break missingId;
            }
            id = R.id.fragment_table_error;
            TextView fragmentTableError = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTableError == null) {
                break missingId;
            }
            id = R.id.fragment_table_scroll_view;
            FrameLayout fragmentTableScrollView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTableScrollView == null) {
                break missingId;
            }
            id = R.id.fragment_table_recycler;
            RecyclerView fragmentTableRecycler = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTableRecycler == null) {
                break missingId;
            }
            // Wrapping comes last, so a missing error text or recycler is reported before the
            // included layout is bound.
            return new FragmentTableBinding((LinearLayout) rootView, ActionBarBinding.bind(tableActionBar),
                    fragmentTableError, fragmentTableScrollView, fragmentTableRecycler);
        }
        // id is the last value assigned before the break. For example, a missing scroll container
        // reports fragment_table_scroll_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
