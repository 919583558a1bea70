/*
 * Binds the activity_user_picker layout, a LinearLayout root that holds a RecyclerView and two
 * buttons, to typed fields. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by id, stops at the first one it cannot find and throws a
 * NullPointerException naming it. Otherwise it hands every view to the private constructor. The
 * single-argument inflate is the three-argument form with no parent and no attaching.
 */
package com.elvotia.air.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvotia.air.editor.R;

/** View binding of activity_user_picker.xml, as the view binding compiler writes it. */
public final class ActivityUserPickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView activityUserPickerRecyclerview;

    @NonNull
    public final Button activityUserPickerClearButton;

    @NonNull
    public final Button activityUserPickerValidateButton;

    private ActivityUserPickerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView activityUserPickerRecyclerview, @NonNull Button activityUserPickerClearButton, @NonNull Button activityUserPickerValidateButton) {
        this.rootView = rootView;
        this.activityUserPickerRecyclerview = activityUserPickerRecyclerview;
        this.activityUserPickerClearButton = activityUserPickerClearButton;
        this.activityUserPickerValidateButton = activityUserPickerValidateButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container, and attaching
        // it is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are resolved against it. Attaching
        // is done separately below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_user_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserPickerBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the id of
        // the view that was not found. For example, a missing clear button leaves it at
        // activity_user_picker_clear_button, and the message names that resource.
        int id;
        missingId: {
            id = R.id.activity_user_picker_recyclerview;
            RecyclerView activityUserPickerRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (activityUserPickerRecyclerview == null) {
                break missingId;
            }
            id = R.id.activity_user_picker_clear_button;
            Button activityUserPickerClearButton = ViewBindings.findChildViewById(rootView, id);
            if (activityUserPickerClearButton == null) {
                break missingId;
            }
            id = R.id.activity_user_picker_validate_button;
            Button activityUserPickerValidateButton = ViewBindings.findChildViewById(rootView, id);
            if (activityUserPickerValidateButton == null) {
                break missingId;
            }
            // The root cast throws a ClassCastException if the bound view is not a LinearLayout.
            return new ActivityUserPickerBinding((LinearLayout) rootView, activityUserPickerRecyclerview, activityUserPickerClearButton, activityUserPickerValidateButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
