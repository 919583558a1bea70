/*
 * Holds a LinearLayout root and its RecyclerView for view binding. Both views come from the
 * constructor, and getRoot() returns the LinearLayout.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class LinearRecyclerBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    public LinearRecyclerBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
