/*
 * Holds the views of a LinearLayout root and an inner LinearLayout for content. The constructor
 * stores both, and getRoot returns the root.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SplitLayoutBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final LinearLayout root;

    public SplitLayoutBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull LinearLayout contentLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public final View getRoot() {
        return root;
    }
}
