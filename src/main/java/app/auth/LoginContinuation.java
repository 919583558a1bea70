/*
 * Frame for LoginUseCase.login that keeps the use case, the login inputs and the state label
 * across a pause, then calls login again with itself on resume.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.login.user.LoginUseCase", f = "LoginUseCase.kt", l = {21}, m = "execute")
public final class LoginContinuation extends ContinuationImpl {
    public LoginUseCase savedUseCase;
    // username, password and companyCode carry the login arguments across the suspension, since
    // the call below passes null for each of them.
    public String username;
    public String password;
    public String companyCode;
    public Object result;
    public int label;
    public final LoginUseCase useCase;

    public LoginContinuation(LoginUseCase loginUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.useCase = loginUseCase;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.login(null, null, null, this);
    }
}
