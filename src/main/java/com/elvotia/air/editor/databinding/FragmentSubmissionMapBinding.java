/*
 * Wraps fragment_submission_map, a FrameLayout root, and exposes a DiscreteScrollView, two
 * floating action buttons, an empty-state text and a nested ViewMapLayerInfoBinding. The
 * constructor looks up every child with findViewById on the root and builds the nested binding
 * from the included view. inflate and bind both end in the constructor.
 */
package com.elvotia.air.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.elvotia.air.editor.R;

/** View binding of layout/fragment_submission_map (written by hand: the build runs no binding generator). */
public final class FragmentSubmissionMapBinding implements ViewBinding {
    private final android.widget.FrameLayout rootView;
    public final com.yarolegovich.discretescrollview.DiscreteScrollView fragmentSubmissionsMapDiscreteScrollView;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fragmentSubmissionsMapFab;
    /**
     * This binding's root is the view found under fragment_submissions_map_map_layer_info, so that
     * view must be a FrameLayout for ViewMapLayerInfoBinding.bind to succeed.
     */
    public final ViewMapLayerInfoBinding fragmentSubmissionsMapMapLayerInfo;
    public final android.widget.TextView emptyView;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mapTraceButton;

    private FragmentSubmissionMapBinding(android.widget.FrameLayout rootView) {
        this.rootView = rootView;
        this.fragmentSubmissionsMapDiscreteScrollView = rootView.findViewById(R.id.fragment_submissions_map_discrete_scroll_view);
        this.fragmentSubmissionsMapFab = rootView.findViewById(R.id.fragment_submissions_map_fab);
        // If that id is absent, findViewById yields null. The cast in ViewMapLayerInfoBinding.bind
        // passes on null, so the nested binding holds a null root.
        this.fragmentSubmissionsMapMapLayerInfo = ViewMapLayerInfoBinding.bind(rootView.findViewById(R.id.fragment_submissions_map_map_layer_info));
        // As with the other lookups here, a missing id leaves the field null.
        this.emptyView = rootView.findViewById(R.id.empty_view);
        this.mapTraceButton = rootView.findViewById(R.id.map_trace_button);
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSubmissionMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSubmissionMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_submission_map, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentSubmissionMapBinding bind(View rootView) {
        return new FragmentSubmissionMapBinding((android.widget.FrameLayout) rootView);
    }
}
