package com.elvotia.air.v2.base.databinding;

import android.view.View;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import com.elvotia.air.v2.base.R;

/** View binding of layout fragment_customapp (written by hand; a Gradle build generates it). */
public final class FragmentCustomappBinding implements ViewBinding {
    private final View rootView;
    public final GridLayout fragmentCustomappGrid;

    private FragmentCustomappBinding(View rootView, GridLayout fragmentCustomappGrid) {
        this.rootView = rootView;
        this.fragmentCustomappGrid = fragmentCustomappGrid;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentCustomappBinding bind(View rootView) {
        GridLayout grid = rootView.findViewById(R.id.fragment_customapp_grid);
        if (grid == null) {
            throw new NullPointerException("Missing required view with ID: fragment_customapp_grid");
        }
        return new FragmentCustomappBinding(rootView, grid);
    }
}
