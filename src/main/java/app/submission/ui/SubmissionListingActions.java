/*
 * Serves as a one-argument Kotlin callback for a submission listing activity, with the branch
 * picked by the action number. Action 0 takes a SubmissionFilter, stores it on the activity and
 * starts FilterInitCoroutine on the activity's lifecycle scope with the main dispatcher. Any other
 * action takes the save-search AlertDialog and reads the typed name. When that name is not blank,
 * it saves the name through the search view model and shows a confirmation snackbar. Both branches
 * return Unit.
 */
package app.submission.ui;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwnerKt;

import com.elvotia.air.core.entities.SubmissionFilter;
import com.elvotia.air.editor.R;
import com.elvotia.air.editor.submissions.SubmissionListingActivity;

import editor.search.result.SearchResultViewModel;
import app.ui.ContextUtilsKt;

import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SubmissionListingActions implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final SubmissionListingActivity activity;

    public SubmissionListingActions(SubmissionListingActivity submissionListingActivity, int i) {
        this.action = i;
        this.activity = submissionListingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                SubmissionFilter submissionFilter = (SubmissionFilter) obj;
                int i = SubmissionListingActivity.NO_FLAGS;
                SubmissionListingActivity submissionListingActivity = this.activity;
                // The filter is stored before the launch, so it is already on the activity when
                // the coroutine starts.
                submissionListingActivity.filter = submissionFilter;
                // The lifecycle scope ties the coroutine to the activity, so it is cancelled when
                // the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(submissionListingActivity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new FilterInitCoroutine(submissionListingActivity, null));
                return kotlin.Unit.INSTANCE;
            default:
                AlertDialog dialog = (AlertDialog) obj;
                EditText editText = (EditText) dialog.findViewById(R.id.view_search_name_edit_text);
                CharSequence text = editText != null ? editText.getText() : null;
                String searchName = text != null ? text.toString() : null;
                // Nothing is saved and no snackbar appears when the edit text or its text is
                // missing, or when the name is blank.
                if (searchName != null && !StringsKt.isBlank(searchName)) {
                    SubmissionListingActivity submissionListingActivity2 = this.activity;
                    SearchResultViewModel searchViewModel = submissionListingActivity2.getSearchViewModel();
                    searchViewModel.saveSearch(searchName);
                    // The saved name fills the placeholder of the confirmation string.
                    String string = submissionListingActivity2.getString(R.string.fragment_search_result_saved_search, searchName);
                    ContextUtilsKt.showSnackbarWithDefaults(submissionListingActivity2, string, null, 0, null, null, 26);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
