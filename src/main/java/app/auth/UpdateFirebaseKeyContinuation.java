/*
 * Frame for the use case's invoke method, holding the value delivered on resume and the state
 * label between suspensions.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.login.user.UpdateFirebaseKeyUseCase", f = "UpdateFirebaseKeyUseCase.kt", l = 23, m = "execute")
public final class UpdateFirebaseKeyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UpdateFirebaseKeyUseCase useCase;

    public UpdateFirebaseKeyContinuation(UpdateFirebaseKeyUseCase updateFirebaseKeyUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.useCase = updateFirebaseKeyUseCase;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marking label with the sign bit before calling invoke lets invoke treat this object as
        // its resumed frame.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.invoke(this);
    }
}
