/*
 * Holds the suspended state of SubmissionListBuilder.sortSubmissions. L$0 to L$2 keep a builder, a
 * list and a search result across suspension, result keeps the resumed value and label keeps the
 * resume point. invokeSuspend saves the result, sets label's top bit and calls sortSubmissions
 * again with null arguments and this object as the continuation.
 */
package app.bindings;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import search.SearchSubmissionUseCaseResult;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.list.SubmissionGroupFactory", f = "SubmissionBindItemFactory.kt", l = {122, 126}, m = "orderSubmissions")
public final class OrderSubmissionsContinuation extends ContinuationImpl {
    public final SubmissionListBuilder this$0;
    public SubmissionListBuilder L$0;
    public List L$1;
    public SearchSubmissionUseCaseResult L$2;
    public Object result;
    public int label;

    public OrderSubmissionsContinuation(SubmissionListBuilder submissionGroupFactory, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = submissionGroupFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sortSubmissions(null, null, this);
    }
}
