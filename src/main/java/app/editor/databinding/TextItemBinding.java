/*
 * Holds a LinearLayout row and its text view, and returns the layout as root.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextItemBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final AppCompatTextView textView;

    /**
     * This constructor does no lookup; the caller must supply both views already found.
     */
    public TextItemBinding(LinearLayout rootView, AppCompatTextView textView) {
        this.rootLayout = rootView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
