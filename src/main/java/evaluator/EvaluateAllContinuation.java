/*
 * Resume state for SubmissionEvaluator.evaluateAll. Besides label and result, it keeps a second
 * reference to the evaluator that is available once evaluateAll resumes.
 */
package evaluator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.evaluator.Evaluator", f = "Evaluator.kt", l = {81, 85, 94}, m = "evaluateAll")
public final class EvaluateAllContinuation extends ContinuationImpl {
    public final SubmissionEvaluator evaluator;
    public Object result;
    public int label;
    public SubmissionEvaluator submissionEvaluator;

    public EvaluateAllContinuation(SubmissionEvaluator submissionEvaluator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.evaluator = submissionEvaluator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resume through the sign bit, then re-enters evaluateAll with this object; the
        // value or COROUTINE_SUSPENDED is passed back.
        this.label |= 0x80000000;
        return evaluator.evaluateAll(this);
    }
}
