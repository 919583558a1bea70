/*
 * Binds a submission into a relation list cell, using the selection layout when forSelection is
 * true and the plain relation layout otherwise. The selection flag starts equal to multiple, and
 * the upload state passed to the parent is a fresh LiveData fixed at false. The class is open, so
 * getSubmission, showSubmission and getLayoutRes can be overridden. Because refresh goes through
 * getSubmission, an override changes which submission it acts on.
 */
package app.submission.ui;

import android.content.Context;
import com.elvotia.air.editor.R;

import com.elvotia.air.core.entities.Submission;

import app.submission.derived.DerivedInfoBuilder;
import app.editor.fields.Refreshable;

public class SubmissionRelationBindItem extends SubmissionItemBindItem implements Refreshable {
    public final DerivedInfoBuilder computations;
    public final int layoutId;
    public final boolean multiple;
    public final androidx.databinding.ObservableBoolean selection;
    public Submission submission2;

    @Override
    public final DerivedInfoBuilder getSubmissionRepository() {
        return this.computations;
    }

    @Override
    public Submission getSubmission() {
        return this.submission2;
    }

    @Override
    public void showSubmission(Submission submission) {
        this.submission2 = submission;
    }

    @Override
    public final void refresh() {
        // Asks the listener to delete the current submission together with this item, and does
        // nothing without a listener.
        AbsSubmissionBindItem.SubmissionActionListener submissionActionListener = this.listener;
        if (submissionActionListener != null) {
            submissionActionListener.onDeleteRequested(getSubmission(), this);
        }
    }

    @Override
    public int getLayoutRes() {
        return this.layoutId;
    }

    public SubmissionRelationBindItem(Submission submission, boolean multiple, DerivedInfoBuilder derivedInfoBuilder, Context context, boolean forSelection) {
        super(submission, new androidx.lifecycle.MutableLiveData<>(Boolean.FALSE), context);
        this.submission2 = submission;
        this.multiple = multiple;
        this.computations = derivedInfoBuilder;
        this.layoutId = forSelection ? R.layout.view_submission_item_relation_selection : R.layout.view_submission_item_relation;
        this.selection = new androidx.databinding.ObservableBoolean(multiple);
    }
}
