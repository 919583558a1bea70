/*
 * Holds the suspended state of SubmissionListBuilder.loadItems between its suspension points. The
 * L$ fields keep values, Z$0 keeps a boolean, result keeps the value delivered on resume and label
 * keeps the resume point. On resume, invokeSuspend stores the result, sets the top bit of label
 * and calls loadItems again with null arguments, passing this object as the continuation.
 */
package app.bindings;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.list.SubmissionGroupFactory", f = "SubmissionBindItemFactory.kt", l = {83, 86}, m = "createAndSortExpandableGroups")
public final class CreateGroupsContinuation extends ContinuationImpl {
    public final SubmissionListBuilder this$0;
    public SubmissionListBuilder L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Context L$9;
    public SubmissionListBuilder L$10;
    public boolean Z$0;
    public Object result;
    public int label;

    public CreateGroupsContinuation(SubmissionListBuilder submissionGroupFactory, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = submissionGroupFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume, while the lower bits still hold the resume
        // point.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadItems(null, null, null, null, false, null, null, null, null, null, this);
    }
}
