/*
 * Frame for the username lookup in GetUserServersUseCase, holding the resume value and the state
 * label and calling executeWithUsername again with itself on resume.
 */
package app.auth;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.login.user.GetUserServersUseCase", f = "GetUserServersUseCase.kt", l = {16}, m = "executeWithUsername-gIAlu-s")
public final class GetUserServersWithUsernameContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GetUserServersUseCase useCase;

    public GetUserServersWithUsernameContinuation(GetUserServersUseCase getUserServersUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.useCase = getUserServersUseCase;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.useCase.executeWithUsername(null, this);
        // A completed call hands back the Result's payload, which is wrapped in a Result again
        // here; the suspension marker is returned untouched, since wrapping it would hide the
        // pause from the caller.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
