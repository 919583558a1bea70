/*
 * Keeps the state of AddRelationFieldTriggers.invoke across its single suspension point, so the
 * work can resume where it paused. On resumption, invokeSuspend stores the delivered value and
 * calls invoke again, passing this object as the continuation.
 */
package app.torveria.continuations;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "AddRelationFieldTriggers.kt", l = {13}, m = "invoke", c = "com.elvotia.air.domain.usecases.torveria.AddRelationFieldTriggers")
public final class AddRelationFieldTriggersContinuation extends ContinuationImpl {

    // Loop position saved across the suspension, so resuming continues from the next element
    // instead of restarting the iteration.
    public Iterator iterator;
    public AddRelationFieldTriggers useCase;
    public int label;
    public Object result;
    public final AddRelationFieldTriggers owner;

    public AddRelationFieldTriggersContinuation(AddRelationFieldTriggers owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as being resumed, which is how the re-entered
        // method tells a resumption apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
