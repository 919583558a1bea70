/*
 * Factory that builds one SubmissionPlanBindItem per submission, and every item shares the
 * DerivedInfoBuilder given here. createViewHolder checks the context and the three functions for
 * null, but not the submission. It then attaches a SubmissionActionCallbacks listener wired from
 * the three functions.
 */
package app.submission.ui;

import android.content.Context;

import app.submission.derived.DerivedInfoBuilder;
import com.elvotia.air.core.entities.Submission;

import kotlin.jvm.functions.Function2;

public final class SubmissionViewFactory implements app.ui.fragments.ViewHolderFactory {
    public final DerivedInfoBuilder repository;

    public SubmissionViewFactory(DerivedInfoBuilder derivedInfoBuilder) {
        this.repository = derivedInfoBuilder;
    }

    @Override
    public final SubmissionPlanBindItem createViewHolder(Context context, Submission submission, Function2 onClicked, Function2 onSelectionClicked, Function2 onDelete) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClicked, "onClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSelectionClicked, "onSelectionClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        SubmissionPlanBindItem submissionPlanBindItem = new SubmissionPlanBindItem(submission, this.repository, context);
        // The argument order matches SubmissionActionCallbacks: click, selection, delete; swapping
        // them would send clicks to the wrong action.
        submissionPlanBindItem.listener = new SubmissionActionCallbacks(onClicked, onSelectionClicked, onDelete);
        return submissionPlanBindItem;
    }
}
