/*
 * Resumption record for ConnectedSessionManager.updatePasscode; two manager-typed slots and the
 * label persist between suspensions, and invokeSuspend stores the resumed value before calling
 * updatePasscode with this record.
 */
package app.auth2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.core.definitions.local.MutableAuthenticationDataSource", f = "AuthenticationDataSource.kt", l = {197}, m = "registerPasscode")
public final class RegisterPasscodeContinuation extends ContinuationImpl {
    public ConnectedSessionManager L$0;
    public ConnectedSessionManager L$1;
    public Object result;
    public int label;
    public final ConnectedSessionManager this$0;

    public RegisterPasscodeContinuation(ConnectedSessionManager mutableAuthenticationDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mutableAuthenticationDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the bit of Integer.MIN_VALUE tells the callee this is an existing frame, while
        // the low bits still select the step to continue.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updatePasscode(null, this);
    }
}
