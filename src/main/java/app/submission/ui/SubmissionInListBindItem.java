/*
 * Plain list row for a submission, bound to view_submission_item_list, which may also carry a
 * conflicted CompleteSubmission. It adds no derived text of its own: status, icon and label come
 * from SubmissionItemBindItem and are looked up through the DerivedInfoBuilder it returns as its
 * repository.
 */
package app.submission.ui;

import android.content.Context;
import com.elvotia.air.editor.R;

import com.elvotia.air.core.entities.CompleteSubmission;
import com.elvotia.air.core.entities.Submission;

import app.submission.derived.DerivedInfoBuilder;

public final class SubmissionInListBindItem extends SubmissionItemBindItem {
    public final DerivedInfoBuilder computations;
    public final Context mContext;
    /**
     * Null when there is no conflict; equals and hashCode include it, and a null hashes as 0.
     */
    public final CompleteSubmission conflictedSubmission;
    /**
     * Shadows the base field: getSubmission returns this one and showSubmission replaces only this
     * one.
     */
    public Submission submission;
    public final androidx.lifecycle.LiveData<Boolean> uploading;
    /**
     * Starts true and is left out of equals, hashCode and toString.
     */
    public boolean enabled;

    public SubmissionInListBindItem(Submission submission, androidx.lifecycle.LiveData<Boolean> uploading, DerivedInfoBuilder computations, Context mContext, CompleteSubmission conflictedSubmission) {
        // The superclass rejects a null submission before the fields here are set.
        super(submission, uploading, mContext);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uploading, "uploading");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.submission = submission;
        this.uploading = uploading;
        this.computations = computations;
        this.mContext = mContext;
        this.conflictedSubmission = conflictedSubmission;
        this.enabled = true;
    }

    @Override
    public final DerivedInfoBuilder getSubmissionRepository() {
        return this.computations;
    }

    @Override
    public final Submission getSubmission() {
        return this.submission;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.view_submission_item_list;
    }

    /**
     * Two rows are equal when all five constructor values match, read at call time, so a
     * showSubmission on either side can change the answer.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SubmissionInListBindItem)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.submission, ((SubmissionInListBindItem)other).submission)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.uploading, ((SubmissionInListBindItem)other).uploading)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.computations, ((SubmissionInListBindItem)other).computations)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.mContext, ((SubmissionInListBindItem)other).mContext)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.conflictedSubmission, ((SubmissionInListBindItem)other).conflictedSubmission);
    }

    @Override
    public final int hashCode() {
        // Four fields are folded with factor 31, then the conflicted submission is added last
        // without a further multiply.
        int hash = (this.mContext.hashCode() + (this.computations.hashCode() + (this.uploading.hashCode() + this.submission.hashCode() * 0x1F) * 0x1F) * 0x1F) * 0x1F;
        CompleteSubmission conflicted = this.conflictedSubmission;
        return hash + (conflicted == null ? 0 : conflicted.hashCode());
    }

    @Override
    public final void showSubmission(Submission submission) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(submission, "<set-?>");
        this.submission = submission;
    }

    @Override
    public final String toString() {
        return "SubmissionInListBindItem(submission=" + this.submission + ", uploading=" + this.uploading + ", computations=" + this.computations + ", mContext=" + this.mContext + ", conflictedSubmission=" + this.conflictedSubmission + ')';
    }
}
