package app.base;

import account.AccountModules;

import app.bindings.ScreenActions;
import app.bindings.ScreenModuleFunction;

import collections.ArraysKt3;
import collections.CollectionsKt;
import collections.CollectionsKt3;
import collections.EmptyList;

import com.elvotia.air.api.ModulesKt;

import app.customapp.CustomAppFunctions;

import app.submission.derived.SubmissionLambda;

import di.AppModule;

import app.dispatch3.TaggedFunction;

import globalcontext.GlobalContext;

import java.util.ArrayList;
import java.util.List;

import koin.Koin;

import lang.Unit;

import app.ui.callbacks.MappingFunction;

import module.ModuleBuilder;

import app.submission.local.SubmissionMappingFunction;

/**
 * Holds the Koin module groups; KoinStartupLambda loads them all, and reloadKoinModules reloads
 * the service, cache and extra groups.
 */
public final class AppModules {
    public static final ModuleBuilder coreModule;
    public static final List<ModuleBuilder> apiModules;
    public static final List<ModuleBuilder> serviceModules;
    public static final List<ModuleBuilder> cacheModules;
    public static final List<ModuleBuilder> repositoryModules;
    public static List<ModuleBuilder> extraModules;

    static {
        MappingFunction mappingFunction = new MappingFunction(4);
        ModuleBuilder moduleBuilder = new ModuleBuilder(false);
        mappingFunction.invoke(moduleBuilder);
        TaggedFunction taggedFunction = new TaggedFunction(2);
        ModuleBuilder moduleBuilder2 = new ModuleBuilder(false);
        taggedFunction.invoke(moduleBuilder2);
        ScreenActions screenActions = new ScreenActions(1);
        ModuleBuilder moduleBuilder3 = new ModuleBuilder(false);
        screenActions.invoke(moduleBuilder3);
        SubmissionMappingFunction submissionMappingFunction = new SubmissionMappingFunction(2);
        ModuleBuilder moduleBuilder4 = new ModuleBuilder(false);
        submissionMappingFunction.invoke(moduleBuilder4);
        CustomAppFunctions customAppFunctions = new CustomAppFunctions(2);
        ModuleBuilder moduleBuilder5 = new ModuleBuilder(false);
        customAppFunctions.invoke(moduleBuilder5);
        ScreenModuleFunction screenModuleFunction = new ScreenModuleFunction(1);
        ModuleBuilder moduleBuilder6 = new ModuleBuilder(false);
        screenModuleFunction.invoke(moduleBuilder6);
        SubmissionLambda submissionLambda = new SubmissionLambda(1);
        ModuleBuilder moduleBuilder7 = new ModuleBuilder(false);
        submissionLambda.invoke(moduleBuilder7);
        // coreModule is the seventh builder, which none of the lists below contains.
        coreModule = moduleBuilder7;
        ModuleBuilder discoveryApiModule = ModulesKt.getDiscoveryApiModule();
        ModuleBuilder atlantisApiModule = ModulesKt.getAtlantisApiModule();
        apiModules = ArraysKt3.listOf(new ModuleBuilder[]{AccountModules.userModule, moduleBuilder, moduleBuilder2, discoveryApiModule, atlantisApiModule, moduleBuilder3});
        ModuleBuilder apiModule = ModulesKt.getApiModule();
        serviceModules = ArraysKt3.listOf(new ModuleBuilder[]{AccountModules.sessionModule, apiModule, AppModule.appModule, moduleBuilder4});
        // The cache and repository groups each hold exactly one module.
        cacheModules = CollectionsKt.c(moduleBuilder5);
        repositoryModules = CollectionsKt.c(moduleBuilder6);
        // Starts empty and is not final because KoinStartupLambda assigns the modules passed at
        // startup.
        extraModules = EmptyList.INSTANCE;
    }

    // Unloads the service, cache and extra modules from the running Koin instance and loads them again
    public static final void reloadKoinModules() {
        // The list is built before locking, so it contains whatever extraModules holds at call
        // time.
        ArrayList modules = CollectionsKt3.plus(CollectionsKt3.plus(serviceModules, cacheModules), extraModules);
        GlobalContext globalContext = GlobalContext.INSTANCE;
        synchronized (globalContext) {
            Koin koin = GlobalContext.koin;
            // Calling this before startKoin fails here rather than unloading from nothing.
            if (koin == null) {
                throw new IllegalStateException("KoinApplication has not been started");
            }
            koin.unloadModules(modules);
            Unit unit = Unit.INSTANCE;
        }
        // Loading runs after the lock is released, so between unload and load these modules'
        // definitions are absent.
        globalContext.loadKoinModules(modules, false);
    }
}
