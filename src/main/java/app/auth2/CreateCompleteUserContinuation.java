/*
 * Holds the suspended state of a ConnectedSessionManager call so it can resume later;
 * invokeSuspend records the value delivered on resumption and calls loginSession again with this
 * object, which continues from the saved step.
 */
package app.auth2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.core.definitions.local.MutableAuthenticationDataSource", f = "AuthenticationDataSource.kt", l = {162, 163, 167}, m = "createCompleteUser")
public final class CreateCompleteUserContinuation extends ContinuationImpl {
    public ConnectedSessionManager L$0;
    public ConnectedSessionManager L$1;
    public Object result;
    public int label;
    public final ConnectedSessionManager this$0;

    public CreateCompleteUserContinuation(ConnectedSessionManager mutableAuthenticationDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mutableAuthenticationDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin's convention the set sign bit marks this frame as being resumed, so the called
        // method reuses it rather than treating it as a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loginSession(this);
    }
}
