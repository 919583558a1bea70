/*
 * Frame for the company-code lookup in GetUserServersUseCase: it records the resume value and the
 * state label, and re-enters executeWithCompanyCode with itself.
 */
package app.auth;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.login.user.GetUserServersUseCase", f = "GetUserServersUseCase.kt", l = {22}, m = "executeWithCompanyCode-gIAlu-s")
public final class GetUserServersWithCompanyCodeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GetUserServersUseCase useCase;

    public GetUserServersWithCompanyCodeContinuation(GetUserServersUseCase getUserServersUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.useCase = getUserServersUseCase;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.useCase.executeWithCompanyCode(null, this);
        // executeWithCompanyCode yields the bare payload of a Result, so a finished value is boxed
        // back into a Result for the caller; COROUTINE_SUSPENDED passes through unboxed so the
        // caller keeps waiting.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
