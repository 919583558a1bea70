/*
 * Wraps the list item picker layout: a toolbar, a breadcrumbs view, a content container and a
 * validate button, all looked up under a LinearLayout root. inflate creates the view tree and
 * hands it to bind, which checks each view in turn and throws if one is absent, so a returned
 * binding has all four set.
 */
package com.elvotia.air.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvotia.air.editor.R;
import moe.feng.common.view.breadcrumbs.BreadcrumbsView;

/** View binding of activity_list_item_picker.xml, as the view binding compiler writes it. */
public final class ActivityListItemPickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar activityListItemPickerToolbar;

    @NonNull
    public final BreadcrumbsView activityListItemPickerBreadcrumbs;

    @NonNull
    public final FrameLayout activityListItemPickerContainer;

    @NonNull
    public final Button activityListPickerValidateButton;

    private ActivityListItemPickerBinding(@NonNull LinearLayout rootView, @NonNull Toolbar activityListItemPickerToolbar, @NonNull BreadcrumbsView activityListItemPickerBreadcrumbs, @NonNull FrameLayout activityListItemPickerContainer, @NonNull Button activityListPickerValidateButton) {
        this.rootView = rootView;
        this.activityListItemPickerToolbar = activityListItemPickerToolbar;
        this.activityListItemPickerBreadcrumbs = activityListItemPickerBreadcrumbs;
        this.activityListItemPickerContainer = activityListItemPickerContainer;
        this.activityListPickerValidateButton = activityListPickerValidateButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListItemPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListItemPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is a separate step below, so bind
        // runs on the root itself whichever way the caller asked.
        View root = inflater.inflate(R.layout.activity_list_item_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListItemPickerBinding bind(@NonNull View rootView) {
        int id;
        // Views are checked in field order; the first one missing stops the search, so the error
        // names only that view even if later ones are also absent.
        missingId: {
            id = R.id.activity_list_item_picker_toolbar;
            Toolbar activityListItemPickerToolbar = ViewBindings.findChildViewById(rootView, id);
            if (activityListItemPickerToolbar == null) {
                break missingId;
            }
            id = R.id.activity_list_item_picker_breadcrumbs;
            BreadcrumbsView activityListItemPickerBreadcrumbs = ViewBindings.findChildViewById(rootView, id);
            if (activityListItemPickerBreadcrumbs == null) {
                break missingId;
            }
            id = R.id.activity_list_item_picker_container;
            FrameLayout activityListItemPickerContainer = ViewBindings.findChildViewById(rootView, id);
            if (activityListItemPickerContainer == null) {
                break missingId;
            }
            // id is reassigned before each lookup, which is what lets the shared error path name
            // the right view.
            id = R.id.activity_list_picker_validate_button;
            Button activityListPickerValidateButton = ViewBindings.findChildViewById(rootView, id);
            if (activityListPickerValidateButton == null) {
                break missingId;
            }
            // Reached only when all four lookups succeeded; the root is cast to LinearLayout, so a
            // root of another type throws here.
            return new ActivityListItemPickerBinding((LinearLayout) rootView, activityListItemPickerToolbar, activityListItemPickerBreadcrumbs, activityListItemPickerContainer, activityListPickerValidateButton);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message, so
        // a missing button is reported by its id name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
