package app.di;

import app.auth2.SessionManager;

import com.elvotia.air.core.entities.SessionUser;

import java.util.Collection;

import kotlin.jvm.functions.Function2;

import timber.log.Timber;

/**
 * Yields a traces sample rate of 1.0 when the resolved user has a non-empty traces collection,
 * else 0.0.
 */
@gb.e(c = "com.elvotia.air.tools.SentryTrackingTool$getTracesSampleRate$1", f = "SentryTrackingTool.kt", l = {}, m = "invokeSuspend")
public final class TracingStateCoroutine extends gb.i_2 implements Function2 {
    public final SessionUser $user;
    public final SentryTrackingTool this$0;

    public TracingStateCoroutine(SessionUser sessionUser, SentryTrackingTool sentryTrackingTool, eb.d_2<? super TracingStateCoroutine> continuation) {
        super(2, (eb.d_2) continuation);
        this.$user = sessionUser;
        this.this$0 = sentryTrackingTool;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every invocation builds a fresh instance, so no state carries over between runs.
        return ((TracingStateCoroutine) (Object) create((Jc.z_2) obj, (eb.d_2) obj2)).invokeSuspend(ab.B_2.a);
    }

    @Override
    public final eb.d_2<ab.B_2> create(Object obj, eb.d_2<?> continuation) {
        return (eb.d_2<ab.B_2>) (eb.d_2) new TracingStateCoroutine(this.$user, this.this$0, (eb.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SessionUser sessionUser;
        fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
        ab.m_2.b(obj);
        boolean z = false;
        SessionUser sessionUser2 = this.$user;
        // Fall back to the current session user when none was given.
        if (sessionUser2 == null) {
            sessionUser = ((SessionManager) ((ab.h_2) this.this$0.sessionStoreLazy$delegate).getValue()).sessionUser;
        } else {
            sessionUser = sessionUser2;
        }
        String str = null;
        if (sessionUser != null) {
            Collection traces = sessionUser.getTraces();
            if (traces != null && !traces.isEmpty()) {
                z = true;
            }
        }
        // The logged id comes only from the user passed in, so it reads "null" when the session
        // user was used instead.
        if (sessionUser2 != null) {
            str = sessionUser2.getElvotiaId();
        }
        Timber.a.g("Tracing for user " + String.valueOf(str) + ": " + z);
        // There is no suspension point, so this finishes in one step.
        return new Double(z ? 1.0d : 0.0d);
    }
}
