/*
 * Gives a screen typed, final access to its button, list and title views, set once in the
 * constructor, so calling code can fill the RecyclerView and wire up the button without looking
 * views up.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the root LinearLayout, the primary button, the list and the title. getRoot() returns rootView.
 */
public final class ListButtonsBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialButton primaryButton;
    public final RecyclerView recyclerView;
    public final LinearLayout rootView;
    public final TextView titleView;

    /**
     * Each view is stored as passed; no argument is checked for null.
     */
    public ListButtonsBinding(LinearLayout rootView2, MaterialButton primaryButton2, RecyclerView recyclerView2, TextView titleView2) {
        this.rootView = rootView2;
        this.primaryButton = primaryButton2;
        this.recyclerView = recyclerView2;
        this.titleView = titleView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
