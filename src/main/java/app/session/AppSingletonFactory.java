/*
 * Supplies the value for one lazy slot, chosen by the id given at construction. Id 0 builds the
 * Picasso image loader from the application context and installs it as Picasso's singleton. Id 1
 * returns Services' app service, and any other id returns Services' letter-drawable settings.
 * Instances are passed to LazyKt.lazy, so each one is invoked at most once per Lazy.
 */
package app.session;

import android.content.Context;

import app.base.BaseApplication;

import com.squareup.picasso.Picasso;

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
                BaseApplication.Companion companion = BaseApplication.Companion;
                companion.getClass();
                Context context = companion.getMainApplication().getApplicationContext();
                // Picasso's default build: OkHttp3Downloader, LruCache, PicassoExecutorService, Stats,
                // Dispatcher on the main-thread handler.
                Picasso imageLoadState = new Picasso.Builder(context).indicatorsEnabled(false).build();
                Services services = Services.INSTANCE;
                SessionStore sessionStore = (SessionStore) services.getKoin()
                        .get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);

                // Picasso.setSingletonInstance throws IllegalStateException if a singleton is
                // already set, so case 0 may run only once per process.
                Picasso.setSingletonInstance(imageLoadState);
                return imageLoadState;
            case 1:
                // getAppService reads the lazy whose factory is id 0, so this case ends up
                // building Picasso if nothing has read that lazy yet.
                return Services.INSTANCE.getAppService();
            default:
                return Services.getSettings();
        }
    }
}
