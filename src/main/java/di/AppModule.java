package di;

import account.AppAccount;
import account.ServerAccount;
import account.UserAccount;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.data.repository.AppUserRepository;

import app.auth.CheckSessionUserUseCase;
import app.auth.DiscoveryServersUseCase;
import app.auth.LoginUseCase;
import auth.LogoutUseCase;
import app.auth.ReauthenticateUseCase;
import app.auth.RefreshTokenUseCase;
import app.auth.ResetPasswordUseCase;
import app.auth.SaveSessionUserUseCase;
import auth.SessionAccountsUseCase;
import app.auth.SessionUserBundlesUseCase;
import auth.SessionUserInfoRepository;
import app.auth.SessionUserProvider;
import app.auth.SessionUserStateUseCase;
import app.auth.UpdateSessionUserInfoUseCase;

import automatism.AutomatismExecutor;
import automatism.AutomatismFactory;
import app.data.repository.AutomatismRepository;
import app.torveria.continuations.AutomatismRunner;
import automatism.AutomatismSyncer;
import automatism.AutomatismTriggerUseCase;
import app.torveria.continuations.DeleteSubmissionsAutomatismUseCase;
import app.torveria.continuations.ModifyFieldActionHandler;
import app.torveria.continuations.RelatedSubmissionsCreator;
import automatism.StructureActionHandler;

import app.proto.SwitchDelegate;

import com.elvotia.air.core.definitions.remote.AppUserRemoteSource;
import com.elvotia.air.core.definitions.remote.AuthenticationRemoteSource;
import com.elvotia.air.core.definitions.remote.AutomatismRemoteSource;
import com.elvotia.air.core.definitions.remote.CustomAppRemoteSource;
import com.elvotia.air.core.definitions.remote.DiscoveryServersRemoteSource;
import com.elvotia.air.core.definitions.remote.ListRemoteSource;
import com.elvotia.air.core.definitions.remote.SearchRemoteSource;
import com.elvotia.air.core.definitions.remote.SessionUserInfoRemoteSource;
import com.elvotia.air.core.definitions.remote.StructureRemoteSource;
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource;
import com.elvotia.air.core.definitions.remote.SubmissionsViewRemoteSource;
import com.elvotia.air.core.definitions.remote.TaskRemoteSource;
import com.elvotia.air.core.definitions.remote.VerticalRemoteSource;

import config.AppConfig;

import core.AppDispatchers;
import core.TimeProvider;

import app.customapp.CustomAppDeps;
import repository.CustomAppRepository;
import app.customapp.CustomAppResourceLoader;
import app.sync.CustomAppSync;
import app.customapp.CustomAppSynchronizer;
import app.customapp.CustomAppsLoader;

import dao.AppUserDao;
import dao.AutomatismDao;
import dao.ListDao;
import dao.StructureDao;
import dao.SubmissionsViewDao;

import database.CustomAppDao;
import database.SearchDao;
import database.SubmissionDao;

import app.decode.SampleDecoder;

import definitions.CachingSubmissionRepositoryDefinition;
import definitions.StructureRepositoryDefinition;

import app.submission.derived.DerivedInfoBuilder;

import device.DeviceInfo;

import app.submission.relation.SubmissionCopier;
import app.submission2.SubmissionProcessor;

import files.FileCleaner;
import files.FileLoader;
import files.FileResolver;
import files.FileUpdater;
import files.FileUrlBuilder;

import formula.FormulaEvaluator;
import formula.FormulaResolver;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import layercache.LayerCache;

import layers.LayerLoader;
import layers.LayerRepository;

import app.data.repository.ListItemRepository;
import app.lists.ListItemSerializer;
import app.lists.ListItemSyncer;
import app.lists.ListSyncer;


import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.ext.KClassExtKt;

import app.structure.CachingSubmissionRepository;
import repository.StructureRepository;

import resources.ResourceCache;
import resources.ResourceLoader;
import app.torveria.continuations.ResourceSyncService;

import rules.RuleEvaluator;
import rules.RuleFieldResolver;
import rules.RuleValueReader;

import search.CompleteSubmissionSearchLoader;
import search.GetCompleteSubmissionSearchUseCase;
import search.SearchDataSource;
import search.SearchFieldKeysUseCase;
import search.SearchHistoryCleaner;
import search.SearchItemOperatorUpdater;
import search.SearchPairBuilder;
import search.SearchService;
import search.SubmissionSearchMatcher;
import search.TemporarySearchCleaner;

import session.SessionLoginHandler;

import settings.DeviceSettings;
import settings.ServerSettings;
import settings.SessionSettings;
import settings.StructureSettings;
import settings.SyncSettings;
import settings.UploadSettings;

import storage.CredentialStore;
import storage.FormulaStore;
import storage.LabelStore;
import storage.SearchHistoryStore;
import storage.UserInfoStore;
import storage.ValueStore;

import app.structure2.DeleteBroadcastSubmissionsUseCase;
import structure.RemoteStructureRepository;
import structure.StructureCache;
import app.structure2.StructureLogoCollector;
import app.structure2.StructureUpdater;

import app.submission.SubmissionCreator;
import submission.SubmissionService;
import app.submission2.SubmissionTrigger;

import submissions.derivedinfo.DerivedInfoUpdater;
import app.submissions.GroupedSubmissionsLoader;
import app.submissions.SubmissionGroupCache;
import submissions.SubmissionLocker;
import app.submissions.order.SubmissionOrderer;
import app.customapp.SubmissionsUseCase;
import app.submission.filter.TaskSyncRepository;
import app.submission.filter.UpdateAssignedSubmissionsUseCase;
import app.submission.filter.UpdateBroadcastSubmissionsUseCase;

import app.submissions.usecase.StructureIdResolver;
import submissionsview.SubmissionsViewLoader;
import app.data.repository.SubmissionsViewRepository;

import sync.SubmissionsViewSync;
import sync.SyncCoordinator;
import sync.SyncLauncher;
import app.sync.SyncStage;

import app.upload.SubmissionUploader;
import upload.UploadQueue;
import upload.UploadScheduler;
import upload.UploadStateUpdater;

import app.verticals.VerticalFetcher;
import repository.VerticalRepository;
import app.verticals.VerticalSelector;

// Koin module wiring repositories, use cases and sync components as singletons.
public final class AppModule {
    /**
     * Assigned once, as the last step of the static block. The JVM's class-initialisation lock
     * means no other class can read it before every definition below has been registered.
     */
    public static final Module appModule;

