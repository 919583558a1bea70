package app.di;

import kotlin.jvm.internal.Reflection;


import com.elvotia.air.core.entities.SessionUser;

import android.os.SystemClock;
import android.os.Trace;
import android.view.Surface;

import io.sentry.Sentry;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.timber.SentryTimberIntegration;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.context.GlobalContext;

import serialization.SessionStore;

// Several small callbacks merged into one class; kind selects the branch used by configure(). The library
// callbacks are kept out of the build in SentryCallbacksLibraryCallbacks.
public final class SentryCallbacks implements Sentry.OptionsConfiguration<SentryAndroidOptions> {
    /**
     * Which of first and second must hold which type depends on the interface method called, since
     * each method casts them differently; a wrong pairing fails with ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public SentryCallbacks(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void configure(SentryAndroidOptions sentryOptions) {
        SentryOptions options = sentryOptions;
        Intrinsics.checkNotNullParameter(options, "options");
        options.setMaxCacheItems(100);
        options.setMaxSpans(10000);
        SentryTrackingTool sentryTrackingTool = (SentryTrackingTool) this.first;
        options.setEnvironment(sentryTrackingTool.environmentName());
        // Resolve from the component's own scope when it has one, else from the root scope.
        boolean scoped = (Object) sentryTrackingTool instanceof KoinScopeComponent;
        // Release comes from the session store's version name and dist from its version code. Each call
        // resolves SessionStore separately, and a null expiry becomes the string "null".
        options.setRelease(((SessionStore) (scoped ? ((KoinScopeComponent) (Object) sentryTrackingTool).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null)).getVersionName());
        options.setDist(String.valueOf(((SessionStore) (scoped ? ((KoinScopeComponent) (Object) sentryTrackingTool).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null)).getExpiresAt()));
        options.setBeforeSend(sentryTrackingTool.beforeSendHook);
        TracingStateCoroutine tracingState = new TracingStateCoroutine((SessionUser) this.second, sentryTrackingTool, null);
        // The rate is always 1.0 or 0.0, so tracing is all or nothing per user.
        try {
            options.setTracesSampleRate(((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, tracingState)).doubleValue());
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        SentryLevel sentryLevel = SentryLevel.ERROR;
        // Timber logs at ERROR or above become both Sentry events and breadcrumbs.
        options.addIntegration(new SentryTimberIntegration(sentryLevel, sentryLevel));
    }
}
