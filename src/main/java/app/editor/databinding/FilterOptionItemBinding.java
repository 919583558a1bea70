/*
 * Wraps one filter option row. bind casts the root to CheckableConstraintLayout, and the
 * constructor finds the icon and title under it by id. inflate creates the row without attaching
 * it, adds it to the parent when asked, then binds it.
 */
package app.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvotia.air.editor.R;
import com.elvotia.air.editor.common.components.CheckableConstraintLayout;

/** View binding of layout/view_filter_option_item (written by hand: the build runs no binding generator). */
public final class FilterOptionItemBinding implements ViewBinding {
    public final CheckableConstraintLayout optionLayout;
    public final ImageView iconImageView;
    public final TextView title;

    private FilterOptionItemBinding(CheckableConstraintLayout rootView) {
        this.optionLayout = rootView;
        // findViewById returns null when the id is not under the root, so these two fields can be
        // null; nothing here checks them.
        this.iconImageView = rootView.findViewById(R.id.icon_image_view);
        this.title = rootView.findViewById(R.id.title);
    }

    @Override
    public CheckableConstraintLayout getRoot() {
        return optionLayout;
    }

    public static FilterOptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_filter_option_item, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FilterOptionItemBinding bind(View rootView) {
        // A root of any other type throws ClassCastException here.
        return new FilterOptionItemBinding((CheckableConstraintLayout) rootView);
    }
}
