package app.editor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Plain holder for a header's root, icon and title. getRoot() returns root as the view this binding
 * stands for.
 */
public final class ItemHeaderBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final AppCompatTextView title;

    public ItemHeaderBinding(ConstraintLayout root, ImageView icon, AppCompatTextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
