/*
 * Resume state for ConditionEvaluator.evaluateFieldChange. It keeps the iterator over conditions,
 * the current StructureCondition and a value, so the walk over conditions resumes where it
 * stopped.
 */
package evaluator;

import com.elvotia.air.core.entities.StructureCondition;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Iterator;

@DebugMetadata(c = "com.elvotia.air.editor.evaluator.ConditionEvaluator", f = "ConditionEvaluator.kt", l = {87, 91, 102, 110}, m = "updateAccessRightsAfterEvaluate")
public final class UpdateAccessRightsAfterEvaluateContinuation extends ContinuationImpl {
    public final ConditionEvaluator evaluator;
    public Object value;
    public Object result;
    public ConditionEvaluator outer;
    public Iterator iterator;
    public StructureCondition condition;
    public int label;

    public UpdateAccessRightsAfterEvaluateContinuation(ConditionEvaluator conditionEvaluator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.evaluator = conditionEvaluator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume; evaluateFieldChange is re-entered with this
        // continuation and its value or COROUTINE_SUSPENDED is returned.
        this.label |= 0x80000000;
        return evaluator.evaluateFieldChange(null, this);
    }
}
