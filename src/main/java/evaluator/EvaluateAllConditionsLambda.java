/*
 * Suspend lambda that refreshes access rights for every field in the evaluator's values and then
 * updates the triggers once. Nothing in its body suspends, so a single invokeSuspend pass does all
 * the work and returns Unit.
 */
package evaluator;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import com.elvotia.air.core.entities.StructureField;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;

@DebugMetadata(c = "com.elvotia.air.editor.evaluator.ConditionEvaluator$evaluateAllConditions$3", f = "ConditionEvaluator.kt", l = {}, m = "invokeSuspend")
public final class EvaluateAllConditionsLambda extends SuspendLambda implements Function2 {
    public final ConditionEvaluator conditionEvaluator;

    public EvaluateAllConditionsLambda(ConditionEvaluator conditionEvaluator, Continuation<? super EvaluateAllConditionsLambda> completion) {
        super(2, (Continuation) completion);
        this.conditionEvaluator = conditionEvaluator;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each call builds a new lambda bound to the same evaluator; the value argument is not
        // used.
        return (Continuation<Unit>) (Continuation) new EvaluateAllConditionsLambda(this.conditionEvaluator, (Continuation) completion);
    }

    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope or the cast throws; the new instance runs at once with Unit
        // as its resume value.
        return ((EvaluateAllConditionsLambda) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value is a failed Result, before any field is touched.
        ResultKt.throwOnFailure(obj);
        ConditionEvaluator conditionEvaluator = this.conditionEvaluator;
        Iterator<StructureField> it = conditionEvaluator.values.getFields().iterator();
        while (it.hasNext()) {
            conditionEvaluator.updateAccessRights(it.next());
        }
        // Comes after the loop so the triggers see the access rights of all fields; with an empty
        // field list this is the only call made.
        ConditionEvaluator.updateTriggers(conditionEvaluator);
        return Unit.INSTANCE;
    }
}
