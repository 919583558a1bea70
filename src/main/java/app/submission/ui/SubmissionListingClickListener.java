/*
 * Runs one of eight click actions, picked by the integer given at construction, on a shared target
 * cast to what that action expects. The actions are: closing a submission listing, reporting true
 * from a boolean row, and handing a market: VIEW intent to an unimplemented-feature fragment. They
 * also include updating a Material date picker object, signalling an empty complex field, and
 * sending the user from an auth error screen to login. The last two toggle a location picker's
 * search view and close a plan screen. A target that does not match its action fails with
 * ClassCastException.
 */
package app.submission.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elvotia.air.base.home.UnimplementedFeatureFragment;
import com.elvotia.air.core.entities.DisplayOption;
import com.elvotia.air.core.entities.SubmissionFilter;
import com.elvotia.air.core.entities.SubmissionsView;
import com.elvotia.air.editor.fields.base.dedicated_screens.FieldDedicatedScreenFragment;
import com.elvotia.air.editor.fields.data.location.LocationPickerActivity;
import com.elvotia.air.editor.submissions.SubmissionListingActivity;
import com.elvotia.air.login.autherror.AuthErrorFragment;
import com.elvotia.air.plan.PlanActivity;

import timber.log.Timber;

import app.editor.fields.ComplexFieldItem;
import app.submission.ui2.BooleanItemViewHolder;
import app.navigation.NavigationIntentsKt;
import app.navigation.SessionQuery;

public final class SubmissionListingClickListener implements View.OnClickListener {
    /**
     * Every value above 6 falls to the PlanActivity branch.
     */
    public final int action;
    public final Object target;

    public SubmissionListingClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // i starts at 0 and is used only by the date picker branch, which raises it to 1 when
        // needed.
        int i = 0;
        Object obj = this.target;
        switch (this.action) {
            case 0:
                int i1 = SubmissionListingActivity.NO_FLAGS;
                SubmissionListingActivity submissionListingActivity = (SubmissionListingActivity) obj;
                SubmissionsView submissionsView = submissionListingActivity.getMainViewModel().submissionsView;
                DisplayOption viewMode;
                // The view mode comes from the main view model's submissions view when that has
                // one. Otherwise it falls back to the display option of the activity's filter,
                // which must already be set.
                if (submissionsView == null || (viewMode = submissionsView.getViewMode()) == null) {
                    SubmissionFilter filter = submissionListingActivity.filter;
                    if (filter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("filter");
                        throw null;
                    }
                    viewMode = filter.getDisplayConfiguration().getDisplayOption();
                }
                // Only TABLE mode sets RESULT_OK (-1) before finishing, and any other mode
                // finishes without setting a result here.
                if (viewMode == DisplayOption.TABLE) {
                    Timber.a.g("*** On validate clicked");
                    submissionListingActivity.setResult(-1);
                }
                submissionListingActivity.finish();
                return;
            case 1:
                BooleanItemViewHolder booleanItemViewHolder = (BooleanItemViewHolder) obj;
                booleanItemViewHolder.listener.onValueChanged(booleanItemViewHolder.item, true);
                return;
            case 2:
                vb.j_2<Object>[] kPropertyArr = UnimplementedFeatureFragment.bindingDelegates;
                UnimplementedFeatureFragment unimplementedFeatureFragment = (UnimplementedFeatureFragment) obj;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("market://details?id=YOUR_APP_ID"));
                unimplementedFeatureFragment.E1(intent);
                return;
            case 3:
                com.google.android.material.datepicker.r_2 datePicker = (com.google.android.material.datepicker.r_2) obj;
                datePicker.e1.setEnabled(datePicker.P1().r());
                datePicker.c1.toggle();
                // The flag toggles: 1 becomes 0, and any other value, 0 included, becomes 1.
                if (datePicker.R0 != 1) {
                    i = 1;
                }
                datePicker.R0 = i;
                datePicker.T1(datePicker.c1);
                datePicker.S1();
                return;
            case 4:
                FieldDedicatedScreenFragment fieldDedicatedScreenFragment = (FieldDedicatedScreenFragment) obj;
                ComplexFieldItem complexFieldItem = fieldDedicatedScreenFragment.fieldItem;
                // An unset fieldItem throws UninitializedPropertyAccessException rather than
                // returning quietly.
                if (complexFieldItem != null) {
                    complexFieldItem.onNoItems();
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fieldItem");
                    throw null;
                }
            case 5:
                AuthErrorFragment authErrorFragment = (AuthErrorFragment) obj;
                Context context = authErrorFragment.C0();
                if (context != null) {
                    // Starts login with the select-user query and then finishes. Each step is
                    // skipped when C0() gives null.
                    context.startActivity(NavigationIntentsKt.createLoginIntent(SessionQuery.SelectUserQuery.INSTANCE));
                }
                Activity activity = authErrorFragment.C0();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 6:
                int i3 = LocationPickerActivity.NO_RESULT;
                LocationPickerActivity locationPickerActivity = (LocationPickerActivity) obj;
                // Passes m the negation of the search view's current A.b value.
                locationPickerActivity.getBinding().searchView.m(!locationPickerActivity.getBinding().searchView.A.b);
                return;
            default:
                int i4 = PlanActivity.DEFAULT_FLAGS;
                PlanActivity planActivity = (PlanActivity) obj;
                // Closes the plan screen without setting a result.
                planActivity.finish();
                return;
        }
    }
}
