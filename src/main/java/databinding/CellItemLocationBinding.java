/*
 * Holds already-found views of a location cell: a root, an inner container, a button and a value
 * text. The caller finds these views and passes them in. Nothing is looked up or checked here, and
 * getRoot returns the first view given.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/cell_item_location (written by hand: the build runs no binding generator). */
public final class CellItemLocationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout cellLocationContainer;
    public final ImageButton cellLocationButton;
    public final TextView cellLocationValue;

    public CellItemLocationBinding(ConstraintLayout root, ConstraintLayout container, ImageButton hereButton, TextView value) {
        this.root = root;
        this.cellLocationContainer = container;
        this.cellLocationButton = hereButton;
        this.cellLocationValue = value;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
