/*
 * Binds a submission into a picture-grid cell with the view_submission_item_picture layout, taking
 * a third of the grid's span. It keeps its own copies of the submission, upload state,
 * DerivedInfoBuilder and context beside those passed to the parent, and the overridden getters
 * return these copies. So showSubmission changes what getSubmission returns, and equals, hashCode
 * and toString are built on the same four values. An image icon drawable is built only on first
 * access to lazyPicture, while pictureDrawable starts empty.
 */
package app.submission.ui;

import kotlin.LazyKt;
import com.elvotia.air.editor.R;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.elvotia.air.core.entities.Submission;

import app.submission.derived.DerivedInfoBuilder;
import app.ui.StateKt;

public final class SubmissionPictureBindItem extends SubmissionItemBindItem {
    public final DerivedInfoBuilder computations;
    public final int layoutId;
    /**
     * On first access it builds a 12dp FontAwesome image icon wrapped in an ObservableField. It
     * reads a context field not declared in this class, not mContext.
     */
    public final kotlin.Lazy lazyPicture;
    public final Context mContext;
    public final androidx.databinding.ObservableField<Drawable> pictureDrawable;
    public Submission submission2;
    public final androidx.lifecycle.LiveData<Boolean> uploading2;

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
        return this.submission2;
    }

    @Override
    public final void showSubmission(Submission submission) {
        // Replacing the submission also changes equals and hashCode, so an item should not be
        // changed while it is a key in a hash-based collection.
        this.submission2 = submission;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmissionPictureBindItem)) {
            return false;
        }
        SubmissionPictureBindItem submissionPictureBindItem = (SubmissionPictureBindItem) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.submission2, submissionPictureBindItem.submission2) && kotlin.jvm.internal.Intrinsics.areEqual(this.uploading2, submissionPictureBindItem.uploading2) && kotlin.jvm.internal.Intrinsics.areEqual(this.computations, submissionPictureBindItem.computations) && kotlin.jvm.internal.Intrinsics.areEqual(this.mContext, submissionPictureBindItem.mContext);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((submission*31 + uploading)*31 + computations)*31 + context, the
        // same four that equals compares.
        return this.mContext.hashCode() + ((this.computations.hashCode() + ((this.uploading2.hashCode() + (this.submission2.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        Submission submission = this.submission2;
        androidx.lifecycle.LiveData liveData = this.uploading2;
        DerivedInfoBuilder derivedInfoBuilder = this.computations;
        Context context = this.mContext;
        return "SubmissionInPictureListBindItem(submission=" + submission + ", uploading=" + liveData + ", computations=" + derivedInfoBuilder + ", mContext=" + context + ")";
    }

    public SubmissionPictureBindItem(Submission submission, androidx.lifecycle.LiveData<Boolean> liveData, DerivedInfoBuilder derivedInfoBuilder, Context context) {
        super(submission, liveData, context);
        this.submission2 = submission;
        this.uploading2 = liveData;
        this.computations = derivedInfoBuilder;
        this.mContext = context;
        this.layoutId = R.layout.view_submission_item_picture;
        this.lazyPicture = LazyKt.lazy(() -> {
            com.mikepenz.iconics.IconicsDrawable iconDrawable = new com.mikepenz.iconics.IconicsDrawable(this.context);
            iconDrawable.icon(com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome.Icon.faw_image1); // FA4 faw_picture_o
            iconDrawable.size(com.mikepenz.iconics.IconicsSize.dp(12));
            return new androidx.databinding.ObservableField<>(iconDrawable);
        });
        this.pictureDrawable = new androidx.databinding.ObservableField<>();
    }

    @Override
    public final int getSpanSize(int spanCount, int position) {
        // Integer division: a spanCount of 6 gives 2, so three items fit per row, 4 gives 1, and
        // anything below 3 gives 0.
        return spanCount / 3;
    }
}
