/*
 * Frame for ResetPasswordUseCase.resetPassword that stores the resume value and the state label,
 * and calls resetPassword again with itself once the coroutine resumes.
 */
package app.auth;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.login.user.ResetPasswordUseCase", f = "ResetPasswordUseCase.kt", l = {8}, m = "execute-0E7RQCE")
public final class ResetPasswordContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResetPasswordUseCase useCase;

    public ResetPasswordContinuation(ResetPasswordUseCase resetPasswordUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.useCase = resetPasswordUseCase;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.useCase.resetPassword(null, null, this);
        // A completed call returns the Result's bare payload, which is rewrapped in a Result here;
        // the COROUTINE_SUSPENDED marker is returned as is, since wrapping it would hide the
        // suspension from the caller.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