    static {
        // Every registration below goes into this one module object. The Function2 bodies are only
        // stored here and are not run. Dependencies are built later, when Koin first resolves each
        // type, so a failing lookup surfaces then and not while this class loads.
        Module module = new Module(false);
        Intrinsics.checkNotNullParameter(module, "$this$module");
        StructureRepositoryDefinition structureRepositoryDefinition = new StructureRepositoryDefinition(1);
        Qualifier structureRepositoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        // Every definition in this module uses this kind, so each type gets one shared instance
        // per Koin container. Consumers that share locks or cached data depend on receiving that
        // same object.
        Kind singleton = Kind.Singleton;
        // The SampleDecoder mapping further down reads the factory returned by this call, so that
        // mapping has to stay after it.
        SingleInstanceFactory structureRepositoryFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(structureRepositoryRoot, Reflection.getOrCreateKotlinClass(StructureRepository.class), null, structureRepositoryDefinition, singleton, CollectionsKt.emptyList()), module);
        // This guard-and-call pair follows every registration in the block. The condition takes
        // nothing from the definition, so all definitions in this module are treated alike.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(structureRepositoryFactory);
        }
        // Also bind the StructureRepository definition as SampleDecoder
        KClass sampleDecoderClass = Reflection.getOrCreateKotlinClass(SampleDecoder.class);
        // The extra binding is recorded on the definition read from the StructureRepository
        // factory, not on a new definition. SampleDecoder therefore has no Function2 of its own.
        BeanDefinition structureRepositoryBean = structureRepositoryFactory.getBeanDefinition();
        structureRepositoryBean.setSecondaryTypes(CollectionsKt.plus((Collection) structureRepositoryBean.getSecondaryTypes(), sampleDecoderClass));
        // The qualifier may be absent. The key then keeps an empty segment between its two ':'
        // separators and does not fail.
        Qualifier beanQualifier = structureRepositoryBean.getQualifier();
        StringBuilder builder = new StringBuilder();
        builder.append(KClassExtKt.getFullName(sampleDecoderClass)).append(':');
        // Shape of the key: the full name Koin's KClassExtKt.getFullName gives SampleDecoder, then ':', then the
        // qualifier's value (empty here, because the definition was registered with a null qualifier),
        // then ':', then the bean's scope qualifier. With no qualifier the two colons end up next to each other,
        // as in "<class part>::<scope qualifier>".
        String mappingKey = builder.append(beanQualifier != null ? beanQualifier.getValue() : "").append(':').append(structureRepositoryBean.getScopeQualifier()).toString();
        Intrinsics.checkNotNullExpressionValue(mappingKey, "toString(...)");
        // The SampleDecoder key is stored with the very same factory object as the
        // StructureRepository registration. Both keys therefore lead to one factory and one
        // singleton, and no second repository is built.
        module.saveMapping(mappingKey, structureRepositoryFactory);
        // Most definitions below resolve CachingSubmissionRepository and StructureRepository
        // together. Because both are singletons, every consumer shares the same two instances.
        CachingSubmissionRepositoryDefinition cachingSubmissionRepositoryDefinition = new CachingSubmissionRepositoryDefinition(1);
        Qualifier cachingSubmissionRepositoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory cachingSubmissionRepositoryFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(cachingSubmissionRepositoryRoot, Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, cachingSubmissionRepositoryDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(cachingSubmissionRepositoryFactory);
        }
        // DerivedInfoBuilder takes eight dependencies. No definition in this module binds
        // ValueStore, UserInfoStore, LabelStore, FormulaStore, AppUserDao or ListDao, so building
        // it fails unless the Koin container binds them too. Six consumers below share this one
        // instance: AutomatismExecutor, ModifyFieldActionHandler, DerivedInfoUpdater,
        // SubmissionProcessor, SubmissionCreator and FileResolver.
        Function2 derivedInfoBuilderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                // checkNotNullParameter throws, naming "$this$single" or "it", when Koin hands
                // over a null scope or null parameters. The same two checks open every definition
                // below and run before any lookup.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // A null qualifier and null parameters ask Koin for the default, unqualified
                // binding of each type. Every lookup in this file does the same, so a qualified
                // binding of any of these types is never picked up here.
                Object structureRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                Object cachingSubmissionRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                Object appUserDaoValue = scope.get(Reflection.getOrCreateKotlinClass(AppUserDao.class), null, null);
                Object valueStoreValue = scope.get(Reflection.getOrCreateKotlinClass(ValueStore.class), null, null);
                Object userInfoStoreValue = scope.get(Reflection.getOrCreateKotlinClass(UserInfoStore.class), null, null);
                Object labelStoreValue = scope.get(Reflection.getOrCreateKotlinClass(LabelStore.class), null, null);
                Object formulaStoreValue = scope.get(Reflection.getOrCreateKotlinClass(FormulaStore.class), null, null);
                ListDao listDao = (ListDao) scope.get(Reflection.getOrCreateKotlinClass(ListDao.class), null, null);
                // Lookups run top to bottom in the order above. The casts that follow, written in
                // reverse order, only narrow types and start no further resolution, so reordering
                // them changes nothing.
                FormulaStore formulaStore = (FormulaStore) formulaStoreValue;
                LabelStore labelStore = (LabelStore) labelStoreValue;
                UserInfoStore userInfoStore = (UserInfoStore) userInfoStoreValue;
                ValueStore valueStore = (ValueStore) valueStoreValue;
                AppUserDao appUserDao = (AppUserDao) appUserDaoValue;
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                StructureRepository structureRepository = (StructureRepository) structureRepositoryValue;
                // Arguments are passed by position. All eight types differ, so a swap fails to
                // compile and is not silently miswired.
                return new DerivedInfoBuilder(structureRepository, cachingSubmissionRepository, appUserDao, valueStore, userInfoStore, labelStore, formulaStore, listDao);
            }
        };
        Qualifier derivedInfoBuilderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        // Bound under DerivedInfoBuilder only. A consumer that asks for a supertype or interface
        // gets no match from this definition.
        SingleInstanceFactory derivedInfoBuilderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(derivedInfoBuilderRoot, Reflection.getOrCreateKotlinClass(DerivedInfoBuilder.class), null, derivedInfoBuilderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(derivedInfoBuilderFactory);
        }
        SyncLauncherDefinition syncLauncherDefinition = new SyncLauncherDefinition(0);
        Qualifier syncLauncherRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory syncLauncherFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(syncLauncherRoot, Reflection.getOrCreateKotlinClass(SyncLauncher.class), null, syncLauncherDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(syncLauncherFactory);
        }
        // SubmissionsViewDao is shared, as one singleton, by SubmissionsViewSync,
        // SubmissionsViewRepository, SubmissionsViewLoader, AutomatismSyncer, SubmissionsUseCase
        // and CustomAppResourceLoader.
        Function2 submissionsViewSyncDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SubmissionsViewDao submissionsViewDao = (SubmissionsViewDao) scope.get(Reflection.getOrCreateKotlinClass(SubmissionsViewDao.class), null, null);
                return new SubmissionsViewSync(submissionsViewDao);
            }
        };
        Qualifier submissionsViewSyncRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory submissionsViewSyncFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(submissionsViewSyncRoot, Reflection.getOrCreateKotlinClass(SubmissionsViewSync.class), null, submissionsViewSyncDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(submissionsViewSyncFactory);
        }
        AppConfigDefinition appConfigDefinition = new AppConfigDefinition(0);
        Qualifier appConfigRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory appConfigFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(appConfigRoot, Reflection.getOrCreateKotlinClass(AppConfig.class), null, appConfigDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(appConfigFactory);
        }
        SubmissionGroupCacheDefinition submissionGroupCacheDefinition = new SubmissionGroupCacheDefinition(0);
        Qualifier submissionGroupCacheRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory submissionGroupCacheFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(submissionGroupCacheRoot, Reflection.getOrCreateKotlinClass(SubmissionGroupCache.class), null, submissionGroupCacheDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(submissionGroupCacheFactory);
        }
        // SearchService is the only definition here that resolves SearchRemoteSource and
        // SearchHistoryStore. CompleteSubmissionSearchLoader receives this same instance, so
        // building that loader also builds this service and its three dependencies.
        Function2 searchServiceDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object sourceValue = scope.get(Reflection.getOrCreateKotlinClass(SearchRemoteSource.class), null, null);
                Object submissionDaoValue = scope.get(Reflection.getOrCreateKotlinClass(SubmissionDao.class), null, null);
                SearchHistoryStore searchHistoryStore = (SearchHistoryStore) scope.get(Reflection.getOrCreateKotlinClass(SearchHistoryStore.class), null, null);
                SubmissionDao submissionDao = (SubmissionDao) submissionDaoValue;
                SearchRemoteSource source = (SearchRemoteSource) sourceValue;
                return new SearchService(source, submissionDao, searchHistoryStore);
            }
        };
        Qualifier searchServiceRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory searchServiceFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(searchServiceRoot, Reflection.getOrCreateKotlinClass(SearchService.class), null, searchServiceDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(searchServiceFactory);
        }
        // SearchDataSource is also resolved by GetCompleteSubmissionSearchUseCase. Whichever of
        // the two is requested first creates the instance, and the other reuses it.
        Function2 searchDataSourceDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object searchDaoValue = scope.get(Reflection.getOrCreateKotlinClass(SearchDao.class), null, null);
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                SearchDao searchDao = (SearchDao) searchDaoValue;
                return new SearchDataSource(cachingSubmissionRepository, searchDao);
            }
        };
        Qualifier searchDataSourceRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory searchDataSourceFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(searchDataSourceRoot, Reflection.getOrCreateKotlinClass(SearchDataSource.class), null, searchDataSourceDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(searchDataSourceFactory);
        }
        Function2 temporarySearchCleanerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SearchDao searchDao = (SearchDao) scope.get(Reflection.getOrCreateKotlinClass(SearchDao.class), null, null);
                return new TemporarySearchCleaner(searchDao);
            }
        };
        Qualifier temporarySearchCleanerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory temporarySearchCleanerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(temporarySearchCleanerRoot, Reflection.getOrCreateKotlinClass(TemporarySearchCleaner.class), null, temporarySearchCleanerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(temporarySearchCleanerFactory);
        }
        // This use case resolves SearchDao directly and also through SearchDataSource. As
        // singletons, both paths yield the same SearchDao instance. AppDispatchers has no
        // definition in this module and must come from the container.
        Function2 completeSearchUseCaseDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object structureRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                Object searchDaoValue = scope.get(Reflection.getOrCreateKotlinClass(SearchDao.class), null, null);
                Object searchDataSourceValue = scope.get(Reflection.getOrCreateKotlinClass(SearchDataSource.class), null, null);
                AppDispatchers appDispatchers = (AppDispatchers) scope.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null);
                SearchDataSource searchDataSource = (SearchDataSource) searchDataSourceValue;
                SearchDao searchDao = (SearchDao) searchDaoValue;
                StructureRepository structureRepository = (StructureRepository) structureRepositoryValue;
                return new GetCompleteSubmissionSearchUseCase(structureRepository, searchDao, searchDataSource, appDispatchers);
            }
        };
        Qualifier completeSearchUseCaseRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory completeSearchUseCaseFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(completeSearchUseCaseRoot, Reflection.getOrCreateKotlinClass(GetCompleteSubmissionSearchUseCase.class), null, completeSearchUseCaseDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(completeSearchUseCaseFactory);
        }
        // SubmissionSearchMatcher and SearchFieldKeysUseCase both take (SearchDao, SubmissionDao)
        // in that order. The two types differ, so a swapped order fails to compile.
        Function2 submissionSearchMatcherDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object searchDaoValue = scope.get(Reflection.getOrCreateKotlinClass(SearchDao.class), null, null);
                SubmissionDao submissionDao = (SubmissionDao) scope.get(Reflection.getOrCreateKotlinClass(SubmissionDao.class), null, null);
                SearchDao searchDao = (SearchDao) searchDaoValue;
                return new SubmissionSearchMatcher(searchDao, submissionDao);
            }
        };
        Qualifier submissionSearchMatcherRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory submissionSearchMatcherFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(submissionSearchMatcherRoot, Reflection.getOrCreateKotlinClass(SubmissionSearchMatcher.class), null, submissionSearchMatcherDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(submissionSearchMatcherFactory);
        }
        // RuleFieldResolver also resolves SearchFieldKeysUseCase. Rule evaluation therefore pulls
        // in SearchDao and SubmissionDao even when no search runs.
        Function2 searchFieldKeysDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object searchDaoValue = scope.get(Reflection.getOrCreateKotlinClass(SearchDao.class), null, null);
                SubmissionDao submissionDao = (SubmissionDao) scope.get(Reflection.getOrCreateKotlinClass(SubmissionDao.class), null, null);
                SearchDao searchDao = (SearchDao) searchDaoValue;
                return new SearchFieldKeysUseCase(searchDao, submissionDao);
            }
        };
        Qualifier searchFieldKeysRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory searchFieldKeysFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(searchFieldKeysRoot, Reflection.getOrCreateKotlinClass(SearchFieldKeysUseCase.class), null, searchFieldKeysDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(searchFieldKeysFactory);
        }
        // SearchItemOperatorUpdater, SearchPairBuilder, SubmissionOrderer and LayerCache each
        // depend on CachingSubmissionRepository alone, and all four share that one instance.
        Function2 searchItemOperatorUpdaterDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                return new SearchItemOperatorUpdater(cachingSubmissionRepository);
            }
        };
        Qualifier searchItemOperatorUpdaterRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory searchItemOperatorUpdaterFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(searchItemOperatorUpdaterRoot, Reflection.getOrCreateKotlinClass(SearchItemOperatorUpdater.class), null, searchItemOperatorUpdaterDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(searchItemOperatorUpdaterFactory);
        }
        Function2 searchPairBuilderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                return new SearchPairBuilder(cachingSubmissionRepository);
            }
        };
        Qualifier searchPairBuilderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory searchPairBuilderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(searchPairBuilderRoot, Reflection.getOrCreateKotlinClass(SearchPairBuilder.class), null, searchPairBuilderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(searchPairBuilderFactory);
        }
        // Resolves SearchService, which in turn resolves SearchRemoteSource, SubmissionDao and
        // SearchHistoryStore. All of them must be bound before this loader can be created.
        Function2 completeSearchLoaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object cachingSubmissionRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                Object structureRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                Object searchDaoValue = scope.get(Reflection.getOrCreateKotlinClass(SearchDao.class), null, null);
                SearchService searchService = (SearchService) scope.get(Reflection.getOrCreateKotlinClass(SearchService.class), null, null);
                SearchDao searchDao = (SearchDao) searchDaoValue;
                StructureRepository structureRepository = (StructureRepository) structureRepositoryValue;
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                return new CompleteSubmissionSearchLoader(cachingSubmissionRepository, structureRepository, searchDao, searchService);
            }
        };
        Qualifier completeSearchLoaderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory completeSearchLoaderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(completeSearchLoaderRoot, Reflection.getOrCreateKotlinClass(CompleteSubmissionSearchLoader.class), null, completeSearchLoaderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(completeSearchLoaderFactory);
        }
        // SearchHistoryCleaner, TemporarySearchCleaner, SearchDataSource and the search use cases
        // all receive the same SearchDao singleton. Any change one of them makes through it is
        // visible to the others.
        Function2 searchHistoryCleanerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object cachingSubmissionRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                SearchDao searchDao = (SearchDao) scope.get(Reflection.getOrCreateKotlinClass(SearchDao.class), null, null);
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                return new SearchHistoryCleaner(cachingSubmissionRepository, searchDao);
            }
        };
        Qualifier searchHistoryCleanerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory searchHistoryCleanerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(searchHistoryCleanerRoot, Reflection.getOrCreateKotlinClass(SearchHistoryCleaner.class), null, searchHistoryCleanerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(searchHistoryCleanerFactory);
        }
        // All four dependencies are registered further down this block. This works because
        // definitions run only when Koin resolves them, after the whole module is loaded, so the
        // order of registration inside the block places no limit on dependencies. A definition
        // moved into another module keeps working only if that module is loaded into the same
        // container.
        Function2 syncCoordinatorDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object customAppSyncValue = scope.get(Reflection.getOrCreateKotlinClass(CustomAppSync.class), null, null);
                Object structureUpdaterValue = scope.get(Reflection.getOrCreateKotlinClass(StructureUpdater.class), null, null);
                Object submissionOrdererValue = scope.get(Reflection.getOrCreateKotlinClass(SubmissionOrderer.class), null, null);
                ListSyncer listSyncer = (ListSyncer) scope.get(Reflection.getOrCreateKotlinClass(ListSyncer.class), null, null);
                SubmissionOrderer submissionOrderer = (SubmissionOrderer) submissionOrdererValue;
                StructureUpdater structureUpdater = (StructureUpdater) structureUpdaterValue;
                CustomAppSync customAppSync = (CustomAppSync) customAppSyncValue;
                return new SyncCoordinator(customAppSync, structureUpdater, submissionOrderer, listSyncer);
            }
        };
        Qualifier syncCoordinatorRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory syncCoordinatorFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(syncCoordinatorRoot, Reflection.getOrCreateKotlinClass(SyncCoordinator.class), null, syncCoordinatorDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(syncCoordinatorFactory);
        }
        // ServerAccount has no definition in this module. VerticalRepository, TaskSyncRepository,
        // VerticalSelector and SessionAccountsUseCase all share whichever instance the container
        // binds.
        Function2 verticalRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object sourceValue = scope.get(Reflection.getOrCreateKotlinClass(VerticalRemoteSource.class), null, null);
                ServerAccount serverAccount = (ServerAccount) scope.get(Reflection.getOrCreateKotlinClass(ServerAccount.class), null, null);
                VerticalRemoteSource source = (VerticalRemoteSource) sourceValue;
                return new VerticalRepository(source, serverAccount);
            }
        };
        Qualifier verticalRepositoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory verticalRepositoryFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(verticalRepositoryRoot, Reflection.getOrCreateKotlinClass(VerticalRepository.class), null, verticalRepositoryDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(verticalRepositoryFactory);
        }
        // AppUserRepository is the only definition here that resolves AppUserRemoteSource. Its
        // ServerSettings and SyncSettings are the same singletons handed to the session and sync
        // classes below.
        Function2 appUserRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object sourceValue = scope.get(Reflection.getOrCreateKotlinClass(AppUserRemoteSource.class), null, null);
                Object appUserDaoValue = scope.get(Reflection.getOrCreateKotlinClass(AppUserDao.class), null, null);
                Object serverSettingsValue = scope.get(Reflection.getOrCreateKotlinClass(ServerSettings.class), null, null);
                SyncSettings syncSettings = (SyncSettings) scope.get(Reflection.getOrCreateKotlinClass(SyncSettings.class), null, null);
                ServerSettings serverSettings = (ServerSettings) serverSettingsValue;
                AppUserDao appUserDao = (AppUserDao) appUserDaoValue;
                AppUserRemoteSource source = (AppUserRemoteSource) sourceValue;
                return new AppUserRepository(source, appUserDao, serverSettings, syncSettings);
            }
        };
        Qualifier appUserRepositoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory appUserRepositoryFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(appUserRepositoryRoot, Reflection.getOrCreateKotlinClass(AppUserRepository.class), null, appUserRepositoryDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(appUserRepositoryFactory);
        }
        // Seven dependencies. AutomatismFactory in turn resolves StructureRepository, so creating
        // this class also creates the StructureRepository singleton. A dependency from
        // StructureRepository back to this class would make the two resolutions recurse.
        Function2 remoteStructureRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object sourceValue = scope.get(Reflection.getOrCreateKotlinClass(StructureRemoteSource.class), null, null);
                Object structureDaoValue = scope.get(Reflection.getOrCreateKotlinClass(StructureDao.class), null, null);
                Object structureSettingsValue = scope.get(Reflection.getOrCreateKotlinClass(StructureSettings.class), null, null);
                Object serverSettingsValue = scope.get(Reflection.getOrCreateKotlinClass(ServerSettings.class), null, null);
                Object automatismDaoValue = scope.get(Reflection.getOrCreateKotlinClass(AutomatismDao.class), null, null);
                // StructureCache is a singleton with no dependencies, and this is its only
                // consumer here, so its state lasts as long as the Koin container.
                Object structureCacheValue = scope.get(Reflection.getOrCreateKotlinClass(StructureCache.class), null, null);
                AutomatismFactory automatismFactory = (AutomatismFactory) scope.get(Reflection.getOrCreateKotlinClass(AutomatismFactory.class), null, null);
                StructureCache structureCache = (StructureCache) structureCacheValue;
                AutomatismDao automatismDao = (AutomatismDao) automatismDaoValue;
                ServerSettings serverSettings = (ServerSettings) serverSettingsValue;
                StructureSettings structureSettings = (StructureSettings) structureSettingsValue;
                StructureDao structureDao = (StructureDao) structureDaoValue;
                StructureRemoteSource source = (StructureRemoteSource) sourceValue;
                return new RemoteStructureRepository(source, structureDao, structureSettings, serverSettings, automatismDao, structureCache, automatismFactory);
            }
        };
        Qualifier remoteStructureRepositoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory remoteStructureRepositoryFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(remoteStructureRepositoryRoot, Reflection.getOrCreateKotlinClass(RemoteStructureRepository.class), null, remoteStructureRepositoryDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(remoteStructureRepositoryFactory);
        }
        // SubmissionsViewRepository and SubmissionsViewLoader take identical dependencies in the
        // same order, yet are separate singletons that hold the same source and DAO instances.
        Function2 submissionsViewRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object sourceValue = scope.get(Reflection.getOrCreateKotlinClass(SubmissionsViewRemoteSource.class), null, null);
                SubmissionsViewDao submissionsViewDao = (SubmissionsViewDao) scope.get(Reflection.getOrCreateKotlinClass(SubmissionsViewDao.class), null, null);
                SubmissionsViewRemoteSource source = (SubmissionsViewRemoteSource) sourceValue;
                return new SubmissionsViewRepository(source, submissionsViewDao);
            }
        };
        Qualifier submissionsViewRepositoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory submissionsViewRepositoryFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(submissionsViewRepositoryRoot, Reflection.getOrCreateKotlinClass(SubmissionsViewRepository.class), null, submissionsViewRepositoryDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(submissionsViewRepositoryFactory);
        }
        Function2 submissionsViewLoaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object sourceValue = scope.get(Reflection.getOrCreateKotlinClass(SubmissionsViewRemoteSource.class), null, null);
                SubmissionsViewDao submissionsViewDao = (SubmissionsViewDao) scope.get(Reflection.getOrCreateKotlinClass(SubmissionsViewDao.class), null, null);
                SubmissionsViewRemoteSource source = (SubmissionsViewRemoteSource) sourceValue;
                return new SubmissionsViewLoader(source, submissionsViewDao);
            }
        };
        Qualifier submissionsViewLoaderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory submissionsViewLoaderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(submissionsViewLoaderRoot, Reflection.getOrCreateKotlinClass(SubmissionsViewLoader.class), null, submissionsViewLoaderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(submissionsViewLoaderFactory);
        }
        // StructureUpdater depends on StructureRepository alone, and SyncCoordinator resolves it,
        // so starting the coordinator also builds the repository.
        Function2 structureUpdaterDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                StructureRepository structureRepository = (StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                return new StructureUpdater(structureRepository);
            }
        };
        Qualifier structureUpdaterRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory structureUpdaterFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(structureUpdaterRoot, Reflection.getOrCreateKotlinClass(StructureUpdater.class), null, structureUpdaterDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(structureUpdaterFactory);
        }
        StructureLogoCollectorDefinition structureLogoCollectorDefinition = new StructureLogoCollectorDefinition(0);
        Qualifier structureLogoCollectorRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory structureLogoCollectorFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(structureLogoCollectorRoot, Reflection.getOrCreateKotlinClass(StructureLogoCollector.class), null, structureLogoCollectorDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(structureLogoCollectorFactory);
        }
        // AutomatismRunner resolves SubmissionTrigger, which resolves AutomatismSyncer, which
        // needs Context and CredentialStore. Creating the runner builds that whole chain, so a
        // missing Context binding surfaces here.
        Function2 automatismRunnerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new AutomatismRunner(
                        (app.data.repository.AutomatismRepository) scope.get(Reflection.getOrCreateKotlinClass(app.data.repository.AutomatismRepository.class), null, null),
                        (app.data.repository.SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(app.data.repository.SubmissionRepository.class), null, null),
                        (app.data.repository.SubmissionsViewRepository) scope.get(Reflection.getOrCreateKotlinClass(app.data.repository.SubmissionsViewRepository.class), null, null),
                        (serialization.LogSink) scope.get(Reflection.getOrCreateKotlinClass(serialization.LogSink.class), null, null),
                        org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
            }
        };
        Qualifier automatismRunnerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory automatismRunnerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(automatismRunnerRoot, Reflection.getOrCreateKotlinClass(AutomatismRunner.class), null, automatismRunnerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(automatismRunnerFactory);
        }
        // No dependencies, so this definition never fails on a lookup. RemoteStructureRepository
        // is its only consumer in this module.
        Function2 structureCacheDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new StructureCache();
            }
        };
        Qualifier structureCacheRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory structureCacheFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(structureCacheRoot, Reflection.getOrCreateKotlinClass(StructureCache.class), null, structureCacheDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(structureCacheFactory);
        }
        // AutomatismExecutor receives RuleFieldResolver directly and also through RuleEvaluator,
        // which resolves it too. Both references are the same singleton. SubmissionLocker here is
        // the instance shared with StructureActionHandler and DeleteSubmissionsAutomatismUseCase.
        Function2 automatismExecutorDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object structureDaoValue = scope.get(Reflection.getOrCreateKotlinClass(StructureDao.class), null, null);
                Object submissionDaoValue = scope.get(Reflection.getOrCreateKotlinClass(SubmissionDao.class), null, null);
                Object ruleEvaluatorValue = scope.get(Reflection.getOrCreateKotlinClass(RuleEvaluator.class), null, null);
                Object ruleValueReaderValue = scope.get(Reflection.getOrCreateKotlinClass(RuleValueReader.class), null, null);
                Object ruleFieldResolverValue = scope.get(Reflection.getOrCreateKotlinClass(RuleFieldResolver.class), null, null);
                Object submissionLockerValue = scope.get(Reflection.getOrCreateKotlinClass(SubmissionLocker.class), null, null);
                DerivedInfoBuilder derivedInfoBuilder = (DerivedInfoBuilder) scope.get(Reflection.getOrCreateKotlinClass(DerivedInfoBuilder.class), null, null);
                SubmissionLocker submissionLocker = (SubmissionLocker) submissionLockerValue;
                RuleFieldResolver ruleFieldResolver = (RuleFieldResolver) ruleFieldResolverValue;
                RuleValueReader ruleValueReader = (RuleValueReader) ruleValueReaderValue;
                RuleEvaluator ruleEvaluator = (RuleEvaluator) ruleEvaluatorValue;
                SubmissionDao submissionDao = (SubmissionDao) submissionDaoValue;
                StructureDao structureDao = (StructureDao) structureDaoValue;
                return new AutomatismExecutor(structureDao, submissionDao, ruleEvaluator, ruleValueReader, ruleFieldResolver, submissionLocker, derivedInfoBuilder);
            }
        };
        Qualifier automatismExecutorRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory automatismExecutorFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(automatismExecutorRoot, Reflection.getOrCreateKotlinClass(AutomatismExecutor.class), null, automatismExecutorDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(automatismExecutorFactory);
        }
        // Six dependencies. FileUrlBuilder is the same singleton FileUpdater receives, and
        // resolving it resolves SyncSettings. CredentialStore has no definition in this module.
        Function2 modifyFieldActionHandlerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object submissionDaoValue = scope.get(Reflection.getOrCreateKotlinClass(SubmissionDao.class), null, null);
                Object derivedInfoBuilderValue = scope.get(Reflection.getOrCreateKotlinClass(DerivedInfoBuilder.class), null, null);
                Object structureRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                Object cachingSubmissionRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                Object credentialStoreValue = scope.get(Reflection.getOrCreateKotlinClass(CredentialStore.class), null, null);
                FileUrlBuilder fileUrlBuilder = (FileUrlBuilder) scope.get(Reflection.getOrCreateKotlinClass(FileUrlBuilder.class), null, null);
                CredentialStore credentialStore = (CredentialStore) credentialStoreValue;
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                StructureRepository structureRepository = (StructureRepository) structureRepositoryValue;
                DerivedInfoBuilder derivedInfoBuilder = (DerivedInfoBuilder) derivedInfoBuilderValue;
                SubmissionDao submissionDao = (SubmissionDao) submissionDaoValue;
                return new ModifyFieldActionHandler((app.data.repository.StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(app.data.repository.StructureRepository.class), null, null), (repository.SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(repository.SubmissionRepository.class), null, null), new app.submission.filter.SubmissionItemValues());
            }
        };
        Qualifier modifyFieldActionHandlerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory modifyFieldActionHandlerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(modifyFieldActionHandlerRoot, Reflection.getOrCreateKotlinClass(ModifyFieldActionHandler.class), null, modifyFieldActionHandlerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(modifyFieldActionHandlerFactory);
        }
        // Context has no definition in this module, so the container must bind an Android Context.
        // Otherwise this lookup fails, and so does every creation that reaches it through
        // SubmissionTrigger and AutomatismRunner.
        Function2 automatismSyncerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object automatismDaoValue = scope.get(Reflection.getOrCreateKotlinClass(AutomatismDao.class), null, null);
                Object submissionDaoValue = scope.get(Reflection.getOrCreateKotlinClass(SubmissionDao.class), null, null);
                Object submissionsViewDaoValue = scope.get(Reflection.getOrCreateKotlinClass(SubmissionsViewDao.class), null, null);
                Object credentialStoreValue = scope.get(Reflection.getOrCreateKotlinClass(CredentialStore.class), null, null);
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                CredentialStore credentialStore = (CredentialStore) credentialStoreValue;
                SubmissionsViewDao submissionsViewDao = (SubmissionsViewDao) submissionsViewDaoValue;
                SubmissionDao submissionDao = (SubmissionDao) submissionDaoValue;
                AutomatismDao automatismDao = (AutomatismDao) automatismDaoValue;
                return new AutomatismSyncer(automatismDao, submissionDao, submissionsViewDao, credentialStore, context);
            }
        };
        Qualifier automatismSyncerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory automatismSyncerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(automatismSyncerRoot, Reflection.getOrCreateKotlinClass(AutomatismSyncer.class), null, automatismSyncerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(automatismSyncerFactory);
        }
        // StructureActionHandler, RelatedSubmissionsCreator and DeleteBroadcastSubmissionsUseCase
        // all take StructureDao first and SubmissionDao second. StructureActionHandler also shares
        // the SubmissionLocker singleton.
        Function2 structureActionHandlerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object structureDaoValue = scope.get(Reflection.getOrCreateKotlinClass(StructureDao.class), null, null);
                Object submissionDaoValue = scope.get(Reflection.getOrCreateKotlinClass(SubmissionDao.class), null, null);
                SubmissionLocker submissionLocker = (SubmissionLocker) scope.get(Reflection.getOrCreateKotlinClass(SubmissionLocker.class), null, null);
                SubmissionDao submissionDao = (SubmissionDao) submissionDaoValue;
                StructureDao structureDao = (StructureDao) structureDaoValue;
                return new StructureActionHandler(structureDao, submissionDao, submissionLocker);
            }
        };
        Qualifier structureActionHandlerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory structureActionHandlerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(structureActionHandlerRoot, Reflection.getOrCreateKotlinClass(StructureActionHandler.class), null, structureActionHandlerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(structureActionHandlerFactory);
        }
        Function2 relatedSubmissionsCreatorDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object structureDaoValue = scope.get(Reflection.getOrCreateKotlinClass(StructureDao.class), null, null);
                SubmissionDao submissionDao = (SubmissionDao) scope.get(Reflection.getOrCreateKotlinClass(SubmissionDao.class), null, null);
                StructureDao structureDao = (StructureDao) structureDaoValue;
                return new RelatedSubmissionsCreator((app.data.repository.StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(app.data.repository.StructureRepository.class), null, null), (app.data.repository.SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(app.data.repository.SubmissionRepository.class), null, null), (app.submission.SubmissionCreator) scope.get(Reflection.getOrCreateKotlinClass(app.submission.SubmissionCreator.class), null, null), (app.submission.RelationLoader) scope.get(Reflection.getOrCreateKotlinClass(app.submission.RelationLoader.class), null, null), (app.submission.SubmissionLoader) scope.get(Reflection.getOrCreateKotlinClass(app.submission.SubmissionLoader.class), null, null), new app.submission.filter.SubmissionItemValues(), (app.submission.derived.DerivedInfoBuilder) scope.get(Reflection.getOrCreateKotlinClass(app.submission.derived.DerivedInfoBuilder.class), null, null));
            }
        };
        Qualifier relatedSubmissionsCreatorRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory relatedSubmissionsCreatorFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(relatedSubmissionsCreatorRoot, Reflection.getOrCreateKotlinClass(RelatedSubmissionsCreator.class), null, relatedSubmissionsCreatorDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(relatedSubmissionsCreatorFactory);
        }
        // Receives the same SubmissionLocker as AutomatismExecutor and StructureActionHandler, so
        // locking done here is seen by those two.
        Function2 deleteSubmissionsAutomatismDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object submissionDaoValue = scope.get(Reflection.getOrCreateKotlinClass(SubmissionDao.class), null, null);
                SubmissionLocker submissionLocker = (SubmissionLocker) scope.get(Reflection.getOrCreateKotlinClass(SubmissionLocker.class), null, null);
                SubmissionDao submissionDao = (SubmissionDao) submissionDaoValue;
                return new DeleteSubmissionsAutomatismUseCase((app.submission.repository.SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(app.submission.repository.SubmissionRepository.class), null, null), (app.submission.derived.DerivedInfoBuilder) scope.get(Reflection.getOrCreateKotlinClass(app.submission.derived.DerivedInfoBuilder.class), null, null), (app.structure.StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(app.structure.StructureRepository.class), null, null), (app.structure.CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(app.structure.CachingSubmissionRepository.class), null, null), (serialization.LogSink) scope.get(Reflection.getOrCreateKotlinClass(serialization.LogSink.class), null, null), new submissions.derivedinfo.SubmissionSourceResolver());
            }
        };
        Qualifier deleteSubmissionsAutomatismRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory deleteSubmissionsAutomatismFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(deleteSubmissionsAutomatismRoot, Reflection.getOrCreateKotlinClass(DeleteSubmissionsAutomatismUseCase.class), null, deleteSubmissionsAutomatismDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(deleteSubmissionsAutomatismFactory);
        }
        // Resolves the same AutomatismFactory singleton that RemoteStructureRepository uses, so
        // building this also builds StructureRepository through the factory.
        Function2 automatismRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object sourceValue = scope.get(Reflection.getOrCreateKotlinClass(AutomatismRemoteSource.class), null, null);
                Object automatismDaoValue = scope.get(Reflection.getOrCreateKotlinClass(AutomatismDao.class), null, null);
                AutomatismFactory automatismFactory = (AutomatismFactory) scope.get(Reflection.getOrCreateKotlinClass(AutomatismFactory.class), null, null);
                AutomatismDao automatismDao = (AutomatismDao) automatismDaoValue;
                AutomatismRemoteSource source = (AutomatismRemoteSource) sourceValue;
                return new AutomatismRepository(source, automatismDao, automatismFactory);
            }
        };
        Qualifier automatismRepositoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory automatismRepositoryFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(automatismRepositoryRoot, Reflection.getOrCreateKotlinClass(AutomatismRepository.class), null, automatismRepositoryDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(automatismRepositoryFactory);
        }
        // RuleEvaluator and FormulaEvaluator take the same first four dependencies in the same
        // order and differ only in the last: RuleFieldResolver here, FormulaResolver there. Adding
        // a dependency to one does not affect the other.
        Function2 ruleEvaluatorDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object cachingSubmissionRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                Object structureRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                Object appDispatchersValue = scope.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null);
                Object appUserDaoValue = scope.get(Reflection.getOrCreateKotlinClass(AppUserDao.class), null, null);
                RuleFieldResolver ruleFieldResolver = (RuleFieldResolver) scope.get(Reflection.getOrCreateKotlinClass(RuleFieldResolver.class), null, null);
                AppUserDao appUserDao = (AppUserDao) appUserDaoValue;
                AppDispatchers appDispatchers = (AppDispatchers) appDispatchersValue;
                StructureRepository structureRepository = (StructureRepository) structureRepositoryValue;
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                return new RuleEvaluator(cachingSubmissionRepository, structureRepository, appDispatchers, appUserDao, ruleFieldResolver);
            }
        };
        Qualifier ruleEvaluatorRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory ruleEvaluatorFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(ruleEvaluatorRoot, Reflection.getOrCreateKotlinClass(RuleEvaluator.class), null, ruleEvaluatorDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(ruleEvaluatorFactory);
        }
        // SubmissionTrigger resolves AutomatismSyncer and through it Context. AutomatismRunner is
        // the only definition here that resolves this trigger.
        Function2 submissionTriggerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object cachingSubmissionRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                AutomatismSyncer automatismSyncer = (AutomatismSyncer) scope.get(Reflection.getOrCreateKotlinClass(AutomatismSyncer.class), null, null);
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                return new SubmissionTrigger(cachingSubmissionRepository, automatismSyncer);
            }
        };
        Qualifier submissionTriggerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory submissionTriggerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(submissionTriggerRoot, Reflection.getOrCreateKotlinClass(SubmissionTrigger.class), null, submissionTriggerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(submissionTriggerFactory);
        }
        // TimeProvider has no definition in this module. RuleFieldResolver and FormulaResolver
        // share the one instance the container binds.
        Function2 ruleFieldResolverDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object cachingSubmissionRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                Object structureRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                Object searchFieldKeysValue = scope.get(Reflection.getOrCreateKotlinClass(SearchFieldKeysUseCase.class), null, null);
                TimeProvider timeProvider = (TimeProvider) scope.get(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, null);
                SearchFieldKeysUseCase searchFieldKeysUseCase = (SearchFieldKeysUseCase) searchFieldKeysValue;
                StructureRepository structureRepository = (StructureRepository) structureRepositoryValue;
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                return new RuleFieldResolver(cachingSubmissionRepository, structureRepository, searchFieldKeysUseCase, timeProvider);
            }
        };
        Qualifier ruleFieldResolverRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory ruleFieldResolverFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(ruleFieldResolverRoot, Reflection.getOrCreateKotlinClass(RuleFieldResolver.class), null, ruleFieldResolverDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(ruleFieldResolverFactory);
        }
        // FormulaResolver is registered just below. Resolution order does not depend on that
        // position, because lookups happen when this definition runs.
        Function2 formulaEvaluatorDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object cachingSubmissionRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                Object structureRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                Object appDispatchersValue = scope.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null);
                Object appUserDaoValue = scope.get(Reflection.getOrCreateKotlinClass(AppUserDao.class), null, null);
                FormulaResolver formulaResolver = (FormulaResolver) scope.get(Reflection.getOrCreateKotlinClass(FormulaResolver.class), null, null);
                AppUserDao appUserDao = (AppUserDao) appUserDaoValue;
                AppDispatchers appDispatchers = (AppDispatchers) appDispatchersValue;
                StructureRepository structureRepository = (StructureRepository) structureRepositoryValue;
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                return new FormulaEvaluator(cachingSubmissionRepository, structureRepository, appDispatchers, appUserDao, formulaResolver);
            }
        };
        Qualifier formulaEvaluatorRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory formulaEvaluatorFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(formulaEvaluatorRoot, Reflection.getOrCreateKotlinClass(FormulaEvaluator.class), null, formulaEvaluatorDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(formulaEvaluatorFactory);
        }
        // FormulaResolver takes ListDao and TimeProvider after the two repositories.
        // FormulaEvaluator is its only consumer here.
        Function2 formulaResolverDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object cachingSubmissionRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                Object structureRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                Object listDaoValue = scope.get(Reflection.getOrCreateKotlinClass(ListDao.class), null, null);
                TimeProvider timeProvider = (TimeProvider) scope.get(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, null);
                ListDao listDao = (ListDao) listDaoValue;
                StructureRepository structureRepository = (StructureRepository) structureRepositoryValue;
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                return new FormulaResolver(cachingSubmissionRepository, structureRepository, listDao, timeProvider);
            }
        };
        Qualifier formulaResolverRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory formulaResolverFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(formulaResolverRoot, Reflection.getOrCreateKotlinClass(FormulaResolver.class), null, formulaResolverDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(formulaResolverFactory);
        }
        // RuleValueReader takes StructureRepository before CachingSubmissionRepository, the
        // reverse of most definitions here. The types differ, so a swap fails to compile.
        Function2 ruleValueReaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object cachingSubmissionRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                StructureRepository structureRepository = (StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                return new RuleValueReader(structureRepository, cachingSubmissionRepository);
            }
        };
        Qualifier ruleValueReaderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory ruleValueReaderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(ruleValueReaderRoot, Reflection.getOrCreateKotlinClass(RuleValueReader.class), null, ruleValueReaderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(ruleValueReaderFactory);
        }
        UploadQueueDefinition uploadQueueDefinition = new UploadQueueDefinition(0);
        Qualifier uploadQueueRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory uploadQueueFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(uploadQueueRoot, Reflection.getOrCreateKotlinClass(UploadQueue.class), null, uploadQueueDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(uploadQueueFactory);
        }
        // UploadStateUpdater depends on SubmissionDao alone. UpdateBroadcastSubmissionsUseCase is
        // its only consumer here.
        Function2 uploadStateUpdaterDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SubmissionDao submissionDao = (SubmissionDao) scope.get(Reflection.getOrCreateKotlinClass(SubmissionDao.class), null, null);
                return new UploadStateUpdater(submissionDao);
            }
        };
        Qualifier uploadStateUpdaterRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory uploadStateUpdaterFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(uploadStateUpdaterRoot, Reflection.getOrCreateKotlinClass(UploadStateUpdater.class), null, uploadStateUpdaterDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(uploadStateUpdaterFactory);
        }
        // DerivedInfoUpdater shares the DerivedInfoBuilder singleton with five other consumers, so
        // building it may create DerivedInfoBuilder and its eight dependencies.
        Function2 derivedInfoUpdaterDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object cachingSubmissionRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                DerivedInfoBuilder derivedInfoBuilder = (DerivedInfoBuilder) scope.get(Reflection.getOrCreateKotlinClass(DerivedInfoBuilder.class), null, null);
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                return new DerivedInfoUpdater(cachingSubmissionRepository, derivedInfoBuilder);
            }
        };
        Qualifier derivedInfoUpdaterRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory derivedInfoUpdaterFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(derivedInfoUpdaterRoot, Reflection.getOrCreateKotlinClass(DerivedInfoUpdater.class), null, derivedInfoUpdaterDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(derivedInfoUpdaterFactory);
        }
        // No dependencies. One instance is shared by AutomatismExecutor, StructureActionHandler
        // and DeleteSubmissionsAutomatismUseCase. Any lock state it keeps is shared across those
        // three only because of the singleton kind; a definition that produced a new instance per
        // request would give each its own.
        Function2 submissionLockerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new SubmissionLocker();
            }
        };
        Qualifier submissionLockerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory submissionLockerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(submissionLockerRoot, Reflection.getOrCreateKotlinClass(SubmissionLocker.class), null, submissionLockerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(submissionLockerFactory);
        }
        // One SubmissionUploader is shared by SubmissionCopier and UploadScheduler. UploadSettings
        // and SubmissionRemoteSource have no definitions in this module.
        Function2 submissionUploaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object uploadSettingsValue = scope.get(Reflection.getOrCreateKotlinClass(UploadSettings.class), null, null);
                SubmissionRemoteSource source = (SubmissionRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRemoteSource.class), null,
                        null);
                UploadSettings uploadSettings = (UploadSettings) uploadSettingsValue;
                return new SubmissionUploader(uploadSettings, source);
            }
        };
        Qualifier submissionUploaderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory submissionUploaderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(submissionUploaderRoot, Reflection.getOrCreateKotlinClass(SubmissionUploader.class), null, submissionUploaderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(submissionUploaderFactory);
        }
        // FileUpdater and ModifyFieldActionHandler both receive this FileUrlBuilder singleton,
        // which is defined just below. The lookup works because resolution happens after the whole
        // module is loaded.
        Function2 fileUpdaterDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object submissionDaoValue = scope.get(Reflection.getOrCreateKotlinClass(SubmissionDao.class), null, null);
                FileUrlBuilder fileUrlBuilder = (FileUrlBuilder) scope.get(Reflection.getOrCreateKotlinClass(FileUrlBuilder.class), null, null);
                SubmissionDao submissionDao = (SubmissionDao) submissionDaoValue;
                return new FileUpdater(submissionDao, fileUrlBuilder);
            }
        };
        Qualifier fileUpdaterRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory fileUpdaterFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(fileUpdaterRoot, Reflection.getOrCreateKotlinClass(FileUpdater.class), null, fileUpdaterDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(fileUpdaterFactory);
        }
        // FileUrlBuilder depends on SyncSettings alone, the same SyncSettings instance given to
        // AppUserRepository, TaskSyncRepository, CustomAppResourceLoader and ListItemSyncer.
        Function2 fileUrlBuilderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SyncSettings syncSettings = (SyncSettings) scope.get(Reflection.getOrCreateKotlinClass(SyncSettings.class), null, null);
                return new FileUrlBuilder(syncSettings);
            }
        };
        Qualifier fileUrlBuilderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory fileUrlBuilderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(fileUrlBuilderRoot, Reflection.getOrCreateKotlinClass(FileUrlBuilder.class), null, fileUrlBuilderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(fileUrlBuilderFactory);
        }
        // Builds SubmissionUploader, if it does not yet exist, on first creation of
        // SubmissionCopier.
        Function2 submissionCopierDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object submissionDaoValue = scope.get(Reflection.getOrCreateKotlinClass(SubmissionDao.class), null, null);
                SubmissionUploader submissionUploader = (SubmissionUploader) scope.get(Reflection.getOrCreateKotlinClass(SubmissionUploader.class), null, null);
                SubmissionDao submissionDao = (SubmissionDao) submissionDaoValue;
                return new SubmissionCopier(submissionDao, submissionUploader);
            }
        };
        Qualifier submissionCopierRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory submissionCopierFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(submissionCopierRoot, Reflection.getOrCreateKotlinClass(SubmissionCopier.class), null, submissionCopierDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(submissionCopierFactory);
        }
        // SubmissionProcessor takes the repositories, DerivedInfoBuilder and AppDispatchers in
        // that order. All four types differ, so a reorder fails to compile.
        Function2 submissionProcessorDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object structureRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                Object cachingSubmissionRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                Object derivedInfoBuilderValue = scope.get(Reflection.getOrCreateKotlinClass(DerivedInfoBuilder.class), null, null);
                AppDispatchers appDispatchers = (AppDispatchers) scope.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null);
                DerivedInfoBuilder derivedInfoBuilder = (DerivedInfoBuilder) derivedInfoBuilderValue;
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                StructureRepository structureRepository = (StructureRepository) structureRepositoryValue;
                return new SubmissionProcessor(structureRepository, cachingSubmissionRepository, derivedInfoBuilder, appDispatchers);
            }
        };
        Qualifier submissionProcessorRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory submissionProcessorFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(submissionProcessorRoot, Reflection.getOrCreateKotlinClass(SubmissionProcessor.class), null, submissionProcessorDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(submissionProcessorFactory);
        }
        // SubmissionCreator is resolved by SubmissionService. Creating the service therefore
        // builds DerivedInfoBuilder as well.
        Function2 submissionCreatorDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object submissionDaoValue = scope.get(Reflection.getOrCreateKotlinClass(SubmissionDao.class), null, null);
                Object structureRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                DerivedInfoBuilder derivedInfoBuilder = (DerivedInfoBuilder) scope.get(Reflection.getOrCreateKotlinClass(DerivedInfoBuilder.class), null, null);
                StructureRepository structureRepository = (StructureRepository) structureRepositoryValue;
                SubmissionDao submissionDao = (SubmissionDao) submissionDaoValue;
                return new SubmissionCreator(submissionDao, structureRepository, derivedInfoBuilder);
            }
        };
        Qualifier submissionCreatorRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory submissionCreatorFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(submissionCreatorRoot, Reflection.getOrCreateKotlinClass(SubmissionCreator.class), null, submissionCreatorDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(submissionCreatorFactory);
        }
        // SubmissionService is resolved by UpdateAssignedSubmissionsUseCase,
        // UpdateBroadcastSubmissionsUseCase, TaskSyncRepository and GroupedSubmissionsLoader.
        // Creating any of them builds SubmissionCreator and DerivedInfoBuilder with it.
        Function2 submissionServiceDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object submissionDaoValue = scope.get(Reflection.getOrCreateKotlinClass(SubmissionDao.class), null, null);
                Object sourceValue = scope.get(Reflection.getOrCreateKotlinClass(SubmissionRemoteSource.class), null, null);
                SubmissionCreator submissionCreator = (SubmissionCreator) scope.get(Reflection.getOrCreateKotlinClass(SubmissionCreator.class), null, null);
                SubmissionRemoteSource source = (SubmissionRemoteSource) sourceValue;
                SubmissionDao submissionDao = (SubmissionDao) submissionDaoValue;
                return new SubmissionService(submissionDao, source, submissionCreator);
            }
        };
        Qualifier submissionServiceRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory submissionServiceFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(submissionServiceRoot, Reflection.getOrCreateKotlinClass(SubmissionService.class), null, submissionServiceDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(submissionServiceFactory);
        }
        // UploadScheduler shares the SubmissionUploader singleton with SubmissionCopier. Both
        // update-submissions use cases receive this same scheduler.
        Function2 uploadSchedulerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object uploadSettingsValue = scope.get(Reflection.getOrCreateKotlinClass(UploadSettings.class), null, null);
                SubmissionUploader submissionUploader = (SubmissionUploader) scope.get(Reflection.getOrCreateKotlinClass(SubmissionUploader.class), null, null);
                UploadSettings uploadSettings = (UploadSettings) uploadSettingsValue;
                return new UploadScheduler(uploadSettings, submissionUploader);
            }
        };
        Qualifier uploadSchedulerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory uploadSchedulerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(uploadSchedulerRoot, Reflection.getOrCreateKotlinClass(UploadScheduler.class), null, uploadSchedulerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(uploadSchedulerFactory);
        }
        // SubmissionRemoteSource reaches this use case directly and again through
        // SubmissionService. Both paths yield one instance. SubmissionOrderer is the instance
        // shared with SyncCoordinator and GroupedSubmissionsLoader.
        Function2 updateAssignedSubmissionsDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object submissionDaoValue = scope.get(Reflection.getOrCreateKotlinClass(SubmissionDao.class), null, null);
                Object sourceValue = scope.get(Reflection.getOrCreateKotlinClass(SubmissionRemoteSource.class), null, null);
                Object submissionServiceValue = scope.get(Reflection.getOrCreateKotlinClass(SubmissionService.class), null, null);
                Object uploadSchedulerValue = scope.get(Reflection.getOrCreateKotlinClass(UploadScheduler.class), null, null);
                SubmissionOrderer submissionOrderer = (SubmissionOrderer) scope.get(Reflection.getOrCreateKotlinClass(SubmissionOrderer.class), null, null);
                UploadScheduler uploadScheduler = (UploadScheduler) uploadSchedulerValue;
                SubmissionService submissionService = (SubmissionService) submissionServiceValue;
                SubmissionRemoteSource source = (SubmissionRemoteSource) sourceValue;
                SubmissionDao submissionDao = (SubmissionDao) submissionDaoValue;
                return new UpdateAssignedSubmissionsUseCase(submissionDao, source, submissionService, uploadScheduler, submissionOrderer);
            }
        };
        Qualifier updateAssignedSubmissionsRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory updateAssignedSubmissionsFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(updateAssignedSubmissionsRoot, Reflection.getOrCreateKotlinClass(UpdateAssignedSubmissionsUseCase.class), null, updateAssignedSubmissionsDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(updateAssignedSubmissionsFactory);
        }
        // Five dependencies, with ServerSettings first. UploadStateUpdater, SubmissionService and
        // UploadScheduler are the singletons also used elsewhere in this module.
        Function2 updateBroadcastSubmissionsDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object serverSettingsValue = scope.get(Reflection.getOrCreateKotlinClass(ServerSettings.class), null, null);
                Object sourceValue = scope.get(Reflection.getOrCreateKotlinClass(SubmissionRemoteSource.class), null, null);
                Object uploadStateUpdaterValue = scope.get(Reflection.getOrCreateKotlinClass(UploadStateUpdater.class), null, null);
                Object submissionServiceValue = scope.get(Reflection.getOrCreateKotlinClass(SubmissionService.class), null, null);
                UploadScheduler uploadScheduler = (UploadScheduler) scope.get(Reflection.getOrCreateKotlinClass(UploadScheduler.class), null, null);
                SubmissionService submissionService = (SubmissionService) submissionServiceValue;
                UploadStateUpdater uploadStateUpdater = (UploadStateUpdater) uploadStateUpdaterValue;
                SubmissionRemoteSource source = (SubmissionRemoteSource) sourceValue;
                ServerSettings serverSettings = (ServerSettings) serverSettingsValue;
                return new UpdateBroadcastSubmissionsUseCase(serverSettings, source, uploadStateUpdater, submissionService, uploadScheduler);
            }
        };
        Qualifier updateBroadcastSubmissionsRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory updateBroadcastSubmissionsFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(updateBroadcastSubmissionsRoot, Reflection.getOrCreateKotlinClass(UpdateBroadcastSubmissionsUseCase.class), null, updateBroadcastSubmissionsDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(updateBroadcastSubmissionsFactory);
        }
        // Takes StructureDao first and SubmissionDao second, matching the other structure-driven
        // handlers here.
        Function2 deleteBroadcastSubmissionsDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object structureDaoValue = scope.get(Reflection.getOrCreateKotlinClass(StructureDao.class), null, null);
                SubmissionDao submissionDao = (SubmissionDao) scope.get(Reflection.getOrCreateKotlinClass(SubmissionDao.class), null, null);
                StructureDao structureDao = (StructureDao) structureDaoValue;
                return new DeleteBroadcastSubmissionsUseCase(structureDao, submissionDao);
            }
        };
        Qualifier deleteBroadcastSubmissionsRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory deleteBroadcastSubmissionsFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(deleteBroadcastSubmissionsRoot, Reflection.getOrCreateKotlinClass(DeleteBroadcastSubmissionsUseCase.class), null, deleteBroadcastSubmissionsDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(deleteBroadcastSubmissionsFactory);
        }
        // Eight dependencies. ServerAccount, UserAccount, SyncSettings, TaskRemoteSource and
        // AppDispatchers have no definitions in this module and must come from the container.
        // SubmissionService brings SubmissionCreator and DerivedInfoBuilder along.
        Function2 taskSyncRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object cachingSubmissionRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                Object structureRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                Object sourceValue = scope.get(Reflection.getOrCreateKotlinClass(TaskRemoteSource.class), null, null);
                Object appDispatchersValue = scope.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null);
                Object submissionServiceValue = scope.get(Reflection.getOrCreateKotlinClass(SubmissionService.class), null, null);
                Object serverAccountValue = scope.get(Reflection.getOrCreateKotlinClass(ServerAccount.class), null, null);
                Object userAccountValue = scope.get(Reflection.getOrCreateKotlinClass(UserAccount.class), null, null);
                SyncSettings syncSettings = (SyncSettings) scope.get(Reflection.getOrCreateKotlinClass(SyncSettings.class), null, null);
                UserAccount userAccount = (UserAccount) userAccountValue;
                ServerAccount serverAccount = (ServerAccount) serverAccountValue;
                SubmissionService submissionService = (SubmissionService) submissionServiceValue;
                AppDispatchers appDispatchers = (AppDispatchers) appDispatchersValue;
                TaskRemoteSource source = (TaskRemoteSource) sourceValue;
                StructureRepository structureRepository = (StructureRepository) structureRepositoryValue;
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                return new TaskSyncRepository(cachingSubmissionRepository, structureRepository, source, appDispatchers, submissionService, serverAccount, userAccount, syncSettings);
            }
        };
        Qualifier taskSyncRepositoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory taskSyncRepositoryFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(taskSyncRepositoryRoot, Reflection.getOrCreateKotlinClass(TaskSyncRepository.class), null, taskSyncRepositoryDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(taskSyncRepositoryFactory);
        }
        // AutomatismTriggerUseCase depends on AutomatismDao alone, the same instance used by
        // RemoteStructureRepository, AutomatismSyncer and AutomatismRepository.
        Function2 automatismTriggerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                AutomatismDao automatismDao = (AutomatismDao) scope.get(Reflection.getOrCreateKotlinClass(AutomatismDao.class), null, null);
                return new AutomatismTriggerUseCase(automatismDao);
            }
        };
        Qualifier automatismTriggerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory automatismTriggerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(automatismTriggerRoot, Reflection.getOrCreateKotlinClass(AutomatismTriggerUseCase.class), null, automatismTriggerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(automatismTriggerFactory);
        }
        // SubmissionsUseCase and CustomAppSync both rely on AppAccount, which has no definition in
        // this module.
        Function2 submissionsUseCaseDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object customAppDaoValue = scope.get(Reflection.getOrCreateKotlinClass(CustomAppDao.class), null, null);
                Object appAccountValue = scope.get(Reflection.getOrCreateKotlinClass(AppAccount.class), null, null);
                Object userInfoStoreValue = scope.get(Reflection.getOrCreateKotlinClass(UserInfoStore.class), null, null);
                SubmissionsViewDao submissionsViewDao = (SubmissionsViewDao) scope.get(Reflection.getOrCreateKotlinClass(SubmissionsViewDao.class), null, null);
                UserInfoStore userInfoStore = (UserInfoStore) userInfoStoreValue;
                AppAccount appAccount = (AppAccount) appAccountValue;
                CustomAppDao customAppDao = (CustomAppDao) customAppDaoValue;
                return new SubmissionsUseCase(customAppDao, appAccount, userInfoStore, submissionsViewDao);
            }
        };
        Qualifier submissionsUseCaseRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory submissionsUseCaseFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(submissionsUseCaseRoot, Reflection.getOrCreateKotlinClass(SubmissionsUseCase.class), null, submissionsUseCaseDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(submissionsUseCaseFactory);
        }
        // SubmissionOrderer is shared by SyncCoordinator, UpdateAssignedSubmissionsUseCase and
        // GroupedSubmissionsLoader, so ordering state, if any, is common to all three.
        Function2 submissionOrdererDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                return new SubmissionOrderer(cachingSubmissionRepository);
            }
        };
        Qualifier submissionOrdererRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory submissionOrdererFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(submissionOrdererRoot, Reflection.getOrCreateKotlinClass(SubmissionOrderer.class), null, submissionOrdererDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(submissionOrdererFactory);
        }
        // Resolves SubmissionService and SubmissionOrderer, both singletons shared with the update
        // use cases.
        Function2 groupedSubmissionsLoaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object cachingSubmissionRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                Object structureRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                Object submissionServiceValue = scope.get(Reflection.getOrCreateKotlinClass(SubmissionService.class), null, null);
                SubmissionOrderer submissionOrderer = (SubmissionOrderer) scope.get(Reflection.getOrCreateKotlinClass(SubmissionOrderer.class), null, null);
                SubmissionService submissionService = (SubmissionService) submissionServiceValue;
                StructureRepository structureRepository = (StructureRepository) structureRepositoryValue;
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                return new GroupedSubmissionsLoader(cachingSubmissionRepository, structureRepository, submissionService, submissionOrderer);
            }
        };
        Qualifier groupedSubmissionsLoaderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory groupedSubmissionsLoaderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(groupedSubmissionsLoaderRoot, Reflection.getOrCreateKotlinClass(GroupedSubmissionsLoader.class), null, groupedSubmissionsLoaderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(groupedSubmissionsLoaderFactory);
        }
        // FileResolver shares DerivedInfoBuilder with the submission and automatism classes above.
        Function2 fileResolverDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object cachingSubmissionRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                DerivedInfoBuilder derivedInfoBuilder = (DerivedInfoBuilder) scope.get(Reflection.getOrCreateKotlinClass(DerivedInfoBuilder.class), null, null);
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                return new FileResolver(cachingSubmissionRepository, derivedInfoBuilder);
            }
        };
        Qualifier fileResolverRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory fileResolverFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(fileResolverRoot, Reflection.getOrCreateKotlinClass(FileResolver.class), null, fileResolverDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(fileResolverFactory);
        }
        Function2 fileCleanerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SubmissionDao submissionDao = (SubmissionDao) scope.get(Reflection.getOrCreateKotlinClass(SubmissionDao.class), null, null);
                return new FileCleaner(submissionDao);
            }
        };
        Qualifier fileCleanerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory fileCleanerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(fileCleanerRoot, Reflection.getOrCreateKotlinClass(FileCleaner.class), null, fileCleanerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(fileCleanerFactory);
        }
        // LayerCache depends only on CachingSubmissionRepository. LayerRepository is its only
        // consumer here, so a single cache instance backs all layer lookups.
        Function2 layerCacheDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                return new LayerCache(cachingSubmissionRepository);
            }
        };
        Qualifier layerCacheRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory layerCacheFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(layerCacheRoot, Reflection.getOrCreateKotlinClass(LayerCache.class), null, layerCacheDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(layerCacheFactory);
        }
        // LayerLoader is registered after this definition, which works because lookups happen at
        // creation time. Both arguments are the singletons any other consumer would see.
        Function2 layerRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object layerCacheValue = scope.get(Reflection.getOrCreateKotlinClass(LayerCache.class), null, null);
                LayerLoader layerLoader = (LayerLoader) scope.get(Reflection.getOrCreateKotlinClass(LayerLoader.class), null, null);
                LayerCache layerCache = (LayerCache) layerCacheValue;
                return new LayerRepository(layerCache, layerLoader);
            }
        };
        Qualifier layerRepositoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory layerRepositoryFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(layerRepositoryRoot, Reflection.getOrCreateKotlinClass(LayerRepository.class), null, layerRepositoryDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(layerRepositoryFactory);
        }
        // LayerLoader takes CachingSubmissionRepository, ListDao and AppUserDao, sharing ListDao
        // with DerivedInfoBuilder, FormulaResolver and the list classes.
        Function2 layerLoaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object cachingSubmissionRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                Object listDaoValue = scope.get(Reflection.getOrCreateKotlinClass(ListDao.class), null, null);
                AppUserDao appUserDao = (AppUserDao) scope.get(Reflection.getOrCreateKotlinClass(AppUserDao.class), null, null);
                ListDao listDao = (ListDao) listDaoValue;
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                return new LayerLoader(cachingSubmissionRepository, listDao, appUserDao);
            }
        };
        Qualifier layerLoaderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory layerLoaderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(layerLoaderRoot, Reflection.getOrCreateKotlinClass(LayerLoader.class), null, layerLoaderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(layerLoaderFactory);
        }
        // StructureIdResolver, StructureUpdater and AutomatismFactory each depend on
        // StructureRepository alone.
        Function2 structureIdResolverDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                StructureRepository structureRepository = (StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                return new StructureIdResolver(structureRepository);
            }
        };
        Qualifier structureIdResolverRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory structureIdResolverFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(structureIdResolverRoot, Reflection.getOrCreateKotlinClass(StructureIdResolver.class), null, structureIdResolverDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(structureIdResolverFactory);
        }
        Function2 fileLoaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SubmissionDao submissionDao = (SubmissionDao) scope.get(Reflection.getOrCreateKotlinClass(SubmissionDao.class), null, null);
                return new FileLoader(submissionDao);
            }
        };
        Qualifier fileLoaderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory fileLoaderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(fileLoaderRoot, Reflection.getOrCreateKotlinClass(FileLoader.class), null, fileLoaderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(fileLoaderFactory);
        }
        Function2 discoveryServersDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                DiscoveryServersRemoteSource source = (DiscoveryServersRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(DiscoveryServersRemoteSource.class),
                        null, null);
                return new DiscoveryServersUseCase(source);
            }
        };
        Qualifier discoveryServersRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory discoveryServersFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(discoveryServersRoot, Reflection.getOrCreateKotlinClass(DiscoveryServersUseCase.class), null, discoveryServersDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(discoveryServersFactory);
        }
        // CheckSessionUserUseCase and SaveSessionUserUseCase both take (SessionSettings,
        // ServerSettings) in that order and share those singletons.
        Function2 checkSessionUserDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object serverSettingsValue = scope.get(Reflection.getOrCreateKotlinClass(ServerSettings.class), null, null);
                SessionSettings sessionSettings = (SessionSettings) scope.get(Reflection.getOrCreateKotlinClass(SessionSettings.class), null, null);
                ServerSettings serverSettings = (ServerSettings) serverSettingsValue;
                return new CheckSessionUserUseCase(sessionSettings, serverSettings);
            }
        };
        Qualifier checkSessionUserRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory checkSessionUserFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(checkSessionUserRoot, Reflection.getOrCreateKotlinClass(CheckSessionUserUseCase.class), null, checkSessionUserDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(checkSessionUserFactory);
        }
        // DeviceInfo has no definition in this module. VerticalSelector is its only consumer here.
        Function2 verticalSelectorDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object sessionSettingsValue = scope.get(Reflection.getOrCreateKotlinClass(SessionSettings.class), null, null);
                Object serverAccountValue = scope.get(Reflection.getOrCreateKotlinClass(ServerAccount.class), null, null);
                DeviceInfo deviceInfo = (DeviceInfo) scope.get(Reflection.getOrCreateKotlinClass(DeviceInfo.class), null, null);
                ServerAccount serverAccount = (ServerAccount) serverAccountValue;
                SessionSettings sessionSettings = (SessionSettings) sessionSettingsValue;
                return new VerticalSelector(sessionSettings, serverAccount, deviceInfo);
            }
        };
        Qualifier verticalSelectorRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory verticalSelectorFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(verticalSelectorRoot, Reflection.getOrCreateKotlinClass(VerticalSelector.class), null, verticalSelectorDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(verticalSelectorFactory);
        }
        Function2 verticalFetcherDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object sourceValue = scope.get(Reflection.getOrCreateKotlinClass(VerticalRemoteSource.class), null, null);
                SessionSettings sessionSettings = (SessionSettings) scope.get(Reflection.getOrCreateKotlinClass(SessionSettings.class), null, null);
                VerticalRemoteSource source = (VerticalRemoteSource) sourceValue;
                return new VerticalFetcher(source, sessionSettings);
            }
        };
        Qualifier verticalFetcherRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory verticalFetcherFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(verticalFetcherRoot, Reflection.getOrCreateKotlinClass(VerticalFetcher.class), null, verticalFetcherDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(verticalFetcherFactory);
        }
        Function2 saveSessionUserDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object sessionSettingsValue = scope.get(Reflection.getOrCreateKotlinClass(SessionSettings.class), null, null);
                ServerSettings serverSettings = (ServerSettings) scope.get(Reflection.getOrCreateKotlinClass(ServerSettings.class), null, null);
                SessionSettings sessionSettings = (SessionSettings) sessionSettingsValue;
                return new SaveSessionUserUseCase(sessionSettings, serverSettings);
            }
        };
        Qualifier saveSessionUserRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory saveSessionUserFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(saveSessionUserRoot, Reflection.getOrCreateKotlinClass(SaveSessionUserUseCase.class), null, saveSessionUserDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(saveSessionUserFactory);
        }
        // AutomatismFactory is registered after RemoteStructureRepository and
        // AutomatismRepository, which both resolve it. Order here has no effect because lookups
        // are deferred.
        Function2 automatismFactoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                StructureRepository structureRepository = (StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                return new AutomatismFactory(structureRepository);
            }
        };
        Qualifier automatismFactoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory automatismFactoryFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(automatismFactoryRoot, Reflection.getOrCreateKotlinClass(AutomatismFactory.class), null, automatismFactoryDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(automatismFactoryFactory);
        }
        // RefreshTokenUseCase and LogoutUseCase take (SessionSettings, source), while LoginUseCase
        // takes (source, SessionSettings, CredentialStore). The types differ, so a mix-up fails to
        // compile.
        Function2 refreshTokenDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object sourceValue = scope.get(Reflection.getOrCreateKotlinClass(AuthenticationRemoteSource.class), null, null);
                SessionSettings sessionSettings = (SessionSettings) scope.get(Reflection.getOrCreateKotlinClass(SessionSettings.class), null, null);
                AuthenticationRemoteSource source = (AuthenticationRemoteSource) sourceValue;
                return new RefreshTokenUseCase(sessionSettings, source);
            }
        };
        Qualifier refreshTokenRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory refreshTokenFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(refreshTokenRoot, Reflection.getOrCreateKotlinClass(RefreshTokenUseCase.class), null, refreshTokenDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(refreshTokenFactory);
        }
        // LoginUseCase, ModifyFieldActionHandler, AutomatismSyncer, SessionLoginHandler and
        // ListItemSyncer share one CredentialStore instance.
        Function2 loginDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object sourceValue = scope.get(Reflection.getOrCreateKotlinClass(AuthenticationRemoteSource.class), null, null);
                Object sessionSettingsValue = scope.get(Reflection.getOrCreateKotlinClass(SessionSettings.class), null, null);
                CredentialStore credentialStore = (CredentialStore) scope.get(Reflection.getOrCreateKotlinClass(CredentialStore.class), null, null);
                SessionSettings sessionSettings = (SessionSettings) sessionSettingsValue;
                AuthenticationRemoteSource source = (AuthenticationRemoteSource) sourceValue;
                return new LoginUseCase(source, sessionSettings, credentialStore);
            }
        };
        Qualifier loginRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory loginFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(loginRoot, Reflection.getOrCreateKotlinClass(LoginUseCase.class), null, loginDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(loginFactory);
        }
        // SessionUserProvider and SessionUserStateUseCase depend on SessionSettings alone and
        // share that singleton with every session use case below.
        Function2 sessionUserProviderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SessionSettings sessionSettings = (SessionSettings) scope.get(Reflection.getOrCreateKotlinClass(SessionSettings.class), null, null);
                return new SessionUserProvider(sessionSettings);
            }
        };
        Qualifier sessionUserProviderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory sessionUserProviderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(sessionUserProviderRoot, Reflection.getOrCreateKotlinClass(SessionUserProvider.class), null, sessionUserProviderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionUserProviderFactory);
        }
        Function2 sessionUserStateDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SessionSettings sessionSettings = (SessionSettings) scope.get(Reflection.getOrCreateKotlinClass(SessionSettings.class), null, null);
                return new SessionUserStateUseCase(sessionSettings);
            }
        };
        Qualifier sessionUserStateRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory sessionUserStateFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(sessionUserStateRoot, Reflection.getOrCreateKotlinClass(SessionUserStateUseCase.class), null, sessionUserStateDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionUserStateFactory);
        }
        // UserAccount has no definition in this module. ReauthenticateUseCase,
        // SessionUserBundlesUseCase, SessionAccountsUseCase, SessionUserInfoRepository and
        // TaskSyncRepository share whatever instance the container binds.
        Function2 reauthenticateDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object sessionSettingsValue = scope.get(Reflection.getOrCreateKotlinClass(SessionSettings.class), null, null);
                Object userAccountValue = scope.get(Reflection.getOrCreateKotlinClass(UserAccount.class), null, null);
                ServerSettings serverSettings = (ServerSettings) scope.get(Reflection.getOrCreateKotlinClass(ServerSettings.class), null, null);
                UserAccount userAccount = (UserAccount) userAccountValue;
                SessionSettings sessionSettings = (SessionSettings) sessionSettingsValue;
                return new ReauthenticateUseCase(sessionSettings, userAccount, serverSettings);
            }
        };
        Qualifier reauthenticateRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory reauthenticateFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(reauthenticateRoot, Reflection.getOrCreateKotlinClass(ReauthenticateUseCase.class), null, reauthenticateDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(reauthenticateFactory);
        }
        Function2 resetPasswordDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                AuthenticationRemoteSource source = (AuthenticationRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationRemoteSource.class),
                        null, null);
                return new ResetPasswordUseCase(source);
            }
        };
        Qualifier resetPasswordRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory resetPasswordFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(resetPasswordRoot, Reflection.getOrCreateKotlinClass(ResetPasswordUseCase.class), null, resetPasswordDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(resetPasswordFactory);
        }
        Function2 logoutDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object sourceValue = scope.get(Reflection.getOrCreateKotlinClass(AuthenticationRemoteSource.class), null, null);
                SessionSettings sessionSettings = (SessionSettings) scope.get(Reflection.getOrCreateKotlinClass(SessionSettings.class), null, null);
                AuthenticationRemoteSource source = (AuthenticationRemoteSource) sourceValue;
                return new LogoutUseCase(sessionSettings, source);
            }
        };
        Qualifier logoutRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory logoutFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(logoutRoot, Reflection.getOrCreateKotlinClass(LogoutUseCase.class), null, logoutDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(logoutFactory);
        }
        Function2 sessionUserBundlesDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object sessionSettingsValue = scope.get(Reflection.getOrCreateKotlinClass(SessionSettings.class), null, null);
                UserAccount userAccount = (UserAccount) scope.get(Reflection.getOrCreateKotlinClass(UserAccount.class), null, null);
                SessionSettings sessionSettings = (SessionSettings) sessionSettingsValue;
                return new SessionUserBundlesUseCase(sessionSettings, userAccount);
            }
        };
        Qualifier sessionUserBundlesRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory sessionUserBundlesFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(sessionUserBundlesRoot, Reflection.getOrCreateKotlinClass(SessionUserBundlesUseCase.class), null, sessionUserBundlesDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionUserBundlesFactory);
        }
        Function2 sessionAccountsDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object userAccountValue = scope.get(Reflection.getOrCreateKotlinClass(UserAccount.class), null, null);
                ServerAccount serverAccount = (ServerAccount) scope.get(Reflection.getOrCreateKotlinClass(ServerAccount.class), null, null);
                UserAccount userAccount = (UserAccount) userAccountValue;
                return new SessionAccountsUseCase(userAccount, serverAccount);
            }
        };
        Qualifier sessionAccountsRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory sessionAccountsFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(sessionAccountsRoot, Reflection.getOrCreateKotlinClass(SessionAccountsUseCase.class), null, sessionAccountsDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionAccountsFactory);
        }
        // UpdateSessionUserInfoUseCase and SessionUserInfoRepository both resolve
        // SessionUserInfoRemoteSource. As singletons they receive the same instance.
        Function2 updateSessionUserInfoDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object sourceValue = scope.get(Reflection.getOrCreateKotlinClass(SessionUserInfoRemoteSource.class), null, null);
                UserInfoStore userInfoStore = (UserInfoStore) scope.get(Reflection.getOrCreateKotlinClass(UserInfoStore.class), null, null);
                SessionUserInfoRemoteSource source = (SessionUserInfoRemoteSource) sourceValue;
                return new UpdateSessionUserInfoUseCase(source, userInfoStore);
            }
        };
        Qualifier updateSessionUserInfoRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory updateSessionUserInfoFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(updateSessionUserInfoRoot, Reflection.getOrCreateKotlinClass(UpdateSessionUserInfoUseCase.class), null, updateSessionUserInfoDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(updateSessionUserInfoFactory);
        }
        Function2 sessionUserInfoRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object sourceValue = scope.get(Reflection.getOrCreateKotlinClass(SessionUserInfoRemoteSource.class), null, null);
                Object sessionSettingsValue = scope.get(Reflection.getOrCreateKotlinClass(SessionSettings.class), null, null);
                Object userAccountValue = scope.get(Reflection.getOrCreateKotlinClass(UserAccount.class), null, null);
                ServerSettings serverSettings = (ServerSettings) scope.get(Reflection.getOrCreateKotlinClass(ServerSettings.class), null, null);
                UserAccount userAccount = (UserAccount) userAccountValue;
                SessionSettings sessionSettings = (SessionSettings) sessionSettingsValue;
                SessionUserInfoRemoteSource source = (SessionUserInfoRemoteSource) sourceValue;
                return new SessionUserInfoRepository(source, sessionSettings, userAccount, serverSettings);
            }
        };
        Qualifier sessionUserInfoRepositoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory sessionUserInfoRepositoryFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(sessionUserInfoRepositoryRoot, Reflection.getOrCreateKotlinClass(SessionUserInfoRepository.class), null, sessionUserInfoRepositoryDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionUserInfoRepositoryFactory);
        }
        // Four dependencies. UserInfoStore is the same instance that DerivedInfoBuilder,
        // SubmissionsUseCase and UpdateSessionUserInfoUseCase receive.
        Function2 sessionLoginHandlerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object serverSettingsValue = scope.get(Reflection.getOrCreateKotlinClass(ServerSettings.class), null, null);
                Object credentialStoreValue = scope.get(Reflection.getOrCreateKotlinClass(CredentialStore.class), null, null);
                Object deviceSettingsValue = scope.get(Reflection.getOrCreateKotlinClass(DeviceSettings.class), null, null);
                UserInfoStore userInfoStore = (UserInfoStore) scope.get(Reflection.getOrCreateKotlinClass(UserInfoStore.class), null, null);
                DeviceSettings deviceSettings = (DeviceSettings) deviceSettingsValue;
                CredentialStore credentialStore = (CredentialStore) credentialStoreValue;
                ServerSettings serverSettings = (ServerSettings) serverSettingsValue;
                return new SessionLoginHandler(serverSettings, credentialStore, deviceSettings, userInfoStore);
            }
        };
        Qualifier sessionLoginHandlerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory sessionLoginHandlerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(sessionLoginHandlerRoot, Reflection.getOrCreateKotlinClass(SessionLoginHandler.class), null, sessionLoginHandlerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionLoginHandlerFactory);
        }
        // CustomAppDeps is resolved by CustomAppSync, which SyncCoordinator resolves in turn, so
        // starting the coordinator builds it.
        CustomAppDepsDefinition customAppDepsDefinition = new CustomAppDepsDefinition(0);
        Qualifier customAppDepsRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory customAppDepsFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(customAppDepsRoot, Reflection.getOrCreateKotlinClass(CustomAppDeps.class), null, customAppDepsDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(customAppDepsFactory);
        }
        Function2 customAppsLoaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object sourceValue = scope.get(Reflection.getOrCreateKotlinClass(CustomAppRemoteSource.class), null, null);
                SessionSettings sessionSettings = (SessionSettings) scope.get(Reflection.getOrCreateKotlinClass(SessionSettings.class), null, null);
                CustomAppRemoteSource source = (CustomAppRemoteSource) sourceValue;
                return new CustomAppsLoader(source, sessionSettings);
            }
        };
        Qualifier customAppsLoaderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory customAppsLoaderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(customAppsLoaderRoot, Reflection.getOrCreateKotlinClass(CustomAppsLoader.class), null, customAppsLoaderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(customAppsLoaderFactory);
        }
        // CustomAppRepository is registered just below. The lookup works because it runs at
        // creation time, after the whole module is loaded.
        Function2 customAppSynchronizerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object customAppRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(CustomAppRepository.class), null, null);
                SessionSettings sessionSettings = (SessionSettings) scope.get(Reflection.getOrCreateKotlinClass(SessionSettings.class), null, null);
                CustomAppRepository customAppRepository = (CustomAppRepository) customAppRepositoryValue;
                return new CustomAppSynchronizer(customAppRepository, sessionSettings);
            }
        };
        Qualifier customAppSynchronizerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory customAppSynchronizerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(customAppSynchronizerRoot, Reflection.getOrCreateKotlinClass(CustomAppSynchronizer.class), null, customAppSynchronizerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(customAppSynchronizerFactory);
        }
        // CustomAppSync is the first dependency of SyncCoordinator. Its AppAccount comes from the
        // container, not from this module.
        Function2 customAppSyncDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object appAccountValue = scope.get(Reflection.getOrCreateKotlinClass(AppAccount.class), null, null);
                CustomAppDeps customAppDeps = (CustomAppDeps) scope.get(Reflection.getOrCreateKotlinClass(CustomAppDeps.class), null, null);
                AppAccount appAccount = (AppAccount) appAccountValue;
                return new CustomAppSync(appAccount, customAppDeps);
            }
        };
        Qualifier customAppSyncRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory customAppSyncFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(customAppSyncRoot, Reflection.getOrCreateKotlinClass(CustomAppSync.class), null, customAppSyncDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(customAppSyncFactory);
        }
        // Takes the remote source, AppAccount and SessionSettings in that order.
        // CustomAppSynchronizer is its only consumer here.
        Function2 customAppRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object sourceValue = scope.get(Reflection.getOrCreateKotlinClass(CustomAppRemoteSource.class), null, null);
                Object appAccountValue = scope.get(Reflection.getOrCreateKotlinClass(AppAccount.class), null, null);
                SessionSettings sessionSettings = (SessionSettings) scope.get(Reflection.getOrCreateKotlinClass(SessionSettings.class), null, null);
                AppAccount appAccount = (AppAccount) appAccountValue;
                CustomAppRemoteSource source = (CustomAppRemoteSource) sourceValue;
                return new CustomAppRepository(source, appAccount, sessionSettings);
            }
        };
        Qualifier customAppRepositoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory customAppRepositoryFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(customAppRepositoryRoot, Reflection.getOrCreateKotlinClass(CustomAppRepository.class), null, customAppRepositoryDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(customAppRepositoryFactory);
        }
        // Six dependencies. ResourceSyncService has no definition in this module, so creating this
        // loader fails unless the container binds it.
        Function2 customAppResourceLoaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object submissionDaoValue = scope.get(Reflection.getOrCreateKotlinClass(SubmissionDao.class), null, null);
                Object customAppDaoValue = scope.get(Reflection.getOrCreateKotlinClass(CustomAppDao.class), null, null);
                Object syncSettingsValue = scope.get(Reflection.getOrCreateKotlinClass(SyncSettings.class), null, null);
                Object structureDaoValue = scope.get(Reflection.getOrCreateKotlinClass(StructureDao.class), null, null);
                Object submissionsViewDaoValue = scope.get(Reflection.getOrCreateKotlinClass(SubmissionsViewDao.class), null, null);
                ResourceSyncService resourceSyncService = (ResourceSyncService) scope.get(Reflection.getOrCreateKotlinClass(ResourceSyncService.class), null, null);
                SubmissionsViewDao submissionsViewDao = (SubmissionsViewDao) submissionsViewDaoValue;
                StructureDao structureDao = (StructureDao) structureDaoValue;
                SyncSettings syncSettings = (SyncSettings) syncSettingsValue;
                CustomAppDao customAppDao = (CustomAppDao) customAppDaoValue;
                SubmissionDao submissionDao = (SubmissionDao) submissionDaoValue;
                return new CustomAppResourceLoader(submissionDao, customAppDao, syncSettings, structureDao, submissionsViewDao, resourceSyncService);
            }
        };
        Qualifier customAppResourceLoaderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory customAppResourceLoaderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(customAppResourceLoaderRoot, Reflection.getOrCreateKotlinClass(CustomAppResourceLoader.class), null, customAppResourceLoaderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(customAppResourceLoaderFactory);
        }
        // ResourceLoader takes StructureDao before CachingSubmissionRepository. The types differ,
        // so a swap fails to compile.
        Function2 resourceLoaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object structureDaoValue = scope.get(Reflection.getOrCreateKotlinClass(StructureDao.class), null, null);
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                StructureDao structureDao = (StructureDao) structureDaoValue;
                return new ResourceLoader(structureDao, cachingSubmissionRepository);
            }
        };
        Qualifier resourceLoaderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory resourceLoaderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(resourceLoaderRoot, Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, resourceLoaderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(resourceLoaderFactory);
        }
        // No dependencies. One ResourceCache instance lasts as long as the Koin container.
        Function2 resourceCacheDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new ResourceCache();
            }
        };
        Qualifier resourceCacheRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory resourceCacheFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(resourceCacheRoot, Reflection.getOrCreateKotlinClass(ResourceCache.class), null, resourceCacheDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(resourceCacheFactory);
        }
        // ListSyncer is built through ListSyncerDefinition and resolved by SyncCoordinator.
        ListSyncerDefinition listSyncerDefinition = new ListSyncerDefinition(0);
        Qualifier listSyncerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory listSyncerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(listSyncerRoot, Reflection.getOrCreateKotlinClass(ListSyncer.class), null, listSyncerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(listSyncerFactory);
        }
        // ListItemRepository and ListItemSyncer both resolve ListRemoteSource and ListDao, so they
        // share those two singletons.
        Function2 listItemRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object sourceValue = scope.get(Reflection.getOrCreateKotlinClass(ListRemoteSource.class), null, null);
                Object listDaoValue = scope.get(Reflection.getOrCreateKotlinClass(ListDao.class), null, null);
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                ListDao listDao = (ListDao) listDaoValue;
                ListRemoteSource source = (ListRemoteSource) sourceValue;
                return new ListItemRepository(source, listDao, cachingSubmissionRepository);
            }
        };
        Qualifier listItemRepositoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory listItemRepositoryFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(listItemRepositoryRoot, Reflection.getOrCreateKotlinClass(ListItemRepository.class), null, listItemRepositoryDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(listItemRepositoryFactory);
        }
        // Five dependencies. ServerSettings, CredentialStore and SyncSettings are the instances
        // shared with the session and sync classes above.
        Function2 listItemSyncerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object sourceValue = scope.get(Reflection.getOrCreateKotlinClass(ListRemoteSource.class), null, null);
                Object listDaoValue = scope.get(Reflection.getOrCreateKotlinClass(ListDao.class), null, null);
                Object serverSettingsValue = scope.get(Reflection.getOrCreateKotlinClass(ServerSettings.class), null, null);
                Object credentialStoreValue = scope.get(Reflection.getOrCreateKotlinClass(CredentialStore.class), null, null);
                SyncSettings syncSettings = (SyncSettings) scope.get(Reflection.getOrCreateKotlinClass(SyncSettings.class), null, null);
                CredentialStore credentialStore = (CredentialStore) credentialStoreValue;
                ServerSettings serverSettings = (ServerSettings) serverSettingsValue;
                ListDao listDao = (ListDao) listDaoValue;
                ListRemoteSource source = (ListRemoteSource) sourceValue;
                return new ListItemSyncer(source, listDao, serverSettings, credentialStore, syncSettings);
            }
        };
        Qualifier listItemSyncerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory listItemSyncerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(listItemSyncerRoot, Reflection.getOrCreateKotlinClass(ListItemSyncer.class), null, listItemSyncerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(listItemSyncerFactory);
        }
        Function2 listItemSerializerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ListDao listDao = (ListDao) scope.get(Reflection.getOrCreateKotlinClass(ListDao.class), null, null);
                return new ListItemSerializer(listDao);
            }
        };
        Qualifier listItemSerializerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory listItemSerializerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(listItemSerializerRoot, Reflection.getOrCreateKotlinClass(ListItemSerializer.class), null, listItemSerializerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(listItemSerializerFactory);
        }
        Unit unit = Unit.INSTANCE;
        // Published only after every registration above has run, so readers never see a partly
        // filled module.
        appModule = module;
    }
}
