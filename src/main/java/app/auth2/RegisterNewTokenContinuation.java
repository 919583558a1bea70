/*
 * Continuation frame for ConnectedSessionManager.refreshToken, with a Token-typed slot kept
 * alongside the manager across suspension; invokeSuspend stores the value it is resumed with and
 * hands this frame back to refreshToken.
 */
package app.auth2;

import com.elvotia.air.core.entities.Token;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.core.definitions.local.MutableAuthenticationDataSource", f = "AuthenticationDataSource.kt", l = {129}, m = "registerNewToken")
public final class RegisterNewTokenContinuation extends ContinuationImpl {
    public ConnectedSessionManager L$0;
    public Token L$1;
    public Object result;
    public int label;
    public final ConnectedSessionManager this$0;

    public RegisterNewTokenContinuation(ConnectedSessionManager mutableAuthenticationDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mutableAuthenticationDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks a resumption, by Kotlin's convention, so the callee picks up this
        // frame and its saved fields instead of building a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshToken(null, this);
    }
}
