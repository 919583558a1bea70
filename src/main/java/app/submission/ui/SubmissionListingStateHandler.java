/*
 * Provides two callbacks for a submission listing activity, selected by action number. Action 0
 * takes a Boolean and shows the action bar's progress indicator when it is true. When it is false,
 * the indicator is set invisible. Any other action ignores its dialog argument and calls
 * finishWithResult on the activity. Both return Unit.
 */
package app.submission.ui;

import com.elvotia.air.editor.submissions.SubmissionListingActivity;

import app.editor.databinding.FieldActionBarBinding;

public final class SubmissionListingStateHandler implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final SubmissionListingActivity activity;

    public SubmissionListingStateHandler(SubmissionListingActivity submissionListingActivity, int i) {
        this.action = i;
        this.activity = submissionListingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        SubmissionListingActivity submissionListingActivity = this.activity;
        switch (this.action) {
            case 0:
                Boolean bool = (Boolean) obj;
                FieldActionBarBinding fieldActionBarBinding = submissionListingActivity.binding;
                if (fieldActionBarBinding != null) {
                    // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the indicator keeps its space
                    // in the layout while hidden.
                    int i = 4;
                    if (bool.booleanValue()) {
                        i = 0;
                    }
                    fieldActionBarBinding.progressIndicator.setVisibility(i);
                    break;
                } else {
                    // Reaching this with binding unset throws rather than skipping the update.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                androidx.appcompat.app.d_2 dialog = (androidx.appcompat.app.d_2) obj;
                int i2 = SubmissionListingActivity.NO_FLAGS;
                submissionListingActivity.finishWithResult();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
