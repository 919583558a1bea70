/*
 * Holds the views of one of two simple item layouts, either a plain linear row or a checkable row,
 * each with an icon and a text. Which layout applies depends on the constructor or static bind
 * method that built the object, and getRoot returns the root accordingly.
 */
package app.editor.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotia.air.editor.R;
import com.elvotia.air.editor.common.components.CheckableConstraintLayout;
import com.elvotia.air.editor.common.components.CheckableTextView;

/**
 * Binding shared by the filter item layout ({@code variant} 0) and the map type item layout ({@code variant} 1).
 */
public final class FilterItemBinding implements ViewBinding {
    /**
     * Fixed by the constructor that ran. getRoot reads it to cast the root back to its layout
     * type.
     */
    public final int variant;
    public final ViewGroup rootView;
    public final ImageView icon;
    public final ViewGroup container;
    public final TextView label;

    /**
     * When built by bindLinear, the root and the container are the same LinearLayout.
     */
    public FilterItemBinding(LinearLayout rootView, LinearLayout container, ImageView icon, TextView label) {
        variant = 1;
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.label = label;
    }

    public FilterItemBinding(CheckableConstraintLayout rootView, ImageView icon, CheckableConstraintLayout container, CheckableTextView label) {
        variant = 0;
        this.rootView = rootView;
        this.icon = icon;
        this.container = container;
        this.label = label;
    }

    /**
     * Looks up the icon first, then the text, and uses the given view as both root and container.
     * The first lookup that fails stops the search.
     */
    public static FilterItemBinding bindLinear(View view) {
        LinearLayout container = (LinearLayout) view;

        int id = R.id.activity_location_picker_map_type_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);

        if (icon != null) {
            id = R.id.activity_location_picker_map_type_text;
            TextView label = (TextView) ViewBindings.findChildViewById(view, id);

            if (label != null) {
                return new FilterItemBinding(container, container, icon, label);
            }
        }

        // id still holds the last ID looked up, so the exception message names the view that was
        // missing by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (CheckableConstraintLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    /**
     * Follows the same order as bindLinear, but the root is cast only after the icon is found. A
     * missing icon is therefore reported before any problem with the root type.
     */
    public static FilterItemBinding bindChecked(View view) {
        int id = R.id.filter_item_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);

        if (icon != null) {
            CheckableConstraintLayout root = (CheckableConstraintLayout) view;

            id = R.id.filter_item_text;
            CheckableTextView label = (CheckableTextView) ViewBindings.findChildViewById(view, id);

            if (label != null) {
                return new FilterItemBinding(root, icon, root, label);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
