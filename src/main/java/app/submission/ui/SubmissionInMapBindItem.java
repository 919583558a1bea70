/*
 * Submission row for a map screen, bound to view_submission_item_map or, in selection mode, its
 * selection variant. It supplies only the submission, the repository and the layout; status,
 * progress, icon and label come from SubmissionItemBindItem. Equality and hash cover the
 * submission, the uploading LiveData, the builder, the selection flag and the Context.
 */
package app.submission.ui;

import android.content.Context;
import com.elvotia.air.editor.R;

import com.elvotia.air.core.entities.Submission;

import app.submission.derived.DerivedInfoBuilder;

public final class SubmissionInMapBindItem extends SubmissionItemBindItem {
    public final DerivedInfoBuilder computations;
    /**
     * Fixed at construction; it picks layoutRes and takes part in equals and hashCode.
     */
    public final boolean isSelectionMode;
    public final Context mContext;
    public final int layoutRes;
    /**
     * Shadows the base field; getSubmission and showSubmission use this one.
     */
    public Submission submission;
    public final androidx.lifecycle.LiveData<Boolean> uploading;

    public SubmissionInMapBindItem(Submission submission, androidx.lifecycle.LiveData<Boolean> uploading, DerivedInfoBuilder computations, boolean isSelectionMode, Context context) {
        // The superclass, which runs first, checks the context for null.
        super(submission, uploading, context);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(submission, "submission");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uploading, "uploading");
        this.submission = submission;
        this.uploading = uploading;
        this.computations = computations;
        this.isSelectionMode = isSelectionMode;
        this.mContext = context;
        this.layoutRes = isSelectionMode ? R.layout.view_submission_item_map_selection : R.layout.view_submission_item_map;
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
        return this.layoutRes;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SubmissionInMapBindItem)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.submission, ((SubmissionInMapBindItem)other).submission)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.uploading, ((SubmissionInMapBindItem)other).uploading)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.computations, ((SubmissionInMapBindItem)other).computations)) {
            return false;
        }
        // A different selection mode makes the rows unequal before the Context is compared.
        return this.isSelectionMode == ((SubmissionInMapBindItem)other).isSelectionMode ? kotlin.jvm.internal.Intrinsics.areEqual(this.mContext, ((SubmissionInMapBindItem)other).mContext) : false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 stand for true and false, and the Context is added last without a further
        // multiply.
        return this.mContext.hashCode() + ((this.isSelectionMode ? 1231 : 1237) + (this.computations.hashCode() + (this.uploading.hashCode() + this.submission.hashCode() * 0x1F) * 0x1F) * 0x1F) * 0x1F;
    }

    /**
     * Only this subclass field changes; layoutRes and any lazy value already computed stay as they
     * were.
     */
    @Override
    public final void showSubmission(Submission submission) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(submission, "<set-?>");
        this.submission = submission;
    }

    @Override
    public final String toString() {
        return "SubmissionInMapBindItem(submission=" + this.submission + ", uploading=" + this.uploading + ", computations=" + this.computations + ", isSelectionMode=" + this.isSelectionMode + ", mContext=" + this.mContext + ')';
    }
}
