/*
 * Predicate over submission items that, when task filtering is on, keeps only items whose
 * submission has a task, unless includeAll overrides it.
 */
package app.bindings;

import app.submission.ui.SubmissionItemBindItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaskFilter implements Function1 {
    public final boolean filterByTask;
    public final boolean includeAll;

    public TaskFilter(boolean filterByTask, boolean includeAll) {
        this.filterByTask = filterByTask;
        this.includeAll = includeAll;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SubmissionItemBindItem submissionItemBindItem = (SubmissionItemBindItem) obj;
        Intrinsics.checkNotNullParameter(submissionItemBindItem, "it");
        boolean filter = this.filterByTask;
        // Truth table: filterByTask false gives true; includeAll true gives true; otherwise true
        // only when getTask is non-null.
        return Boolean.valueOf(!filter || this.includeAll || submissionItemBindItem.getSubmission().getTask() != null);
    }
}
