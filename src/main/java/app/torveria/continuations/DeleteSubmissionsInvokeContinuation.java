/*
 * Frame for the entry point of DeleteSubmissionsAutomatismUseCase, which suspends once. The
 * listener and the use-case reference are saved for after the pause, and invokeSuspend records the
 * resumed value before re-entering runAutomatism with this frame.
 */
package app.torveria.continuations;

import com.elvotia.air.core.entities.torveria.AutomatismListener;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "DeleteSubmissionsActionUseCase.kt", l = {41}, m = "invoke", c = "com.elvotia.air.domain.usecases.torveria.DeleteSubmissionsActionUseCase")
public final class DeleteSubmissionsInvokeContinuation extends ContinuationImpl {

    // Listener for the delete-submissions automatism, kept until the resumed call needs it.
    public AutomatismListener.DeleteSubmissionsListener listener;
    public int label;
    public DeleteSubmissionsAutomatismUseCase useCase;
    public Object result;
    public final DeleteSubmissionsAutomatismUseCase owner;

    public DeleteSubmissionsInvokeContinuation(DeleteSubmissionsAutomatismUseCase owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null arguments here are never the real inputs; the resumed call restores them from the
        // fields above.
        return owner.runAutomatism(null, null, null, this);
    }
}
