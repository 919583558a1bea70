/*
 * Builds the app's Koin modules once, in the static initializer, and sorts them into groups: core,
 * API, service, cache and repository, plus a replaceable extra list. Each local builder is a fresh
 * Module that a function object fills by being invoked on it. The lists mix these builders with
 * modules taken from SessionStore, AppModule and ModulesKt. KoinStartupLambda reads the groups and
 * assigns extraModules when Koin starts. reloadKoinModules later swaps the service, cache and
 * extra groups in the running container.
 */
package app.base;

import app.session2.SessionStore;

import app.bindings.ScreenActions;
import app.bindings.ScreenModuleFunction;

import kotlin.collections.CollectionsKt;

import com.elvotia.air.api.ModulesKt;

import app.customapp.CustomAppFunctions;

import app.submission.derived.SubmissionLambda;

import di.AppModule;

import app.dispatch3.TaggedFunction;

import org.koin.core.context.GlobalContext;

import java.util.ArrayList;
import java.util.List;

import org.koin.core.Koin;

import app.ui.callbacks.MappingFunction;

import org.koin.core.module.Module;

import app.submission.local.SubmissionMappingFunction;

public final class AppModules {
    public static final Module coreModule;
    public static final List<Module> apiModules;
    public static final List<Module> serviceModules;
    public static final List<Module> cacheModules;
    public static final List<Module> repositoryModules;
    /**
     * Not final: it starts empty and KoinStartupLambda replaces it with its own modules list, so
     * later reloads include those modules.
     */
    public static List<Module> extraModules;

    static {
        // Each pair of lines creates an empty Module and lets a function object register its
        // definitions in it. Every module is filled before any list below is built, so the lists
        // hold complete modules.
        MappingFunction mappingFunction = new MappingFunction(4);
        Module moduleBuilder = new Module(false);
        mappingFunction.invoke(moduleBuilder);
        TaggedFunction taggedFunction = new TaggedFunction(2);
        Module moduleBuilder2 = new Module(false);
        taggedFunction.invoke(moduleBuilder2);
        ScreenActions screenActions = new ScreenActions(1);
        Module moduleBuilder3 = new Module(false);
        screenActions.invoke(moduleBuilder3);
        SubmissionMappingFunction submissionMappingFunction = new SubmissionMappingFunction(2);
        Module moduleBuilder4 = new Module(false);
        submissionMappingFunction.invoke(moduleBuilder4);
        CustomAppFunctions customAppFunctions = new CustomAppFunctions(2);
        Module moduleBuilder5 = new Module(false);
        customAppFunctions.invoke(moduleBuilder5);
        ScreenModuleFunction screenModuleFunction = new ScreenModuleFunction(1);
        Module moduleBuilder6 = new Module(false);
        screenModuleFunction.invoke(moduleBuilder6);
        SubmissionLambda submissionLambda = new SubmissionLambda(1);
        Module moduleBuilder7 = new Module(false);
        submissionLambda.invoke(moduleBuilder7);
        coreModule = moduleBuilder7;
        Module discoveryApiModule = ModulesKt.getDiscoveryApiModule();
        Module atlantisApiModule = ModulesKt.getAtlantisApiModule();
        // API modules combine modules built here with ones from SessionStore and ModulesKt, in the
        // order listed.
        apiModules = CollectionsKt.listOf(new Module[]{SessionStore.userModule, moduleBuilder, moduleBuilder2, discoveryApiModule, atlantisApiModule, moduleBuilder3});
        Module apiModule = ModulesKt.getApiModule();
        serviceModules = CollectionsKt.listOf(new Module[]{SessionStore.sessionModule, apiModule, AppModule.appModule, moduleBuilder4});
        cacheModules = CollectionsKt.listOf(moduleBuilder5);
        repositoryModules = CollectionsKt.listOf(moduleBuilder6);
        // Empty until KoinStartupLambda sets it, so a reload before then unloads and loads no
        // extra modules.
        extraModules = CollectionsKt.emptyList();
    }

    // Unloads the service, cache and extra modules from the running Koin instance and loads them again
    public static final void reloadKoinModules() {
        // Joins the service, cache and extra modules in that order; API and repository modules
        // stay loaded throughout.
        List<Module> modules = CollectionsKt.plus(CollectionsKt.plus(serviceModules, cacheModules), extraModules);
        GlobalContext globalContext = GlobalContext.INSTANCE;
        // The lock on GlobalContext keeps the lookup and the unload on the same Koin instance.
        // Throws IllegalStateException if Koin was never started.
        synchronized (globalContext) {
            Koin koin = globalContext.getOrNull();
            if (koin == null) {
                throw new IllegalStateException("KoinApplication has not been started");
            }
            koin.unloadModules(modules);
        }
        // Loading runs after the lock is released, through GlobalContext.loadKoinModules, with the
        // same list that was just unloaded.
        globalContext.loadKoinModules(modules, false);
    }
}
