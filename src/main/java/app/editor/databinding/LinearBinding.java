/*
 * Wraps a LinearLayout and a divider view. kind is stored from the constructor, but both switch
 * branches return layout, so getRoot gives the same view for every kind.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearBinding implements ViewBinding {
    public final int kind;
    public final LinearLayout layout;

    public final View dividerView;

    public LinearBinding(LinearLayout layout, View dividerView, int i) {
        this.kind = i;
        this.layout = layout;
        this.dividerView = dividerView;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return this.layout;
            default:
                return this.layout;
        }
    }
}
