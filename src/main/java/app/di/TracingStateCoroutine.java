/*
 * Computes Sentry's traces sample rate as a suspend lambda that SentryCallbacks runs through
 * runBlocking: 1.0 when the chosen user has a non-empty traces collection, otherwise 0.0, so
 * tracing is all or nothing. The chosen user is the one given, or the SessionManager's session
 * user when none was. Nothing in it suspends, so it finishes on the first invokeSuspend.
 */
package app.di;

import app.auth2.SessionManager;

import com.elvotia.air.core.entities.SessionUser;

import java.util.Collection;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import timber.log.Timber;

@DebugMetadata(c = "com.elvotia.air.tools.SentryTrackingTool$getTracesSampleRate$1", f = "SentryTrackingTool.kt", l = {}, m = "invokeSuspend")
public final class TracingStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionUser $user;
    public final SentryTrackingTool this$0;

    public TracingStateCoroutine(SessionUser sessionUser, SentryTrackingTool sentryTrackingTool, Continuation<? super TracingStateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$user = sessionUser;
        this.this$0 = sentryTrackingTool;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance bound to the new continuation and runs its body
        // at once.
        return ((TracingStateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TracingStateCoroutine(this.$user, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SessionUser sessionUser;
        // Rethrows if the lambda is resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        boolean hasTraces = false;
        SessionUser givenUser = this.$user;
        // Fall back to the current session user when none was given.
        if (givenUser == null) {
            sessionUser = ((SessionManager) ((Lazy) this.this$0.sessionManager$delegate).getValue()).getSessionUser();
        } else {
            sessionUser = givenUser;
        }
        String elvotiaId = null;
        if (sessionUser != null) {
            Collection traces = sessionUser.getTraces();
            if (traces != null && !traces.isEmpty()) {
                hasTraces = true;
            }
        }
        // Only a given user's id is logged, so the fallback case logs "null".
        if (givenUser != null) {
            elvotiaId = String.valueOf(givenUser.getElvotiaId());
        }
        Timber.d("Tracing for user " + String.valueOf(elvotiaId) + ": " + hasTraces);
        // Boxed as Double; the caller reads it through Number.doubleValue.
        return new Double(hasTraces ? 1.0d : 0.0d);
    }
}
