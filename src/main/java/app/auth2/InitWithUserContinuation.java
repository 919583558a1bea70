/*
 * Saved state for a suspended checkVertical call on ConnectedSessionManager; the owning manager is
 * kept in this$0 and the frame is passed back into checkVertical each time the coroutine resumes.
 */
package app.auth2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.core.definitions.local.MutableAuthenticationDataSource", f = "AuthenticationDataSource.kt", l = {103}, m = "initWithUser")
public final class InitWithUserContinuation extends ContinuationImpl {
    public ConnectedSessionManager L$0;
    public Object result;
    public int label;
    public final ConnectedSessionManager this$0;

    public InitWithUserContinuation(ConnectedSessionManager mutableAuthenticationDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mutableAuthenticationDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the label with its top bit, the Kotlin signal that this frame is being resumed and
        // should be reused.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkVertical(0L, this);
    }
}
