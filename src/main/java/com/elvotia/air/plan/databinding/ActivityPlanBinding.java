/*
 * Binds activity_plan: the root must be a FrameLayout, and the loading indicator, the plan
 * container, the no-plan view and the plan view are found once by id and kept as fields.
 */
package com.elvotia.air.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvotia.air.plan.R;

/** View binding of activity_plan (written by hand: the build has no view-binding generator). */
public final class ActivityPlanBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ProgressBar loadingIndicator;
    public final LinearLayout planContainer;
    public final TextView noPlanView;
    public final FrameLayout planView;

    private ActivityPlanBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the layout lacks, and nothing here checks the four
        // results.
        this.loadingIndicator = rootView.findViewById(R.id.loading_indicator);
        this.planContainer = rootView.findViewById(R.id.plan_container);
        this.noPlanView = rootView.findViewById(R.id.no_plan_view);
        this.planView = rootView.findViewById(R.id.plan_view);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityPlanBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's XML layout parameters are not applied here; a
        // root that is not a FrameLayout fails the cast.
        return new ActivityPlanBinding((FrameLayout) inflater.inflate(R.layout.activity_plan, null, false));
    }
}
