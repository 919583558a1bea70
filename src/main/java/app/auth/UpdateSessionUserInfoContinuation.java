/*
 * Keeps the state of UpdateSessionUserInfoUseCase.updateSessionUserInfo while it is suspended,
 * namely savedUseCase, the resume value and the step label, and re-enters that method on resume.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.login.user.UpdateSessionUserInfoUseCase", f = "UpdateSessionUserInfoUseCase.kt", l = {19, 27, 29}, m = "execute")
public final class UpdateSessionUserInfoContinuation extends ContinuationImpl {
    public UpdateSessionUserInfoUseCase savedUseCase;
    public Object result;
    public int label;
    public final UpdateSessionUserInfoUseCase useCase;

    public UpdateSessionUserInfoContinuation(UpdateSessionUserInfoUseCase updateSessionUserInfoUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.useCase = updateSessionUserInfoUseCase;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR leaves the step index intact and only adds the resume flag in the top bit.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.updateSessionUserInfo(this);
    }
}
