/*
 * Resume state for ConditionEvaluator.evaluateAll. It keeps the iterator being walked, so after a
 * suspension the walk picks up at the same element instead of restarting.
 */
package evaluator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Iterator;

@DebugMetadata(c = "com.elvotia.air.editor.evaluator.ConditionEvaluator", f = "ConditionEvaluator.kt", l = {62, 67}, m = "evaluateAllConditions")
public final class EvaluateAllConditionsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConditionEvaluator evaluator;
    public ConditionEvaluator outer;
    public Iterator iterator;

    public EvaluateAllConditionsContinuation(ConditionEvaluator evaluator, ContinuationImpl completion) {
        super(completion);
        this.evaluator = evaluator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resume via the sign bit, then re-enters evaluateAll with this continuation and
        // passes back its value or COROUTINE_SUSPENDED.
        this.label |= 0x80000000;
        return evaluator.evaluateAll(this);
    }
}
