/*
 * Suspend lambda that recomputes access rights for every field in the evaluator's values and then
 * refreshes the triggers a single time. There is no suspension point in it, so invokeSuspend
 * finishes in one pass.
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

@DebugMetadata(c = "com.elvotia.air.editor.evaluator.ConditionEvaluator$updateAccessRightsAfterEvaluate$3", f = "ConditionEvaluator.kt", l = {}, m = "invokeSuspend")
public final class UpdateAccessRightsFirstLambda extends SuspendLambda implements Function2 {
    public final ConditionEvaluator conditionEvaluator;

    public UpdateAccessRightsFirstLambda(ConditionEvaluator conditionEvaluator, Continuation<? super UpdateAccessRightsFirstLambda> continuation) {
        super(2, (Continuation) continuation);
        this.conditionEvaluator = conditionEvaluator;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh lambda bound to the same evaluator is made each time; obj is ignored.
        return (Continuation<Unit>) (Continuation) new UpdateAccessRightsFirstLambda(this.conditionEvaluator, (Continuation) continuation);
    }

    public final Object invoke(Object p1, Object p2) {
        // The cast fails if p1 is not a CoroutineScope; otherwise the new instance runs
        // immediately, resumed with Unit.
        return ((UpdateAccessRightsFirstLambda) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, so no field is updated on failure.
        ResultKt.throwOnFailure(obj);
        ConditionEvaluator conditionEvaluator = this.conditionEvaluator;
        Iterator<StructureField> it = conditionEvaluator.values.getFields().iterator();
        while (it.hasNext()) {
            conditionEvaluator.updateAccessRights(it.next());
        }
        // Placed after the loop so triggers are computed from the updated rights of all fields;
        // with no fields, only this call runs.
        ConditionEvaluator.updateTriggers(conditionEvaluator);
        return Unit.INSTANCE;
    }
}
