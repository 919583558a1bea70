/*
 * Sends the app's logging to Sentry: messages become breadcrumbs, attributes become tags, and the
 * user's username becomes the Sentry user. initSentry restarts Sentry with a kind-0
 * SentryCallbacks that reads environmentName, beforeSendHook and the sample rate back from this
 * object. recordEvent must run first to set app, or initSentry throws. SessionStore and
 * SessionManager come lazily from global Koin.
 */
package app.di;

import app.auth2.SessionManager;
import android.app.Application;
import app.dispatch.CallbackDispatcher;
import tracing.Category;
import tracing.LogSink;
import tracing.Severity;

import com.elvotia.air.core.entities.SessionUser;

import io.sentry.Breadcrumb;
import io.sentry.Sentry;
import io.sentry.SentryLevel;
import io.sentry.android.core.AndroidLogger;
import io.sentry.android.core.SentryAndroid;
import io.sentry.protocol.User;

import java.net.URI;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import serialization.SessionStore;

public final class SentryTrackingTool implements LogSink, KoinComponent {
    public SessionUser currentUser;
    public Application app;
    /**
     * Resolved once, on first getValue, under a lock so concurrent first reads share one instance.
     */
    public final Object sessionStore$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<Object>() {
        @Override
        public final Object invoke() {
            SentryTrackingTool tool = SentryTrackingTool.this;
            return tool.getKoin().get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
        }
    });
    public final Object sessionManager$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<Object>() {
        @Override
        public final Object invoke() {
            SentryTrackingTool tool = SentryTrackingTool.this;
            return tool.getKoin().get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        }
    });
    /**
     * Handed to Sentry as the beforeSend callback by SentryCallbacks.configure.
     */
    public final CallbackDispatcher beforeSendHook = new CallbackDispatcher(1, this);

    // Derives the environment name from the platform host, e.g. "api-asia.<domain>" -> "asia-prod".
    public final String environmentName() {
        SessionUser sessionUser = this.currentUser;
        URI uri = URI.create(sessionUser != null ? sessionUser.getPlatformUrl() : "https://api.cloudforms.example");
        String environment = "unknown";
        if (uri != null) {
            String host = uri.getHost();
            if (host != null) {
                // Strips "api-" before "api" so no hyphen is left: the default host
                // "api.cloudforms.example" empties to "" and becomes "eu-prod", while
                // "api-us.cloudforms.example" gives "us".
                String name = StringsKt.replace(StringsKt.replace(StringsKt.replace(host, "api-", "", false), "api", "", false), ".cloudforms.example", "", false);
                if (name.length() == 0) {
                    name = "eu-prod";
                }
                environment = name.equals("asia") ? "asia-prod" : name;
            }
        }
        return environment;
    }

    public final void initSentry(SessionUser sessionUser) {
        ((SessionStore) ((Lazy) this.sessionStore$delegate).getValue()).getClass();
        // Closes any running Sentry instance so each call restarts it with fresh options.
        Sentry.close();
        Application baseApplication = this.app;
        if (baseApplication == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        // Kind 0 selects the options branch; the user picks the traces sample rate, with null
        // meaning the SessionManager's user.
        SentryAndroid.init(baseApplication, new AndroidLogger(), new SentryCallbacks(this, 0, sessionUser));
    }

    @Override
    public void clearUser(SessionUser sessionUser) {
        // A null user is ignored, leaving currentUser and the Sentry user unchanged.
        if (sessionUser != null) {
            this.currentUser = sessionUser;
            User user = new User();
            SessionUser sessionUser2 = this.currentUser;
            if (sessionUser2 != null) {
                user.setUsername(sessionUser2.getCredentials().getUsername());
                Sentry.setUser(user);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("sessionUser");
            throw null;
        }
    }

    @Override
    public final void flush() {
        // Recomputed from currentUser each time, so it follows the latest setUser call.
        Sentry.setTag("environment", environmentName());
    }

    @Override
    public void recordEvent(Application init) {
        this.app = init;
        initSentry(null);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public final void log(String message, Category type, Severity level) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(level, "level");
        Breadcrumb breadcrumb = new Breadcrumb();
        breadcrumb.setMessage(message);
        breadcrumb.setCategory(type.toString());
        // Severity constant names must match SentryLevel names exactly, or valueOf throws
        // IllegalArgumentException.
        breadcrumb.setLevel(SentryLevel.valueOf(level.name()));
        Sentry.addBreadcrumb(breadcrumb);
    }

    @Override
    public void putAttribute(String key, String value) {
        // Only value is null-checked; key goes to Sentry as given.
        Intrinsics.checkNotNullParameter(value, "value");
        Sentry.setTag(key, value);
    }

    @Override
    public void setUser(SessionUser user) {
        // environmentName reads currentUser, so it is updated before initSentry runs.
        if (user != null) {
            this.currentUser = user;
        }
        // With null, Sentry still restarts, keeping the previous currentUser for the environment.
        initSentry(user);
        clearUser(user);
    }

    @Override
    public Koin getKoin() {
        // The lazy lookups use this global container, so Koin must be started first.
        return GlobalContext.INSTANCE.get();
    }
}
