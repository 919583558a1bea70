/*
 * Holds the views of a LinearLayout root containing one EditText. The constructor stores both, and
 * getRoot returns the root.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SimpleFieldBinding implements ViewBinding {
    public final EditText editText;
    public final LinearLayout root;

    public SimpleFieldBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull EditText editText) {
        this.root = root;
        this.editText = editText;
    }

    @Override
    @androidx.annotation.NonNull
    public final View getRoot() {
        return root;
    }
}
