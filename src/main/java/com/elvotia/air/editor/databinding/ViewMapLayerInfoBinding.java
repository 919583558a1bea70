/*
 * Wraps a view_map_layer_info tree whose root is a FrameLayout and exposes only that root, with no
 * child fields. FragmentSubmissionMapBinding builds one from its included view through bind. The
 * inflate overloads create a standalone tree and also end in bind.
 */
package com.elvotia.air.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.elvotia.air.editor.R;

/** View binding of layout/view_map_layer_info (written by hand: the build runs no binding generator). */
public final class ViewMapLayerInfoBinding implements ViewBinding {
    private final android.widget.FrameLayout rootView;

    private ViewMapLayerInfoBinding(android.widget.FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static ViewMapLayerInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewMapLayerInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_map_layer_info, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ViewMapLayerInfoBinding bind(View rootView) {
        // A root that is not a FrameLayout fails this cast, while a null view passes it and yields
        // a binding with a null root.
        return new ViewMapLayerInfoBinding((android.widget.FrameLayout) rootView);
    }
}
