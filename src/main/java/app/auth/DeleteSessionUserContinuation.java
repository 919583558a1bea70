/*
 * Holds the paused state of DeleteSessionUserUseCase.execute, namely the resume value and the
 * state label, and restarts that method when the coroutine continues.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.login.user.DeleteSessionUserUseCase", f = "DeleteSessionUserUseCase.kt", l = {17}, m = "execute")
public final class DeleteSessionUserContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeleteSessionUserUseCase useCase;

    public DeleteSessionUserContinuation(DeleteSessionUserUseCase deleteSessionUserUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.useCase = deleteSessionUserUseCase;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // With the sign bit of label raised, execute can take this object as its existing frame
        // and continue at the stored step.
        return this.useCase.execute(0L, this);
    }
}
