/*
 * Keeps the suspended state of CheckConnectedUserUseCase.execute: the use case held across the
 * pause, the state label and the value it was resumed with, so that execute can carry on from
 * where it stopped.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.login.user.CheckConnectedUserUseCase", f = "CheckConnectedUserUseCase.kt", l = {20}, m = "execute")
public final class CheckConnectedUserContinuation extends ContinuationImpl {
    public CheckConnectedUserUseCase savedUseCase;
    public Object result;
    public int label;
    public final CheckConnectedUserUseCase useCase;

    public CheckConnectedUserContinuation(CheckConnectedUserUseCase checkConnectedUserUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.useCase = checkConnectedUserUseCase;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so execute reuses this frame instead of building a new one.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.execute(this);
    }
}
