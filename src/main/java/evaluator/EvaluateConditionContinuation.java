/*
 * Resume state for ConditionEvaluator.evaluateCondition. It keeps the StructureCondition under
 * evaluation, so that condition is still at hand after the suspension.
 */
package evaluator;

import com.elvotia.air.core.entities.StructureCondition;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.evaluator.ConditionEvaluator", f = "ConditionEvaluator.kt", l = 176, m = "evaluateCondition")
public final class EvaluateConditionContinuation extends ContinuationImpl {
    public final ConditionEvaluator evaluator;
    public Object result;
    public int label;
    public ConditionEvaluator outer;
    public StructureCondition condition;


    public EvaluateConditionContinuation(ConditionEvaluator conditionEvaluator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.evaluator = conditionEvaluator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells evaluateCondition it is resuming, not starting; the call then
        // returns its value or COROUTINE_SUSPENDED.
        this.label |= 0x80000000;
        return evaluator.evaluateCondition(null, this);
    }
}
