/*
 * Suspension frame for ConnectedSessionManager.registerVertical; it stores the owning manager, one
 * saved slot, the last result and the step label, and invokeSuspend re-invokes registerVertical
 * with this frame to continue.
 */
package app.auth2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.core.definitions.local.MutableAuthenticationDataSource", f = "AuthenticationDataSource.kt", l = {142, 145}, m = "registerVertical")
public final class RegisterVerticalContinuation extends ContinuationImpl {
    public ConnectedSessionManager L$0;
    public Object result;
    public int label;
    public final ConnectedSessionManager this$0;

    public RegisterVerticalContinuation(ConnectedSessionManager mutableAuthenticationDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mutableAuthenticationDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A negative label, by Kotlin's convention, signals that this frame already exists and is
        // being resumed rather than freshly created.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.registerVertical(null, this);
    }
}
