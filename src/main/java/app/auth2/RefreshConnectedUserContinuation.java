/*
 * Resumption frame for SessionManager.restoreSession: it captures the manager at construction, and
 * when resumed it saves the incoming value and calls restoreSession with itself as the
 * continuation.
 */
package app.auth2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.core.definitions.local.AuthenticationDataSource", f = "AuthenticationDataSource.kt", l = {75}, m = "refreshConnectedUser")
public final class RefreshConnectedUserContinuation extends ContinuationImpl {
    public SessionManager L$0;
    public Object result;
    public int label;
    public final SessionManager this$0;

    public RefreshConnectedUserContinuation(SessionManager authenticationDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authenticationDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the top bit, leaving the state number in the low bits intact
        // for the callee to read.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.restoreSession(this);
    }
}
