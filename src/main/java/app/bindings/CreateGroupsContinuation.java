package app.bindings;

import android.content.Context;

import gb.ContinuationImpl;
import gb.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.list.SubmissionGroupFactory", f = "SubmissionBindItemFactory.kt", l = {83, 86}, m = "createAndSortExpandableGroups")
public final class CreateGroupsContinuation extends ContinuationImpl {
    public final SubmissionGroupFactory this$0;
    public SubmissionGroupFactory L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Context L$9;
    public SubmissionGroupFactory L$10;
    public boolean Z$0;
    public Object result;
    public int label;

    public CreateGroupsContinuation(SubmissionGroupFactory submissionGroupFactory, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = submissionGroupFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume. The null arguments are then ignored, because the
        // state comes from the L$ fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createAndSortExpandableGroups(null, null, null, null, false, null, null, null, null, null, this);
    }
}
