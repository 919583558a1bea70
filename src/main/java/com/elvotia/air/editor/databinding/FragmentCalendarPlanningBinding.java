/*
 * Wraps an inflated fragment_calendar_planning view with a FrameLayout root and exposes its
 * RecyclerView, action button and header container. bind is the only entry point: it casts the
 * root and looks up the three children by id.
 */
package com.elvotia.air.editor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotia.air.editor.R;
import com.google.android.material.button.MaterialButton;

/** View binding of fragment_calendar_planning. */
public final class FragmentCalendarPlanningBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView fragmentCalendarPlanningRecycler;
    public final MaterialButton fragmentCalendarPlanningAction;
    public final FrameLayout headerContainer;

    private FragmentCalendarPlanningBinding(FrameLayout rootView, RecyclerView recycler, MaterialButton action, FrameLayout headerContainer) {
        this.rootView = rootView;
        this.fragmentCalendarPlanningRecycler = recycler;
        this.fragmentCalendarPlanningAction = action;
        this.headerContainer = headerContainer;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCalendarPlanningBinding bind(@NonNull View view) {
        // The constructor takes the children in the order recycler, action, header. A view missing
        // from the tree yields a null field rather than an exception, and a root that is not a
        // FrameLayout fails the cast.
        return new FragmentCalendarPlanningBinding((FrameLayout) view,
                ViewBindings.findChildViewById(view, R.id.fragment_calendar_planning_recycler),
                ViewBindings.findChildViewById(view, R.id.fragment_calendar_planning_action),
                ViewBindings.findChildViewById(view, R.id.header_container));
    }
}
