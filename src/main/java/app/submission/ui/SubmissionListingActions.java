package app.submission.ui;

import android.widget.EditText;

import androidx.lifecycle.i0_2;

import com.elvotia.air.core.entities.SubmissionFilter;
import com.elvotia.air.editor.R$id;
import com.elvotia.air.editor.R$string;
import com.elvotia.air.editor.submissions.SubmissionListingActivity;

import editor.search.result.SaveSearchCoroutine;
import editor.search.result.SearchResultViewModel;
import app.ui.ContextUtilsKt;

/**
 * Action 0 applies a chosen filter. Any other action saves the search named in the dialog's edit
 * text.
 */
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
                // The filter is set on the activity before FilterInitCoroutine is launched.
                submissionListingActivity.filter = submissionFilter;
                androidx.lifecycle.v_2 lifecycleScope = D7.a_2.v(submissionListingActivity);
                Qc.c_2 dispatcher = Jc.N_2.a;
                Jc.f_2.b(lifecycleScope, Oc.p_2.a, new FilterInitCoroutine(submissionListingActivity, null), 2);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.appcompat.app.d_2 dialog = (androidx.appcompat.app.d_2) obj;
                int i2 = SubmissionListingActivity.NO_FLAGS;
                EditText editText = (EditText) dialog.findViewById(R$id.view_search_name_edit_text);
                CharSequence text = editText != null ? editText.getText() : null;
                String searchName = text != null ? text.toString() : null;
                // Nothing is saved and no snackbar appears when the edit text or its text is
                // missing, or when Gc.r_2.j0 returns true for the name.
                if (searchName != null && !Gc.r_2.j0(searchName)) {
                    SubmissionListingActivity submissionListingActivity2 = this.activity;
                    SearchResultViewModel searchViewModel = submissionListingActivity2.getSearchViewModel();
                    // The save runs in the view model's scope. The snackbar is shown straight
                    // away, without waiting for the save.
                    Jc.f_2.b(i0_2.a(searchViewModel), null, new SaveSearchCoroutine(searchViewModel, searchName, null), 3);
                    String string = submissionListingActivity2.getString(R$string.fragment_search_result_saved_search, searchName);
                    ContextUtilsKt.showSnackbarWithDefaults(submissionListingActivity2, string, null, 0, null, null, 26);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
