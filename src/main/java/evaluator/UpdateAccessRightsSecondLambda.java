/*
 * Suspend lambda that recomputes access rights only for fields whose names are in a given set,
 * then refreshes the triggers once. It does not suspend, so one invokeSuspend pass completes it.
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

import java.util.Set;

@DebugMetadata(c = "com.elvotia.air.editor.evaluator.ConditionEvaluator$updateAccessRightsAfterEvaluate$5", f = "ConditionEvaluator.kt", l = {}, m = "invokeSuspend")
public final class UpdateAccessRightsSecondLambda extends SuspendLambda implements Function2 {
    public final ConditionEvaluator conditionEvaluator;
    public final Set<String> fieldNames;

    public UpdateAccessRightsSecondLambda(ConditionEvaluator conditionEvaluator, Set<String> set, Continuation<? super UpdateAccessRightsSecondLambda> continuation) {
        super(2, (Continuation) continuation);
        this.conditionEvaluator = conditionEvaluator;
        this.fieldNames = set;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy is bound to the same evaluator and name set; obj is not used.
        return (Continuation<Unit>) (Continuation) new UpdateAccessRightsSecondLambda(this.conditionEvaluator, this.fieldNames, (Continuation) continuation);
    }

    public final Object invoke(Object p1, Object p2) {
        // p1 has to be a CoroutineScope or the cast throws; the new instance runs at once with
        // Unit.
        return ((UpdateAccessRightsSecondLambda) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result before any field is examined.
        ResultKt.throwOnFailure(obj);
        ConditionEvaluator conditionEvaluator = this.conditionEvaluator;
        for (StructureField structureField : conditionEvaluator.values.getFields()) {
            String name = structureField.getName();
            // Fields whose names are not in the set are skipped; with set {"a"} and fields a and
            // b, only a is updated.
            if (this.fieldNames.contains(name)) {
                conditionEvaluator.updateAccessRights(structureField);
            }
        }
        // Runs once after filtering, even when no field name matched, so triggers are refreshed in
        // every successful pass.
        ConditionEvaluator.updateTriggers(conditionEvaluator);
        return Unit.INSTANCE;
    }
}
