package app.base;

import kotlin.collections.CollectionsKt;
import collections.CollectionsKt3;

import app.search.fields.ScreenCallback;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;

import kotlin.Unit;

import org.koin.core.logger.Level;

import logging.KoinLogger;

import org.koin.core.module.Module;

import text.HashUtils;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import time.MonotonicTimeSource;
import kotlin.time.TimeMark;

/**
 * Body of startKoin: declares the Android context module first, then loads every application
 * module group in a fixed order.
 */
public final class KoinStartupLambda implements Function1 {
    public final BaseApplication appDeclaration;
    public final List modules;
    public final List extraModules;

    public KoinStartupLambda(BaseApplication baseApplication, List modules, List extraModules) {
        this.appDeclaration = baseApplication;
        this.modules = modules;
        this.extraModules = extraModules;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        KoinApplication koinApplication = (KoinApplication) obj;
        Intrinsics.f(koinApplication, "$this$startKoin");
        BaseApplication application = this.appDeclaration;
        Koin koin = koinApplication.koin;
        KoinLogger logger = koin.logger;
        Level level = Level.INFO;
        // Logs only when the level is INFO or more verbose, that is when compareTo(INFO) is at
        // most zero.
        if (((Level) logger.level).compareTo(level) <= 0) {
            KoinLogger infoLogger = koin.logger;
            infoLogger.getClass();
            infoLogger.log(level, "[init] declare Android Context");
        }
        ScreenCallback screenCallback = new ScreenCallback(7, application);
        ModuleBuilder moduleBuilder = new ModuleBuilder(false);
        screenCallback.invoke(moduleBuilder);
        // The context module loads before the rest and with override allowed, so the later modules
        // can rely on its definitions.
        koin.loadModules(CollectionsKt.c(moduleBuilder), true, false);
        // The logger is replaced here, so the timing branch below depends on the new logger's
        // level.
        koin.logger = new KoinLogger(5);
        // Stored in AppModules.extraModules so reloadKoinModules later unloads and reloads these
        // modules too.
        List appModules = AppModules.extraModules = this.modules;
        // Load order is repository, API, service, cache, the given modules, then extraModules.
        ArrayList allModules = CollectionsKt3.plus(CollectionsKt3.plus(CollectionsKt3.plus(CollectionsKt3.plus(CollectionsKt3.plus(AppModules.repositoryModules, AppModules.apiModules), AppModules.serviceModules), AppModules.cacheModules), appModules), this.extraModules);
        int compareTo = ((Level) koin.logger.level).compareTo(level);
        boolean allowOverride = koinApplication.allowOverride;
        // Both branches load the same list with the same override flag; only the timed branch
        // measures it.
        if (compareTo <= 0) {
            int timeSourceState = MonotonicTimeSource.b;
            long start = System.nanoTime() - MonotonicTimeSource.zero;
            koin.loadModules(allModules, allowOverride, false);
            long elapsed = TimeMarks.elapsedSince(start);
            int size = koin.instanceRegistry.instances.size();
            KoinLogger resultLogger = koin.logger;
            StringBuilder builder = HashUtils.newBuilder("Started ", size, " definitions in ");
            int durationState = Duration.p;
            // The MICROSECONDS figure divided by 1000.0 gives milliseconds with a fraction, so
            // 2500 becomes "2.5 ms".
            String message = builder.append(Duration.k(elapsed, DurationUnit.MICROSECONDS) / 1000.0).append(" ms").toString();
            resultLogger.getClass();
            Intrinsics.f(message, "msg");
        } else {
            koin.loadModules(allModules, allowOverride, false);
        }
        return Unit.INSTANCE;
    }
}
