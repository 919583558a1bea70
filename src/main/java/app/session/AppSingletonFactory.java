package app.session;

import android.content.Context;

import app.base.BaseApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import serialization.SessionStore;

/** Lazy initializers of the shared services, chosen by id. */
public final class AppSingletonFactory implements Function0 {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ AppSingletonFactory(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Takes the application context, so the services do not hold an activity.
                BaseApplication.Companion companion = BaseApplication.Companion;
                companion.getClass();
                Context context = companion.getMainApplication().getApplicationContext();
                ga.o_2 eventsLogger = new ga.o_2(context);
                ga.k localStorage = new ga.k(context);
                ga.r_2 timestampDateTimeIsoFormatter = new ga.r_2();
                // The encrypted storage wraps the same localStorage that the other parts get.
                ga.w_2 localStorageEncrypted = new ga.w_2(localStorage);
                ga.g_2 components = new ga.g_2(context, timestampDateTimeIsoFormatter, ga.p_2.j, eventsLogger, localStorage, localStorageEncrypted);
                ga.p_2 imageLoadState = new ga.p_2(context, components, localStorage, localStorageEncrypted);
                Services services = Services.INSTANCE;
                SessionStore sessionStore = (SessionStore) ((Object) services instanceof Pd.b_2 ? ((Pd.b_2) (Object) services).a() : Pd.a_2.a_3.a().a.b)
                        .a(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
                imageLoadState.i = false;

                // A second run of id 0 throws and leaves the first instance in place, so it may
                // run only once. Services.appServiceLazy gives that, because lazy is synchronized
                // by default.
                synchronized (ga.p_2.class) {
                    if (ga.p_2.k != null) {
                        throw new IllegalStateException("Singleton instance already exists.");
                    }
                    ga.p_2.k = imageLoadState;
                }
                return imageLoadState;
            case 1:
                // Goes through Services, so the first call also runs the id 0 initializer.
                return Services.INSTANCE.getAppService();
            default:
                return Services.getSettings();
        }
    }
}
