/*
 * Configures the KoinApplication it receives, acting as the body of a startKoin call. It registers
 * the application as the Android context, switches logging to AndroidLogger at INFO, and loads
 * every module group from AppModules along with the modules given at construction. The modules
 * list is also stored in AppModules.extraModules so that reloadKoinModules includes it later. When
 * INFO logging is enabled, it times the load and logs how many definitions were created.
 */
package app.base;

import kotlin.collections.CollectionsKt;

import org.koin.android.ext.koin.KoinExtKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;

import kotlin.Unit;

import org.koin.core.logger.Level;

import org.koin.android.logger.AndroidLogger;
import org.koin.core.logger.Logger;

import org.koin.core.module.Module;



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
        Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
        BaseApplication application = this.appDeclaration;
        Koin koin = koinApplication.getKoin();
        Logger logger = koin.getLogger();
        Level level = Level.INFO;
        // Level order makes compareTo <= 0 true when the logger's level is INFO or lower, such as
        // DEBUG.
        if (logger.getLevel().compareTo(level) <= 0) {
            Logger infoLogger = koin.getLogger();
            infoLogger.getClass();
            infoLogger.display(level, "[init] declare Android Context");
        }
        // The context module (koin-android's androidContext: the application as Application and Context) loads before the rest and
        // with override allowed, so the later modules can rely on its definitions.
        KoinExtKt.androidContext(koinApplication, application);
        // The logger is replaced after the context is declared, so the INFO checks below read the
        // AndroidLogger's level.
        koin.setupLogger(new AndroidLogger(Level.INFO));
        // Stores the constructor's modules as AppModules.extraModules, replacing the empty list,
        // before they are merged below.
        List appModules = AppModules.extraModules = this.modules;
        // Load order is repository, API, service, cache, the stored modules, then
        // this.extraModules. With override allowed, a later module's definition replaces an
        // earlier one under the same key.
        List allModules = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus((java.util.Collection) AppModules.repositoryModules, AppModules.apiModules), AppModules.serviceModules), AppModules.cacheModules), appModules), this.extraModules);
        int compareTo = koin.getLogger().getLevel().compareTo(level);
        // KoinApplication keeps its override flag private; startKoin's default allows overrides.
        boolean allowOverride = true;
        if (compareTo <= 0) {
            long start = System.nanoTime();
            koin.loadModules(allModules, allowOverride, false);
            long elapsed = System.nanoTime() - start;
            int size = koin.getInstanceRegistry().size();
            Logger resultLogger = koin.getLogger();
            StringBuilder builder = new StringBuilder("Started ").append(size).append(" definitions in ");
            // elapsed is in nanoseconds. Integer division by 1000 gives microseconds, and dividing
            // by 1000.0 gives fractional milliseconds: 2,345,678 ns becomes 2345 µs and then 2.345
            // ms.
            String message = builder.append((elapsed / 1000L) / 1000.0).append(" ms").toString();
            resultLogger.getClass();
            Intrinsics.checkNotNullParameter(message, "msg");
            resultLogger.display(level, message);
        } else {
            koin.loadModules(allModules, allowOverride, false);
        }
        return Unit.INSTANCE;
    }
}
