/*
 * Carries TokenRefreshUseCase.execute across its suspension points: savedUseCase keeps the use
 * case, result holds the value delivered on resume, and label holds the current step.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.login.user.TokenRefreshUseCase", f = "TokenRefreshUseCase.kt", l = {13, 15}, m = "execute")
public final class TokenRefreshContinuation extends ContinuationImpl {
    public TokenRefreshUseCase savedUseCase;
    public Object result;
    public int label;
    public final TokenRefreshUseCase useCase;

    public TokenRefreshContinuation(TokenRefreshUseCase tokenRefreshUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.useCase = tokenRefreshUseCase;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flag in the sign bit tells execute to continue in this frame instead of starting a
        // new call.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.execute(this);
    }
}
