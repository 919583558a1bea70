package app.editor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the root and its RecyclerView. a() always returns the LinearLayout root, never the list.
 */
public final class LinearRecyclerBinding implements r1.a_2 {

    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    public LinearRecyclerBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View a() {
        return this.rootView;
    }
}
