package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layouts/cell_item_string and cell_item_email, whose root is the value text
 * (written by hand: the build runs no binding generator).
 */
public final class CellItemStringBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView cellText;

    public CellItemStringBinding(TextView rootView, TextView cellText) {
        this.rootView = rootView;
        this.cellText = cellText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
