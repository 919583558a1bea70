/*
 * Runs one of five click actions, picked by the integer given at construction, on a target cast to
 * the type that action needs. Action 0 opens the save-search dialog on a submission listing.
 * Action 1 reports false from a boolean row, and action 2 forwards an add-image request from an
 * image table cell. Action 3 sets a result on a dedicated field screen's host and finishes it, and
 * any other number acts on a location picker. A target that does not match its action fails with
 * ClassCastException on click.
 */
package app.submission.ui;

import android.app.Activity;
import com.elvotia.air.editor.R;
import android.view.View;

import com.elvotia.air.editor.fields.base.dedicated_screens.FieldDedicatedScreenFragment;
import com.elvotia.air.editor.fields.data.location.LocationPickerActivity;
import com.elvotia.air.editor.submissions.SubmissionListingActivity;

import app.submission.ui2.BooleanItemViewHolder;
import imagecell.TableCellImageViewHolder;
import app.ui.ContextUtilsKt;

public final class SubmissionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick, and every value above 3 falls to the location picker branch.
     */
    public final int action;
    public final Object target;

    public SubmissionClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.action) {
            case 0:
                int i = SubmissionListingActivity.NO_FLAGS;
                SubmissionListingActivity submissionListingActivity = (SubmissionListingActivity) obj;
                // The dialog uses the search-name layout and gets SubmissionListingActions with
                // action 1, whose branch reads the typed name from the dialog and saves it.
                ContextUtilsKt.showAlertDialog(submissionListingActivity, Integer.valueOf(R.string.menu_search_save_search), Integer.valueOf(R.string.fragment_search_result_save_search_message), null, Integer.valueOf(R.layout.view_search_name), 0, 0, new SubmissionListingActions(submissionListingActivity, 1), null, false, 1770);
                return;
            case 1:
                BooleanItemViewHolder booleanItemViewHolder = (BooleanItemViewHolder) obj;
                // Reports false for the row's item, while SubmissionListingClickListener action 1
                // reports true for the same holder type.
                booleanItemViewHolder.listener.onValueChanged(booleanItemViewHolder.item, false);
                return;
            case 2:
                TableCellImageViewHolder tableCellImageViewHolder = (TableCellImageViewHolder) obj;
                tableCellImageViewHolder.listener.onAddImageClicked(tableCellImageViewHolder.item);
                return;
            case 3:
                vb.j_2<Object>[] kPropertyArr = FieldDedicatedScreenFragment.delegatedProperties;
                FieldDedicatedScreenFragment fieldDedicatedScreenFragment = (FieldDedicatedScreenFragment) obj;
                Activity activity = fieldDedicatedScreenFragment.C0();
                if (activity != null) {
                    // The fragment's requestCode is used as the result code. Each step null-checks
                    // the value C0() gives, so a null skips that step without failing.
                    activity.setResult(fieldDedicatedScreenFragment.requestCode);
                }
                Activity activity2 = fieldDedicatedScreenFragment.C0();
                if (activity2 != null) {
                    activity2.finish();
                    return;
                }
                return;
            default:
                int i2 = LocationPickerActivity.NO_RESULT;
                LocationPickerActivity locationPickerActivity = (LocationPickerActivity) obj;
                Jc.f_2.b(D7.a_2.v(locationPickerActivity), null, new LocationPickerActivity.LocationResultSender(locationPickerActivity, null), 3);
                return;
        }
    }
}
