/*
 * Frame used when a suspended registerCustomAppCount call on ConnectedSessionManager resumes; the
 * value arrives through invokeSuspend, is stored in result, and the call is re-entered with this
 * frame so it carries on from its saved label.
 */
package app.auth2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.core.definitions.local.MutableAuthenticationDataSource", f = "AuthenticationDataSource.kt", l = {151}, m = "registerCustomAppCount")
public final class RegisterCustomAppCountContinuation extends ContinuationImpl {
    public ConnectedSessionManager L$0;
    public Object result;
    public int label;
    public final ConnectedSessionManager this$0;

    public RegisterCustomAppCountContinuation(ConnectedSessionManager mutableAuthenticationDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mutableAuthenticationDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the top bit keeps the current step number while marking the frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.registerCustomAppCount(0, this);
    }
}
