/*
 * Holds a CoordinatorLayout root and its RecyclerView for view binding. bind() casts the given
 * view to CoordinatorLayout, which throws ClassCastException for another type, and looks the list
 * up by id, yielding null if it is absent.
 */
package app.editor.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CoordinatorBinding implements androidx.viewbinding.ViewBinding {

    public final CoordinatorLayout rootView;
    public final RecyclerView recyclerView;

    public CoordinatorBinding(CoordinatorLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public static CoordinatorBinding bind(View view) {
        return new CoordinatorBinding((CoordinatorLayout) view, view.findViewById(com.elvotia.air.editor.R.id.recyclerView));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
