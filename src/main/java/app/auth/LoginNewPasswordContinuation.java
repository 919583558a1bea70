/*
 * Resume frame for LoginNewPasswordUseCase.execute: savedUseCase, the resume value and the state
 * label persist across its suspensions, and invokeSuspend restarts execute with this object.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.login.user.LoginNewPasswordUseCase", f = "LoginNewPasswordUseCase.kt", l = {18, 20}, m = "execute")
public final class LoginNewPasswordContinuation extends ContinuationImpl {
    public LoginNewPasswordUseCase savedUseCase;
    public Object result;
    public int label;
    public final LoginNewPasswordUseCase useCase;

    public LoginNewPasswordContinuation(LoginNewPasswordUseCase loginNewPasswordUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.useCase = loginNewPasswordUseCase;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Raising the sign bit lets execute tell that this call is a resume rather than a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.execute(null, this);
    }
}
