/*
 * Frame used when RelatedSubmissionsCreator runs an automatism through its single-suspension entry
 * point. The listener and the creator reference survive the pause, and invokeSuspend saves the
 * resumed value before calling executeAutomatism again with this frame.
 */
package app.torveria.continuations;

import com.elvotia.air.core.entities.torveria.AutomatismListener;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "CreateRelatedSubmissionsActionUseCase.kt", l = {41}, m = "invoke", c = "com.elvotia.air.domain.usecases.torveria.CreateRelatedSubmissionsActionUseCase")
public final class CreateRelatedSubmissionsInvokeContinuation extends ContinuationImpl {

    // Listener for the create-related-submissions automatism, read back after resuming.
    public AutomatismListener.CreateRelatedSubmissionsListener listener;
    public RelatedSubmissionsCreator useCase;
    public int label;
    public Object result;
    public final RelatedSubmissionsCreator owner;

    public CreateRelatedSubmissionsInvokeContinuation(RelatedSubmissionsCreator owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All four leading arguments are null because the resumed call reads its inputs from this
        // frame's fields.
        return owner.executeAutomatism(null, null, null, null, this);
    }
}
