/*
 * Holds the views of a ConstraintLayout root that contains a TextView and a RecyclerView. The
 * constructor stores them and getRoot returns the root, with no observation or rebinding.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FieldListBinding3 implements ViewBinding {
    public final RecyclerView recyclerView;
    public final TextView textView;
    public final ConstraintLayout root;

    public FieldListBinding3(@androidx.annotation.NonNull ConstraintLayout root, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull RecyclerView recyclerView) {
        this.root = root;
        this.textView = textView;
        this.recyclerView = recyclerView;
    }

    @Override
    @androidx.annotation.NonNull
    public final View getRoot() {
        return root;
    }
}
