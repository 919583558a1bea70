package app.di;

import app.auth2.SessionManager;
import app.base.BaseApplication;
import app.dispatch.CallbackDispatcher;
import app.proto.ViewUtils;
import tracing.Category;
import tracing.LogSink;
import tracing.Severity;

import com.elvotia.air.core.entities.SessionUser;

import io.sentry.Breadcrumb;
import io.sentry.Sentry;
import io.sentry.SentryLevel;
import io.sentry.protocol.User;

import java.net.URI;

import ob.z_2;

import serialization.SessionStore;

public final class SentryTrackingTool implements LogSink, Pd.a_2 {
    public SessionUser currentUser;
    public BaseApplication app;
    /**
     * Both lazies are synchronized, so the first use from any thread resolves them exactly once.
     */
    public final Object optionsLazy$delegate = ViewUtils.createLazyValue(ab.i_2.SYNCHRONIZED, new nb.a_2() {
        @Override
        public final Object b() {
            SentryTrackingTool tool = SentryTrackingTool.this;
            return ((Object) tool instanceof Pd.b_2 ? ((Pd.b_2) (Object) tool).a() : Pd.a_2.a_3.a().a.b)
                    .a(z_2.a.b(SessionStore.class), null, null);
        }
    });
    public final Object sessionStoreLazy$delegate = ViewUtils.createLazyValue(ab.i_2.SYNCHRONIZED, new nb.a_2() {
        @Override
        public final Object b() {
            SentryTrackingTool tool = SentryTrackingTool.this;
            return ((Object) tool instanceof Pd.b_2 ? ((Pd.b_2) (Object) tool).a() : Pd.a_2.a_3.a().a.b)
                    .a(z_2.a.b(SessionManager.class), null, null);
        }
    });
    public final CallbackDispatcher beforeSendHook = new CallbackDispatcher(1, this);

    // Derives the environment name from the platform host, e.g. "api-asia.<domain>" -> "asia-prod".
    public final String environmentName() {
        SessionUser sessionUser = this.currentUser;
        // With no current user the default URL applies, which resolves to "eu-prod".
        URI create = URI.create(sessionUser != null ? sessionUser.getPlatformUrl() : "https://api.cloudforms.example");
        String str = "unknown";
        if (create != null) {
            // A URL without a host leaves the name as "unknown"; a malformed URL makes URI.create
            // throw.
            String host = create.getHost();
            if (host != null) {
                // "api-" is stripped before "api", so "api-asia..." yields "asia" rather than
                // "-asia". The bare "api..." host becomes empty.
                String r2 = Gc.n_2.W(Gc.n_2.W(Gc.n_2.W(host, "api-", ""), "api", ""), ".cloudforms.example", "");
                if (r2.length() == 0) {
                    r2 = "eu-prod";
                }
                str = r2.equals("asia") ? "asia-prod" : r2;
            }
        }
        return str;
    }

    /**
     * initialize must run first to set app; otherwise this fails before Sentry is started.
     */
    public final void initSentry(SessionUser sessionUser) {
        ((SessionStore) ((ab.h_2) this.optionsLazy$delegate).getValue()).getClass();
        Sentry.a();
        BaseApplication baseApplication = this.app;
        if (baseApplication == null) {
            ob.k.m("app");
            throw null;
        }
        // Kind 0 is used only for configure, which reads this tool and the given user.
        io.sentry.android.core.K_2.a(baseApplication, new SentryCallbacks(this, 0, sessionUser), new io.sentry.android.core.f_2());
    }

    @Override
    public void clearUser(SessionUser sessionUser) {
        if (sessionUser != null) {
            this.currentUser = sessionUser;
            User user = new User();
            SessionUser sessionUser2 = this.currentUser;
            if (sessionUser2 != null) {
                user.i = sessionUser2.getCredentials().getUsername();
                Sentry.setUser(user);
                return;
            }
            ob.k.m("sessionUser");
            throw null;
        }
    }

    @Override
    public final void flush() {
        Sentry.f("environment", environmentName());
    }

    @Override
    public void initialize(BaseApplication init) {
        this.app = init;
        initSentry(null);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public final void log(String message, Category type, Severity level) {
        ob.k.f(message, "message");
        ob.k.f(type, "type");
        ob.k.f(level, "level");
        Breadcrumb breadcrumb = new Breadcrumb();
        breadcrumb.o = message;
        breadcrumb.r = type.toString();
        // Every Severity name must match a SentryLevel constant, or valueOf throws
        // IllegalArgumentException.
        breadcrumb.t = SentryLevel.valueOf(level.name());
        Sentry.b().m(breadcrumb);
    }

    @Override
    public void putAttribute(String key, String value) {
        ob.k.f(value, "value");
        Sentry.f(key, value);
    }

    @Override
    public void setUser(SessionUser user) {
        // environmentName reads currentUser, which clearUser updates only after initSentry has
        // run.
        initSentry(user);
        clearUser(user);
    }

    @Override
    public Od.a_2 getKoin() {
        return Pd.a_2.a_3.a();
    }
}
