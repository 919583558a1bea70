/*
 * Resume state for SubmissionEvaluator.evaluateFormula, keeping only the label, the awaited result
 * and an extra evaluator reference across its suspension.
 */
package evaluator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.evaluator.Evaluator", f = "Evaluator.kt", l = 173, m = "evaluateById")
public final class EvaluateByIdContinuation extends ContinuationImpl {
    public final SubmissionEvaluator evaluator;
    public Object result;
    public int label;
    public SubmissionEvaluator submissionEvaluator;

    public EvaluateByIdContinuation(SubmissionEvaluator submissionEvaluator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.evaluator = submissionEvaluator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume; evaluateFormula is called again with this continuation and
        // its value or COROUTINE_SUSPENDED is returned.
        this.label |= 0x80000000;
        return evaluator.evaluateFormula(null, null, this);
    }
}
