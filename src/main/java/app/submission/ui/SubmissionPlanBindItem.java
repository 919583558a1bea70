/*
 * Binds a submission into a plan list cell with the view_submission_item_plan layout, and keeps
 * its own submission copy for getSubmission and showSubmission. The upload state passed to the
 * parent is a fresh LiveData fixed at false, and selection starts true. refresh reloads nothing:
 * it asks the listener to delete the current submission and passes this item along.
 */
package app.submission.ui;

import android.content.Context;
import com.elvotia.air.editor.R;

import com.elvotia.air.core.entities.Submission;

import app.submission.derived.DerivedInfoBuilder;
import app.editor.fields.Refreshable;

public final class SubmissionPlanBindItem extends SubmissionItemBindItem implements Refreshable {
    public final DerivedInfoBuilder computations;
    public final int layoutId;
    public final androidx.databinding.ObservableBoolean selection;
    public Submission submission3;

    @Override
    public final int getLayoutRes() {
        return this.layoutId;
    }

    @Override
    public final DerivedInfoBuilder getSubmissionRepository() {
        return this.computations;
    }

    @Override
    public final Submission getSubmission() {
        return this.submission3;
    }

    @Override
    public final void showSubmission(Submission submission) {
        this.submission3 = submission;
    }

    @Override
    public final void refresh() {
        AbsSubmissionBindItem.SubmissionActionListener submissionActionListener = this.listener;
        if (submissionActionListener != null) {
            // Nothing happens when no listener is set. The request uses submission3, so it targets
            // whatever showSubmission last stored.
            submissionActionListener.onDeleteRequested(this.submission3, this);
        }
    }

    public SubmissionPlanBindItem(Submission submission, DerivedInfoBuilder derivedInfoBuilder, Context context) {
        super(submission, new androidx.lifecycle.MutableLiveData<>(Boolean.FALSE), context);
        this.submission3 = submission;
        this.computations = derivedInfoBuilder;
        this.layoutId = R.layout.view_submission_item_plan;
        this.selection = new androidx.databinding.ObservableBoolean(true);
    }
}
