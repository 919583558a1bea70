/*
 * Resume state for SubmissionEvaluator.loadConditions. It keeps the bundle and the loaded
 * conditions so they are still available once the call resumes.
 */
package evaluator;

import app.concurrent.SubmissionBundle;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.evaluator.Evaluator", f = "Evaluator.kt", l = {104, 112}, m = "initConditionEvaluator")
public final class InitConditionEvaluatorContinuation extends ContinuationImpl {
    public SubmissionBundle bundle;
    public Object result;
    public int label;
    public final SubmissionEvaluator evaluator;
    public Object conditions;
    public SubmissionEvaluator submissionEvaluator;

    public InitConditionEvaluatorContinuation(SubmissionEvaluator submissionEvaluator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.evaluator = submissionEvaluator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells loadConditions this is a resume; the call returns its value or
        // COROUTINE_SUSPENDED.
        this.label |= 0x80000000;
        return evaluator.loadConditions(null, this);
    }
}
