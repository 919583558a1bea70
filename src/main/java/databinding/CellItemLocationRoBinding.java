package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of layout/cell_item_location_ro (written by hand: the build runs no binding generator). */
public final class CellItemLocationRoBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView valueView;

    public CellItemLocationRoBinding(LinearLayout root, TextView valueView) {
        this.root = root;
        this.valueView = valueView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
