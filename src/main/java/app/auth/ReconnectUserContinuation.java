/*
 * Keeps the state of ReconnectUserUseCase.execute between suspensions, holding the use case, the
 * value passed on resume and the state label.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.login.user.ReconnectUserUseCase", f = "ReconnectUserUseCase.kt", l = {19, 27}, m = "execute")
public final class ReconnectUserContinuation extends ContinuationImpl {
    public ReconnectUserUseCase savedUseCase;
    public Object result;
    public int label;
    public final ReconnectUserUseCase useCase;

    public ReconnectUserContinuation(ReconnectUserUseCase reconnectUserUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.useCase = reconnectUserUseCase;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE keeps the state index in the low bits while flagging the
        // re-entry for execute.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.execute(0L, this);
    }
}
