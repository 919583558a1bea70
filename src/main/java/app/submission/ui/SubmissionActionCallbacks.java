/*
 * Adapts three Function2 values to the submission action listener and forwards each event's
 * submission and item to the matching function. Each method checks only that the submission is
 * non-null; the holder is passed on without a check, so it may be null. The stored functions are
 * fixed at construction.
 */
package app.submission.ui;

import com.elvotia.air.core.entities.Submission;

import kotlin.jvm.functions.Function2;

/**
 * The listener methods map onto the stored functions: delete request to delete, click to item
 * click, long click to selection.
 */
public final class SubmissionActionCallbacks implements AbsSubmissionBindItem.SubmissionActionListener {
    /**
     * Stored with exact type arguments; the wildcard parameters are cast to them without any
     * runtime conversion.
     */
    public final Function2<Submission, com.xwray.groupie.databinding.BindableItem<androidx.databinding.ViewDataBinding>, kotlin.Unit> onDelete;
    public final Function2<Submission, com.xwray.groupie.databinding.BindableItem<androidx.databinding.ViewDataBinding>, kotlin.Unit> onItemClicked;
    public final Function2<Submission, com.xwray.groupie.databinding.BindableItem<androidx.databinding.ViewDataBinding>, kotlin.Unit> onSelectionClicked;

    /**
     * The parameter order is item click, selection, delete, which differs from the field order;
     * callers must pass the functions in this order, as SubmissionViewFactory does.
     */
    public SubmissionActionCallbacks(Function2<? super Submission, ? super com.xwray.groupie.databinding.BindableItem<androidx.databinding.ViewDataBinding>, kotlin.Unit> onItemClicked, Function2<? super Submission, ? super com.xwray.groupie.databinding.BindableItem<androidx.databinding.ViewDataBinding>, kotlin.Unit> onSelectionClicked, Function2<? super Submission, ? super com.xwray.groupie.databinding.BindableItem<androidx.databinding.ViewDataBinding>, kotlin.Unit> onDelete) {
        this.onItemClicked = (Function2<Submission, com.xwray.groupie.databinding.BindableItem<androidx.databinding.ViewDataBinding>, kotlin.Unit>) (Function2) onItemClicked;
        this.onSelectionClicked = (Function2<Submission, com.xwray.groupie.databinding.BindableItem<androidx.databinding.ViewDataBinding>, kotlin.Unit>) (Function2) onSelectionClicked;
        this.onDelete = (Function2<Submission, com.xwray.groupie.databinding.BindableItem<androidx.databinding.ViewDataBinding>, kotlin.Unit>) (Function2) onDelete;
    }

    @Override
    public final void onDeleteRequested(Submission submission, SubmissionItemBindItem holder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(submission, "submission");
        // The holder arrives as a SubmissionItemBindItem and reaches the function as a
        // BindableItem.
        this.onDelete.invoke(submission, holder);
    }

    @Override
    public final void onSubmissionClicked(Submission submission, SubmissionItemBindItem holder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(submission, "submission");
        // Plain clicks go to the first constructor argument.
        this.onItemClicked.invoke(submission, holder);
    }

    @Override
    public final void onSubmissionLongClicked(Submission submission, SubmissionItemBindItem holder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(submission, "submission");
        this.onSelectionClicked.invoke(submission, holder);
    }
}
