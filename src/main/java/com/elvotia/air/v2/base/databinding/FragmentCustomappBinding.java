/*
 * Binds a custom-app layout whose root is a LinearLayout holding a grid. bind finds the grid by id
 * inside the given root and builds the binding only when the grid exists, and getRoot returns that
 * root as the container field.
 */
package com.elvotia.air.v2.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import com.elvotia.air.v2.base.R;

/** View binding of layout fragment_customapp (written by hand; a Gradle build generates it). */
public final class FragmentCustomappBinding implements ViewBinding {
    public final LinearLayout customAppContainer;
    public final GridLayout customAppGrid;

    private FragmentCustomappBinding(LinearLayout customAppContainer, GridLayout customAppGrid) {
        this.customAppContainer = customAppContainer;
        this.customAppGrid = customAppGrid;
    }

    @Override
    public View getRoot() {
        return customAppContainer;
    }

    /**
     * A missing grid throws before the cast is tried. Otherwise a root that is not a LinearLayout
     * fails with a ClassCastException.
     */
    public static FragmentCustomappBinding bind(View rootView) {
        GridLayout grid = rootView.findViewById(R.id.fragment_customapp_grid);
        if (grid == null) {
            throw new NullPointerException("Missing required view with ID: fragment_customapp_grid");
        }
        return new FragmentCustomappBinding((LinearLayout) rootView, grid);
    }
}
