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

import bb.u_2;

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
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import layercache.LayerCache;

import layers.LayerLoader;
import layers.LayerRepository;

import app.data.repository.ListItemRepository;
import app.lists.ListItemSerializer;
import app.lists.ListItemSyncer;
import app.lists.ListSyncer;

import ob.A_2;
import ob.z_2;

import org.koin.core.definition.Kind;
import org.koin.core.scope.Scope;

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
    public static final Vd.a_2 appModule;

    static {
        // Every registration below goes into this one module object. The Function2 bodies are only
        // stored here and are not run. Dependencies are built later, when Koin first resolves each
        // type, so a failing lookup surfaces then and not while this class loads.
        Vd.a_2 module = new Vd.a_2(false);
        Intrinsics.checkNotNullParameter(module, "$this$module");
        StructureRepositoryDefinition structureRepositoryDefinition = new StructureRepositoryDefinition(1);
        Xd.a_2 structureRepositoryRoot = Yd.b_2.a_2.a();
        // Every definition in this module uses this kind, so each type gets one shared instance
        // per Koin container. Consumers that share locks or cached data depend on receiving that
        // same object.
        Kind singleton = Kind.Singleton;
        // The SampleDecoder mapping further down reads the factory returned by this call, so that
        // mapping has to stay after it.
        Td.e structureRepositoryFactory = DefinitionRegistrar.register(new Rd.a_2<>(structureRepositoryRoot, z_2.a(StructureRepository.class), null, structureRepositoryDefinition, singleton), module);
        // This guard-and-call pair follows every registration in the block. The condition takes
        // nothing from the definition, so all definitions in this module are treated alike.
        if (module.a()) {
            module.c(structureRepositoryFactory);
        }
        // Also bind the StructureRepository definition as SampleDecoder
        KClass sampleDecoderClass = z_2.a(SampleDecoder.class);
        // The extra binding is recorded on the definition read from the StructureRepository
        // factory, not on a new definition. SampleDecoder therefore has no Function2 of its own.
        Rd.a_2 structureRepositoryBean = structureRepositoryFactory.a;
        structureRepositoryBean.f = u_2.W((Collection) structureRepositoryBean.f, sampleDecoderClass);
        // The qualifier may be absent. The key then keeps an empty segment between its two ':'
        // separators and does not fail.
        Xd.a_2 beanQualifier = structureRepositoryBean.c;
        StringBuilder builder = new StringBuilder();
        E.z_2.j(sampleDecoderClass, builder, ':');
        // Shape of the key: the text that E.z_2.j writes for SampleDecoder, then ':', then the
        // qualifier's a (empty here, because the definition was registered with a null qualifier),
        // then ':', then the bean's a. With no qualifier the two colons end up next to each other,
        // as in "<class part>::<bean a>".
        String mappingKey = builder.append(beanQualifier != null ? beanQualifier.a : "").append(':').append(structureRepositoryBean.a).toString();
        Intrinsics.checkNotNullExpressionValue(mappingKey, "toString(...)");
        // The SampleDecoder key is stored with the very same factory object as the
        // StructureRepository registration. Both keys therefore lead to one factory and one
        // singleton, and no second repository is built.
        module.d.put(mappingKey, structureRepositoryFactory);
        // Most definitions below resolve CachingSubmissionRepository and StructureRepository
        // together. Because both are singletons, every consumer shares the same two instances.
        CachingSubmissionRepositoryDefinition cachingSubmissionRepositoryDefinition = new CachingSubmissionRepositoryDefinition(1);
        Xd.a_2 cachingSubmissionRepositoryRoot = Yd.b_2.a_2.a();
        Td.e cachingSubmissionRepositoryFactory = DefinitionRegistrar.register(new Rd.a_2<>(cachingSubmissionRepositoryRoot, z_2.a(CachingSubmissionRepository.class), null, cachingSubmissionRepositoryDefinition, singleton), module);
        if (module.a()) {
            module.c(cachingSubmissionRepositoryFactory);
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
                Wd.a_2 params = (Wd.a_2) parameters;
                // checkNotNullParameter throws, naming "$this$single" or "it", when Koin hands
                // over a null scope or null parameters. The same two checks open every definition
                // below and run before any lookup.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                // A null qualifier and null parameters ask Koin for the default, unqualified
                // binding of each type. Every lookup in this file does the same, so a qualified
                // binding of any of these types is never picked up here.
                Object structureRepositoryValue = scope.get(reflection.b(StructureRepository.class), null, null);
                Object cachingSubmissionRepositoryValue = scope.get(reflection.b(CachingSubmissionRepository.class), null, null);
                Object appUserDaoValue = scope.get(reflection.b(AppUserDao.class), null, null);
                Object valueStoreValue = scope.get(reflection.b(ValueStore.class), null, null);
                Object userInfoStoreValue = scope.get(reflection.b(UserInfoStore.class), null, null);
                Object labelStoreValue = scope.get(reflection.b(LabelStore.class), null, null);
                Object formulaStoreValue = scope.get(reflection.b(FormulaStore.class), null, null);
                ListDao listDao = (ListDao) scope.get(reflection.b(ListDao.class), null, null);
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
        Xd.a_2 derivedInfoBuilderRoot = Yd.b_2.a_2.a();
        // Bound under DerivedInfoBuilder only. A consumer that asks for a supertype or interface
        // gets no match from this definition.
        Td.e derivedInfoBuilderFactory = DefinitionRegistrar.register(new Rd.a_2<>(derivedInfoBuilderRoot, z_2.a(DerivedInfoBuilder.class), null, derivedInfoBuilderDefinition, singleton), module);
        if (module.a()) {
            module.c(derivedInfoBuilderFactory);
        }
        SyncLauncherDefinition syncLauncherDefinition = new SyncLauncherDefinition(0);
        Xd.a_2 syncLauncherRoot = Yd.b_2.a_2.a();
        Td.e syncLauncherFactory = DefinitionRegistrar.register(new Rd.a_2<>(syncLauncherRoot, z_2.a(SyncLauncher.class), null, syncLauncherDefinition, singleton), module);
        if (module.a()) {
            module.c(syncLauncherFactory);
        }
        // SubmissionsViewDao is shared, as one singleton, by SubmissionsViewSync,
        // SubmissionsViewRepository, SubmissionsViewLoader, AutomatismSyncer, SubmissionsUseCase
        // and CustomAppResourceLoader.
        Function2 submissionsViewSyncDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SubmissionsViewDao submissionsViewDao = (SubmissionsViewDao) scope.get(z_2.a.b(SubmissionsViewDao.class), null, null);
                return new SubmissionsViewSync(submissionsViewDao);
            }
        };
        Xd.a_2 submissionsViewSyncRoot = Yd.b_2.a_2.a();
        Td.e submissionsViewSyncFactory = DefinitionRegistrar.register(new Rd.a_2<>(submissionsViewSyncRoot, z_2.a(SubmissionsViewSync.class), null, submissionsViewSyncDefinition, singleton), module);
        if (module.a()) {
            module.c(submissionsViewSyncFactory);
        }
        AppConfigDefinition appConfigDefinition = new AppConfigDefinition(0);
        Xd.a_2 appConfigRoot = Yd.b_2.a_2.a();
        Td.e appConfigFactory = DefinitionRegistrar.register(new Rd.a_2<>(appConfigRoot, z_2.a(AppConfig.class), null, appConfigDefinition, singleton), module);
        if (module.a()) {
            module.c(appConfigFactory);
        }
        SubmissionGroupCacheDefinition submissionGroupCacheDefinition = new SubmissionGroupCacheDefinition(0);
        Xd.a_2 submissionGroupCacheRoot = Yd.b_2.a_2.a();
        Td.e submissionGroupCacheFactory = DefinitionRegistrar.register(new Rd.a_2<>(submissionGroupCacheRoot, z_2.a(SubmissionGroupCache.class), null, submissionGroupCacheDefinition, singleton), module);
        if (module.a()) {
            module.c(submissionGroupCacheFactory);
        }
        // SearchService is the only definition here that resolves SearchRemoteSource and
        // SearchHistoryStore. CompleteSubmissionSearchLoader receives this same instance, so
        // building that loader also builds this service and its three dependencies.
        Function2 searchServiceDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object sourceValue = scope.get(reflection.b(SearchRemoteSource.class), null, null);
                Object submissionDaoValue = scope.get(reflection.b(SubmissionDao.class), null, null);
                SearchHistoryStore searchHistoryStore = (SearchHistoryStore) scope.get(reflection.b(SearchHistoryStore.class), null, null);
                SubmissionDao submissionDao = (SubmissionDao) submissionDaoValue;
                SearchRemoteSource source = (SearchRemoteSource) sourceValue;
                return new SearchService(source, submissionDao, searchHistoryStore);
            }
        };
        Xd.a_2 searchServiceRoot = Yd.b_2.a_2.a();
        Td.e searchServiceFactory = DefinitionRegistrar.register(new Rd.a_2<>(searchServiceRoot, z_2.a(SearchService.class), null, searchServiceDefinition, singleton), module);
        if (module.a()) {
            module.c(searchServiceFactory);
        }
        // SearchDataSource is also resolved by GetCompleteSubmissionSearchUseCase. Whichever of
        // the two is requested first creates the instance, and the other reuses it.
        Function2 searchDataSourceDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object searchDaoValue = scope.get(reflection.b(SearchDao.class), null, null);
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) scope.get(reflection.b(CachingSubmissionRepository.class), null, null);
                SearchDao searchDao = (SearchDao) searchDaoValue;
                return new SearchDataSource(cachingSubmissionRepository, searchDao);
            }
        };
        Xd.a_2 searchDataSourceRoot = Yd.b_2.a_2.a();
        Td.e searchDataSourceFactory = DefinitionRegistrar.register(new Rd.a_2<>(searchDataSourceRoot, z_2.a(SearchDataSource.class), null, searchDataSourceDefinition, singleton), module);
        if (module.a()) {
            module.c(searchDataSourceFactory);
        }
        Function2 temporarySearchCleanerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SearchDao searchDao = (SearchDao) scope.get(z_2.a.b(SearchDao.class), null, null);
                return new TemporarySearchCleaner(searchDao);
            }
        };
        Xd.a_2 temporarySearchCleanerRoot = Yd.b_2.a_2.a();
        Td.e temporarySearchCleanerFactory = DefinitionRegistrar.register(new Rd.a_2<>(temporarySearchCleanerRoot, z_2.a(TemporarySearchCleaner.class), null, temporarySearchCleanerDefinition, singleton), module);
        if (module.a()) {
            module.c(temporarySearchCleanerFactory);
        }
        // This use case resolves SearchDao directly and also through SearchDataSource. As
        // singletons, both paths yield the same SearchDao instance. AppDispatchers has no
        // definition in this module and must come from the container.
        Function2 completeSearchUseCaseDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object structureRepositoryValue = scope.get(reflection.b(StructureRepository.class), null, null);
                Object searchDaoValue = scope.get(reflection.b(SearchDao.class), null, null);
                Object searchDataSourceValue = scope.get(reflection.b(SearchDataSource.class), null, null);
                AppDispatchers appDispatchers = (AppDispatchers) scope.get(reflection.b(AppDispatchers.class), null, null);
                SearchDataSource searchDataSource = (SearchDataSource) searchDataSourceValue;
                SearchDao searchDao = (SearchDao) searchDaoValue;
                StructureRepository structureRepository = (StructureRepository) structureRepositoryValue;
                return new GetCompleteSubmissionSearchUseCase(structureRepository, searchDao, searchDataSource, appDispatchers);
            }
        };
        Xd.a_2 completeSearchUseCaseRoot = Yd.b_2.a_2.a();
        Td.e completeSearchUseCaseFactory = DefinitionRegistrar.register(new Rd.a_2<>(completeSearchUseCaseRoot, z_2.a(GetCompleteSubmissionSearchUseCase.class), null, completeSearchUseCaseDefinition, singleton), module);
        if (module.a()) {
            module.c(completeSearchUseCaseFactory);
        }
        // SubmissionSearchMatcher and SearchFieldKeysUseCase both take (SearchDao, SubmissionDao)
        // in that order. The two types differ, so a swapped order fails to compile.
        Function2 submissionSearchMatcherDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object searchDaoValue = scope.get(reflection.b(SearchDao.class), null, null);
                SubmissionDao submissionDao = (SubmissionDao) scope.get(reflection.b(SubmissionDao.class), null, null);
                SearchDao searchDao = (SearchDao) searchDaoValue;
                return new SubmissionSearchMatcher(searchDao, submissionDao);
            }
        };
        Xd.a_2 submissionSearchMatcherRoot = Yd.b_2.a_2.a();
        Td.e submissionSearchMatcherFactory = DefinitionRegistrar.register(new Rd.a_2<>(submissionSearchMatcherRoot, z_2.a(SubmissionSearchMatcher.class), null, submissionSearchMatcherDefinition, singleton), module);
        if (module.a()) {
            module.c(submissionSearchMatcherFactory);
        }
        // RuleFieldResolver also resolves SearchFieldKeysUseCase. Rule evaluation therefore pulls
        // in SearchDao and SubmissionDao even when no search runs.
        Function2 searchFieldKeysDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object searchDaoValue = scope.get(reflection.b(SearchDao.class), null, null);
                SubmissionDao submissionDao = (SubmissionDao) scope.get(reflection.b(SubmissionDao.class), null, null);
                SearchDao searchDao = (SearchDao) searchDaoValue;
                return new SearchFieldKeysUseCase(searchDao, submissionDao);
            }
        };
        Xd.a_2 searchFieldKeysRoot = Yd.b_2.a_2.a();
        Td.e searchFieldKeysFactory = DefinitionRegistrar.register(new Rd.a_2<>(searchFieldKeysRoot, z_2.a(SearchFieldKeysUseCase.class), null, searchFieldKeysDefinition, singleton), module);
        if (module.a()) {
            module.c(searchFieldKeysFactory);
        }
        // SearchItemOperatorUpdater, SearchPairBuilder, SubmissionOrderer and LayerCache each
        // depend on CachingSubmissionRepository alone, and all four share that one instance.
        Function2 searchItemOperatorUpdaterDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) scope.get(z_2.a.b(CachingSubmissionRepository.class), null, null);
                return new SearchItemOperatorUpdater(cachingSubmissionRepository);
            }
        };
        Xd.a_2 searchItemOperatorUpdaterRoot = Yd.b_2.a_2.a();
        Td.e searchItemOperatorUpdaterFactory = DefinitionRegistrar.register(new Rd.a_2<>(searchItemOperatorUpdaterRoot, z_2.a(SearchItemOperatorUpdater.class), null, searchItemOperatorUpdaterDefinition, singleton), module);
        if (module.a()) {
            module.c(searchItemOperatorUpdaterFactory);
        }
        Function2 searchPairBuilderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) scope.get(z_2.a.b(CachingSubmissionRepository.class), null, null);
                return new SearchPairBuilder(cachingSubmissionRepository);
            }
        };
        Xd.a_2 searchPairBuilderRoot = Yd.b_2.a_2.a();
        Td.e searchPairBuilderFactory = DefinitionRegistrar.register(new Rd.a_2<>(searchPairBuilderRoot, z_2.a(SearchPairBuilder.class), null, searchPairBuilderDefinition, singleton), module);
        if (module.a()) {
            module.c(searchPairBuilderFactory);
        }
        // Resolves SearchService, which in turn resolves SearchRemoteSource, SubmissionDao and
        // SearchHistoryStore. All of them must be bound before this loader can be created.
        Function2 completeSearchLoaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object cachingSubmissionRepositoryValue = scope.get(reflection.b(CachingSubmissionRepository.class), null, null);
                Object structureRepositoryValue = scope.get(reflection.b(StructureRepository.class), null, null);
                Object searchDaoValue = scope.get(reflection.b(SearchDao.class), null, null);
                SearchService searchService = (SearchService) scope.get(reflection.b(SearchService.class), null, null);
                SearchDao searchDao = (SearchDao) searchDaoValue;
                StructureRepository structureRepository = (StructureRepository) structureRepositoryValue;
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                return new CompleteSubmissionSearchLoader(cachingSubmissionRepository, structureRepository, searchDao, searchService);
            }
        };
        Xd.a_2 completeSearchLoaderRoot = Yd.b_2.a_2.a();
        Td.e completeSearchLoaderFactory = DefinitionRegistrar.register(new Rd.a_2<>(completeSearchLoaderRoot, z_2.a(CompleteSubmissionSearchLoader.class), null, completeSearchLoaderDefinition, singleton), module);
        if (module.a()) {
            module.c(completeSearchLoaderFactory);
        }
        // SearchHistoryCleaner, TemporarySearchCleaner, SearchDataSource and the search use cases
        // all receive the same SearchDao singleton. Any change one of them makes through it is
        // visible to the others.
        Function2 searchHistoryCleanerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object cachingSubmissionRepositoryValue = scope.get(reflection.b(CachingSubmissionRepository.class), null, null);
                SearchDao searchDao = (SearchDao) scope.get(reflection.b(SearchDao.class), null, null);
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                return new SearchHistoryCleaner(cachingSubmissionRepository, searchDao);
            }
        };
        Xd.a_2 searchHistoryCleanerRoot = Yd.b_2.a_2.a();
        Td.e searchHistoryCleanerFactory = DefinitionRegistrar.register(new Rd.a_2<>(searchHistoryCleanerRoot, z_2.a(SearchHistoryCleaner.class), null, searchHistoryCleanerDefinition, singleton), module);
        if (module.a()) {
            module.c(searchHistoryCleanerFactory);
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
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object customAppSyncValue = scope.get(reflection.b(CustomAppSync.class), null, null);
                Object structureUpdaterValue = scope.get(reflection.b(StructureUpdater.class), null, null);
                Object submissionOrdererValue = scope.get(reflection.b(SubmissionOrderer.class), null, null);
                ListSyncer listSyncer = (ListSyncer) scope.get(reflection.b(ListSyncer.class), null, null);
                SubmissionOrderer submissionOrderer = (SubmissionOrderer) submissionOrdererValue;
                StructureUpdater structureUpdater = (StructureUpdater) structureUpdaterValue;
                CustomAppSync customAppSync = (CustomAppSync) customAppSyncValue;
                return new SyncCoordinator(customAppSync, structureUpdater, submissionOrderer, listSyncer);
            }
        };
        Xd.a_2 syncCoordinatorRoot = Yd.b_2.a_2.a();
        Td.e syncCoordinatorFactory = DefinitionRegistrar.register(new Rd.a_2<>(syncCoordinatorRoot, z_2.a(SyncCoordinator.class), null, syncCoordinatorDefinition, singleton), module);
        if (module.a()) {
            module.c(syncCoordinatorFactory);
        }
        // ServerAccount has no definition in this module. VerticalRepository, TaskSyncRepository,
        // VerticalSelector and SessionAccountsUseCase all share whichever instance the container
        // binds.
        Function2 verticalRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object sourceValue = scope.get(reflection.b(VerticalRemoteSource.class), null, null);
                ServerAccount serverAccount = (ServerAccount) scope.get(reflection.b(ServerAccount.class), null, null);
                VerticalRemoteSource source = (VerticalRemoteSource) sourceValue;
                return new VerticalRepository(source, serverAccount);
            }
        };
        Xd.a_2 verticalRepositoryRoot = Yd.b_2.a_2.a();
        Td.e verticalRepositoryFactory = DefinitionRegistrar.register(new Rd.a_2<>(verticalRepositoryRoot, z_2.a(VerticalRepository.class), null, verticalRepositoryDefinition, singleton), module);
        if (module.a()) {
            module.c(verticalRepositoryFactory);
        }
        // AppUserRepository is the only definition here that resolves AppUserRemoteSource. Its
        // ServerSettings and SyncSettings are the same singletons handed to the session and sync
        // classes below.
        Function2 appUserRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object sourceValue = scope.get(reflection.b(AppUserRemoteSource.class), null, null);
                Object appUserDaoValue = scope.get(reflection.b(AppUserDao.class), null, null);
                Object serverSettingsValue = scope.get(reflection.b(ServerSettings.class), null, null);
                SyncSettings syncSettings = (SyncSettings) scope.get(reflection.b(SyncSettings.class), null, null);
                ServerSettings serverSettings = (ServerSettings) serverSettingsValue;
                AppUserDao appUserDao = (AppUserDao) appUserDaoValue;
                AppUserRemoteSource source = (AppUserRemoteSource) sourceValue;
                return new AppUserRepository(source, appUserDao, serverSettings, syncSettings);
            }
        };
        Xd.a_2 appUserRepositoryRoot = Yd.b_2.a_2.a();
        Td.e appUserRepositoryFactory = DefinitionRegistrar.register(new Rd.a_2<>(appUserRepositoryRoot, z_2.a(AppUserRepository.class), null, appUserRepositoryDefinition, singleton), module);
        if (module.a()) {
            module.c(appUserRepositoryFactory);
        }
        // Seven dependencies. AutomatismFactory in turn resolves StructureRepository, so creating
        // this class also creates the StructureRepository singleton. A dependency from
        // StructureRepository back to this class would make the two resolutions recurse.
        Function2 remoteStructureRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object sourceValue = scope.get(reflection.b(StructureRemoteSource.class), null, null);
                Object structureDaoValue = scope.get(reflection.b(StructureDao.class), null, null);
                Object structureSettingsValue = scope.get(reflection.b(StructureSettings.class), null, null);
                Object serverSettingsValue = scope.get(reflection.b(ServerSettings.class), null, null);
                Object automatismDaoValue = scope.get(reflection.b(AutomatismDao.class), null, null);
                // StructureCache is a singleton with no dependencies, and this is its only
                // consumer here, so its state lasts as long as the Koin container.
                Object structureCacheValue = scope.get(reflection.b(StructureCache.class), null, null);
                AutomatismFactory automatismFactory = (AutomatismFactory) scope.get(reflection.b(AutomatismFactory.class), null, null);
                StructureCache structureCache = (StructureCache) structureCacheValue;
                AutomatismDao automatismDao = (AutomatismDao) automatismDaoValue;
                ServerSettings serverSettings = (ServerSettings) serverSettingsValue;
                StructureSettings structureSettings = (StructureSettings) structureSettingsValue;
                StructureDao structureDao = (StructureDao) structureDaoValue;
                StructureRemoteSource source = (StructureRemoteSource) sourceValue;
                return new RemoteStructureRepository(source, structureDao, structureSettings, serverSettings, automatismDao, structureCache, automatismFactory);
            }
        };
        Xd.a_2 remoteStructureRepositoryRoot = Yd.b_2.a_2.a();
        Td.e remoteStructureRepositoryFactory = DefinitionRegistrar.register(new Rd.a_2<>(remoteStructureRepositoryRoot, z_2.a(RemoteStructureRepository.class), null, remoteStructureRepositoryDefinition, singleton), module);
        if (module.a()) {
            module.c(remoteStructureRepositoryFactory);
        }
        // SubmissionsViewRepository and SubmissionsViewLoader take identical dependencies in the
        // same order, yet are separate singletons that hold the same source and DAO instances.
        Function2 submissionsViewRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object sourceValue = scope.get(reflection.b(SubmissionsViewRemoteSource.class), null, null);
                SubmissionsViewDao submissionsViewDao = (SubmissionsViewDao) scope.get(reflection.b(SubmissionsViewDao.class), null, null);
                SubmissionsViewRemoteSource source = (SubmissionsViewRemoteSource) sourceValue;
                return new SubmissionsViewRepository(source, submissionsViewDao);
            }
        };
        Xd.a_2 submissionsViewRepositoryRoot = Yd.b_2.a_2.a();
        Td.e submissionsViewRepositoryFactory = DefinitionRegistrar.register(new Rd.a_2<>(submissionsViewRepositoryRoot, z_2.a(SubmissionsViewRepository.class), null, submissionsViewRepositoryDefinition, singleton), module);
        if (module.a()) {
            module.c(submissionsViewRepositoryFactory);
        }
        Function2 submissionsViewLoaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object sourceValue = scope.get(reflection.b(SubmissionsViewRemoteSource.class), null, null);
                SubmissionsViewDao submissionsViewDao = (SubmissionsViewDao) scope.get(reflection.b(SubmissionsViewDao.class), null, null);
                SubmissionsViewRemoteSource source = (SubmissionsViewRemoteSource) sourceValue;
                return new SubmissionsViewLoader(source, submissionsViewDao);
            }
        };
        Xd.a_2 submissionsViewLoaderRoot = Yd.b_2.a_2.a();
        Td.e submissionsViewLoaderFactory = DefinitionRegistrar.register(new Rd.a_2<>(submissionsViewLoaderRoot, z_2.a(SubmissionsViewLoader.class), null, submissionsViewLoaderDefinition, singleton), module);
        if (module.a()) {
            module.c(submissionsViewLoaderFactory);
        }
        // StructureUpdater depends on StructureRepository alone, and SyncCoordinator resolves it,
        // so starting the coordinator also builds the repository.
        Function2 structureUpdaterDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                StructureRepository structureRepository = (StructureRepository) scope.get(z_2.a.b(StructureRepository.class), null, null);
                return new StructureUpdater(structureRepository);
            }
        };
        Xd.a_2 structureUpdaterRoot = Yd.b_2.a_2.a();
        Td.e structureUpdaterFactory = DefinitionRegistrar.register(new Rd.a_2<>(structureUpdaterRoot, z_2.a(StructureUpdater.class), null, structureUpdaterDefinition, singleton), module);
        if (module.a()) {
            module.c(structureUpdaterFactory);
        }
        StructureLogoCollectorDefinition structureLogoCollectorDefinition = new StructureLogoCollectorDefinition(0);
        Xd.a_2 structureLogoCollectorRoot = Yd.b_2.a_2.a();
        Td.e structureLogoCollectorFactory = DefinitionRegistrar.register(new Rd.a_2<>(structureLogoCollectorRoot, z_2.a(StructureLogoCollector.class), null, structureLogoCollectorDefinition, singleton), module);
        if (module.a()) {
            module.c(structureLogoCollectorFactory);
        }
        // AutomatismRunner resolves SubmissionTrigger, which resolves AutomatismSyncer, which
        // needs Context and CredentialStore. Creating the runner builds that whole chain, so a
        // missing Context binding surfaces here.
        Function2 automatismRunnerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new AutomatismRunner(
                        (app.data.repository.AutomatismRepository) scope.get(z_2.a.b(app.data.repository.AutomatismRepository.class), null, null),
                        (app.data.repository.SubmissionRepository) scope.get(z_2.a.b(app.data.repository.SubmissionRepository.class), null, null),
                        (app.data.repository.SubmissionsViewRepository) scope.get(z_2.a.b(app.data.repository.SubmissionsViewRepository.class), null, null),
                        (serialization.LogSink) scope.get(z_2.a.b(serialization.LogSink.class), null, null),
                        org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
            }
        };
        Xd.a_2 automatismRunnerRoot = Yd.b_2.a_2.a();
        Td.e automatismRunnerFactory = DefinitionRegistrar.register(new Rd.a_2<>(automatismRunnerRoot, z_2.a(AutomatismRunner.class), null, automatismRunnerDefinition, singleton), module);
        if (module.a()) {
            module.c(automatismRunnerFactory);
        }
        // No dependencies, so this definition never fails on a lookup. RemoteStructureRepository
        // is its only consumer in this module.
        Function2 structureCacheDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new StructureCache();
            }
        };
        Xd.a_2 structureCacheRoot = Yd.b_2.a_2.a();
        Td.e structureCacheFactory = DefinitionRegistrar.register(new Rd.a_2<>(structureCacheRoot, z_2.a(StructureCache.class), null, structureCacheDefinition, singleton), module);
        if (module.a()) {
            module.c(structureCacheFactory);
        }
        // AutomatismExecutor receives RuleFieldResolver directly and also through RuleEvaluator,
        // which resolves it too. Both references are the same singleton. SubmissionLocker here is
        // the instance shared with StructureActionHandler and DeleteSubmissionsAutomatismUseCase.
        Function2 automatismExecutorDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object structureDaoValue = scope.get(reflection.b(StructureDao.class), null, null);
                Object submissionDaoValue = scope.get(reflection.b(SubmissionDao.class), null, null);
                Object ruleEvaluatorValue = scope.get(reflection.b(RuleEvaluator.class), null, null);
                Object ruleValueReaderValue = scope.get(reflection.b(RuleValueReader.class), null, null);
                Object ruleFieldResolverValue = scope.get(reflection.b(RuleFieldResolver.class), null, null);
                Object submissionLockerValue = scope.get(reflection.b(SubmissionLocker.class), null, null);
                DerivedInfoBuilder derivedInfoBuilder = (DerivedInfoBuilder) scope.get(reflection.b(DerivedInfoBuilder.class), null, null);
                SubmissionLocker submissionLocker = (SubmissionLocker) submissionLockerValue;
                RuleFieldResolver ruleFieldResolver = (RuleFieldResolver) ruleFieldResolverValue;
                RuleValueReader ruleValueReader = (RuleValueReader) ruleValueReaderValue;
                RuleEvaluator ruleEvaluator = (RuleEvaluator) ruleEvaluatorValue;
                SubmissionDao submissionDao = (SubmissionDao) submissionDaoValue;
                StructureDao structureDao = (StructureDao) structureDaoValue;
                return new AutomatismExecutor(structureDao, submissionDao, ruleEvaluator, ruleValueReader, ruleFieldResolver, submissionLocker, derivedInfoBuilder);
            }
        };
        Xd.a_2 automatismExecutorRoot = Yd.b_2.a_2.a();
        Td.e automatismExecutorFactory = DefinitionRegistrar.register(new Rd.a_2<>(automatismExecutorRoot, z_2.a(AutomatismExecutor.class), null, automatismExecutorDefinition, singleton), module);
        if (module.a()) {
            module.c(automatismExecutorFactory);
        }
        // Six dependencies. FileUrlBuilder is the same singleton FileUpdater receives, and
        // resolving it resolves SyncSettings. CredentialStore has no definition in this module.
        Function2 modifyFieldActionHandlerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object submissionDaoValue = scope.get(reflection.b(SubmissionDao.class), null, null);
                Object derivedInfoBuilderValue = scope.get(reflection.b(DerivedInfoBuilder.class), null, null);
                Object structureRepositoryValue = scope.get(reflection.b(StructureRepository.class), null, null);
                Object cachingSubmissionRepositoryValue = scope.get(reflection.b(CachingSubmissionRepository.class), null, null);
                Object credentialStoreValue = scope.get(reflection.b(CredentialStore.class), null, null);
                FileUrlBuilder fileUrlBuilder = (FileUrlBuilder) scope.get(reflection.b(FileUrlBuilder.class), null, null);
                CredentialStore credentialStore = (CredentialStore) credentialStoreValue;
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                StructureRepository structureRepository = (StructureRepository) structureRepositoryValue;
                DerivedInfoBuilder derivedInfoBuilder = (DerivedInfoBuilder) derivedInfoBuilderValue;
                SubmissionDao submissionDao = (SubmissionDao) submissionDaoValue;
                return new ModifyFieldActionHandler((app.data.repository.StructureRepository) scope.get(z_2.a.b(app.data.repository.StructureRepository.class), null, null), (repository.SubmissionRepository) scope.get(z_2.a.b(repository.SubmissionRepository.class), null, null), new app.submission.filter.SubmissionItemValues());
            }
        };
        Xd.a_2 modifyFieldActionHandlerRoot = Yd.b_2.a_2.a();
        Td.e modifyFieldActionHandlerFactory = DefinitionRegistrar.register(new Rd.a_2<>(modifyFieldActionHandlerRoot, z_2.a(ModifyFieldActionHandler.class), null, modifyFieldActionHandlerDefinition, singleton), module);
        if (module.a()) {
            module.c(modifyFieldActionHandlerFactory);
        }
        // Context has no definition in this module, so the container must bind an Android Context.
        // Otherwise this lookup fails, and so does every creation that reaches it through
        // SubmissionTrigger and AutomatismRunner.
        Function2 automatismSyncerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object automatismDaoValue = scope.get(reflection.b(AutomatismDao.class), null, null);
                Object submissionDaoValue = scope.get(reflection.b(SubmissionDao.class), null, null);
                Object submissionsViewDaoValue = scope.get(reflection.b(SubmissionsViewDao.class), null, null);
                Object credentialStoreValue = scope.get(reflection.b(CredentialStore.class), null, null);
                Context context = (Context) scope.get(reflection.b(Context.class), null, null);
                CredentialStore credentialStore = (CredentialStore) credentialStoreValue;
                SubmissionsViewDao submissionsViewDao = (SubmissionsViewDao) submissionsViewDaoValue;
                SubmissionDao submissionDao = (SubmissionDao) submissionDaoValue;
                AutomatismDao automatismDao = (AutomatismDao) automatismDaoValue;
                return new AutomatismSyncer(automatismDao, submissionDao, submissionsViewDao, credentialStore, context);
            }
        };
        Xd.a_2 automatismSyncerRoot = Yd.b_2.a_2.a();
        Td.e automatismSyncerFactory = DefinitionRegistrar.register(new Rd.a_2<>(automatismSyncerRoot, z_2.a(AutomatismSyncer.class), null, automatismSyncerDefinition, singleton), module);
        if (module.a()) {
            module.c(automatismSyncerFactory);
        }
        // StructureActionHandler, RelatedSubmissionsCreator and DeleteBroadcastSubmissionsUseCase
        // all take StructureDao first and SubmissionDao second. StructureActionHandler also shares
        // the SubmissionLocker singleton.
        Function2 structureActionHandlerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object structureDaoValue = scope.get(reflection.b(StructureDao.class), null, null);
                Object submissionDaoValue = scope.get(reflection.b(SubmissionDao.class), null, null);
                SubmissionLocker submissionLocker = (SubmissionLocker) scope.get(reflection.b(SubmissionLocker.class), null, null);
                SubmissionDao submissionDao = (SubmissionDao) submissionDaoValue;
                StructureDao structureDao = (StructureDao) structureDaoValue;
                return new StructureActionHandler(structureDao, submissionDao, submissionLocker);
            }
        };
        Xd.a_2 structureActionHandlerRoot = Yd.b_2.a_2.a();
        Td.e structureActionHandlerFactory = DefinitionRegistrar.register(new Rd.a_2<>(structureActionHandlerRoot, z_2.a(StructureActionHandler.class), null, structureActionHandlerDefinition, singleton), module);
        if (module.a()) {
            module.c(structureActionHandlerFactory);
        }
        Function2 relatedSubmissionsCreatorDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object structureDaoValue = scope.get(reflection.b(StructureDao.class), null, null);
                SubmissionDao submissionDao = (SubmissionDao) scope.get(reflection.b(SubmissionDao.class), null, null);
                StructureDao structureDao = (StructureDao) structureDaoValue;
                return new RelatedSubmissionsCreator((app.data.repository.StructureRepository) scope.get(z_2.a.b(app.data.repository.StructureRepository.class), null, null), (app.data.repository.SubmissionRepository) scope.get(z_2.a.b(app.data.repository.SubmissionRepository.class), null, null), (app.submission.SubmissionCreator) scope.get(z_2.a.b(app.submission.SubmissionCreator.class), null, null), (app.submission.RelationLoader) scope.get(z_2.a.b(app.submission.RelationLoader.class), null, null), (app.submission.SubmissionLoader) scope.get(z_2.a.b(app.submission.SubmissionLoader.class), null, null), new app.submission.filter.SubmissionItemValues(), (app.submission.derived.DerivedInfoBuilder) scope.get(z_2.a.b(app.submission.derived.DerivedInfoBuilder.class), null, null));
            }
        };
        Xd.a_2 relatedSubmissionsCreatorRoot = Yd.b_2.a_2.a();
        Td.e relatedSubmissionsCreatorFactory = DefinitionRegistrar.register(new Rd.a_2<>(relatedSubmissionsCreatorRoot, z_2.a(RelatedSubmissionsCreator.class), null, relatedSubmissionsCreatorDefinition, singleton), module);
        if (module.a()) {
            module.c(relatedSubmissionsCreatorFactory);
        }
        // Receives the same SubmissionLocker as AutomatismExecutor and StructureActionHandler, so
        // locking done here is seen by those two.
        Function2 deleteSubmissionsAutomatismDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object submissionDaoValue = scope.get(reflection.b(SubmissionDao.class), null, null);
                SubmissionLocker submissionLocker = (SubmissionLocker) scope.get(reflection.b(SubmissionLocker.class), null, null);
                SubmissionDao submissionDao = (SubmissionDao) submissionDaoValue;
                return new DeleteSubmissionsAutomatismUseCase((app.submission.repository.SubmissionRepository) scope.get(z_2.a.b(app.submission.repository.SubmissionRepository.class), null, null), (app.submission.derived.DerivedInfoBuilder) scope.get(z_2.a.b(app.submission.derived.DerivedInfoBuilder.class), null, null), (app.structure.StructureRepository) scope.get(z_2.a.b(app.structure.StructureRepository.class), null, null), (app.structure.CachingSubmissionRepository) scope.get(z_2.a.b(app.structure.CachingSubmissionRepository.class), null, null), (serialization.LogSink) scope.get(z_2.a.b(serialization.LogSink.class), null, null), new submissions.derivedinfo.SubmissionSourceResolver());
            }
        };
        Xd.a_2 deleteSubmissionsAutomatismRoot = Yd.b_2.a_2.a();
        Td.e deleteSubmissionsAutomatismFactory = DefinitionRegistrar.register(new Rd.a_2<>(deleteSubmissionsAutomatismRoot, z_2.a(DeleteSubmissionsAutomatismUseCase.class), null, deleteSubmissionsAutomatismDefinition, singleton), module);
        if (module.a()) {
            module.c(deleteSubmissionsAutomatismFactory);
        }
        // Resolves the same AutomatismFactory singleton that RemoteStructureRepository uses, so
        // building this also builds StructureRepository through the factory.
        Function2 automatismRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object sourceValue = scope.get(reflection.b(AutomatismRemoteSource.class), null, null);
                Object automatismDaoValue = scope.get(reflection.b(AutomatismDao.class), null, null);
                AutomatismFactory automatismFactory = (AutomatismFactory) scope.get(reflection.b(AutomatismFactory.class), null, null);
                AutomatismDao automatismDao = (AutomatismDao) automatismDaoValue;
                AutomatismRemoteSource source = (AutomatismRemoteSource) sourceValue;
                return new AutomatismRepository(source, automatismDao, automatismFactory);
            }
        };
        Xd.a_2 automatismRepositoryRoot = Yd.b_2.a_2.a();
        Td.e automatismRepositoryFactory = DefinitionRegistrar.register(new Rd.a_2<>(automatismRepositoryRoot, z_2.a(AutomatismRepository.class), null, automatismRepositoryDefinition, singleton), module);
        if (module.a()) {
            module.c(automatismRepositoryFactory);
        }
        // RuleEvaluator and FormulaEvaluator take the same first four dependencies in the same
        // order and differ only in the last: RuleFieldResolver here, FormulaResolver there. Adding
        // a dependency to one does not affect the other.
        Function2 ruleEvaluatorDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object cachingSubmissionRepositoryValue = scope.get(reflection.b(CachingSubmissionRepository.class), null, null);
                Object structureRepositoryValue = scope.get(reflection.b(StructureRepository.class), null, null);
                Object appDispatchersValue = scope.get(reflection.b(AppDispatchers.class), null, null);
                Object appUserDaoValue = scope.get(reflection.b(AppUserDao.class), null, null);
                RuleFieldResolver ruleFieldResolver = (RuleFieldResolver) scope.get(reflection.b(RuleFieldResolver.class), null, null);
                AppUserDao appUserDao = (AppUserDao) appUserDaoValue;
                AppDispatchers appDispatchers = (AppDispatchers) appDispatchersValue;
                StructureRepository structureRepository = (StructureRepository) structureRepositoryValue;
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                return new RuleEvaluator(cachingSubmissionRepository, structureRepository, appDispatchers, appUserDao, ruleFieldResolver);
            }
        };
        Xd.a_2 ruleEvaluatorRoot = Yd.b_2.a_2.a();
        Td.e ruleEvaluatorFactory = DefinitionRegistrar.register(new Rd.a_2<>(ruleEvaluatorRoot, z_2.a(RuleEvaluator.class), null, ruleEvaluatorDefinition, singleton), module);
        if (module.a()) {
            module.c(ruleEvaluatorFactory);
        }
        // SubmissionTrigger resolves AutomatismSyncer and through it Context. AutomatismRunner is
        // the only definition here that resolves this trigger.
        Function2 submissionTriggerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object cachingSubmissionRepositoryValue = scope.get(reflection.b(CachingSubmissionRepository.class), null, null);
                AutomatismSyncer automatismSyncer = (AutomatismSyncer) scope.get(reflection.b(AutomatismSyncer.class), null, null);
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                return new SubmissionTrigger(cachingSubmissionRepository, automatismSyncer);
            }
        };
        Xd.a_2 submissionTriggerRoot = Yd.b_2.a_2.a();
        Td.e submissionTriggerFactory = DefinitionRegistrar.register(new Rd.a_2<>(submissionTriggerRoot, z_2.a(SubmissionTrigger.class), null, submissionTriggerDefinition, singleton), module);
        if (module.a()) {
            module.c(submissionTriggerFactory);
        }
        // TimeProvider has no definition in this module. RuleFieldResolver and FormulaResolver
        // share the one instance the container binds.
        Function2 ruleFieldResolverDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object cachingSubmissionRepositoryValue = scope.get(reflection.b(CachingSubmissionRepository.class), null, null);
                Object structureRepositoryValue = scope.get(reflection.b(StructureRepository.class), null, null);
                Object searchFieldKeysValue = scope.get(reflection.b(SearchFieldKeysUseCase.class), null, null);
                TimeProvider timeProvider = (TimeProvider) scope.get(reflection.b(TimeProvider.class), null, null);
                SearchFieldKeysUseCase searchFieldKeysUseCase = (SearchFieldKeysUseCase) searchFieldKeysValue;
                StructureRepository structureRepository = (StructureRepository) structureRepositoryValue;
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                return new RuleFieldResolver(cachingSubmissionRepository, structureRepository, searchFieldKeysUseCase, timeProvider);
            }
        };
        Xd.a_2 ruleFieldResolverRoot = Yd.b_2.a_2.a();
        Td.e ruleFieldResolverFactory = DefinitionRegistrar.register(new Rd.a_2<>(ruleFieldResolverRoot, z_2.a(RuleFieldResolver.class), null, ruleFieldResolverDefinition, singleton), module);
        if (module.a()) {
            module.c(ruleFieldResolverFactory);
        }
        // FormulaResolver is registered just below. Resolution order does not depend on that
        // position, because lookups happen when this definition runs.
        Function2 formulaEvaluatorDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object cachingSubmissionRepositoryValue = scope.get(reflection.b(CachingSubmissionRepository.class), null, null);
                Object structureRepositoryValue = scope.get(reflection.b(StructureRepository.class), null, null);
                Object appDispatchersValue = scope.get(reflection.b(AppDispatchers.class), null, null);
                Object appUserDaoValue = scope.get(reflection.b(AppUserDao.class), null, null);
                FormulaResolver formulaResolver = (FormulaResolver) scope.get(reflection.b(FormulaResolver.class), null, null);
                AppUserDao appUserDao = (AppUserDao) appUserDaoValue;
                AppDispatchers appDispatchers = (AppDispatchers) appDispatchersValue;
                StructureRepository structureRepository = (StructureRepository) structureRepositoryValue;
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                return new FormulaEvaluator(cachingSubmissionRepository, structureRepository, appDispatchers, appUserDao, formulaResolver);
            }
        };
        Xd.a_2 formulaEvaluatorRoot = Yd.b_2.a_2.a();
        Td.e formulaEvaluatorFactory = DefinitionRegistrar.register(new Rd.a_2<>(formulaEvaluatorRoot, z_2.a(FormulaEvaluator.class), null, formulaEvaluatorDefinition, singleton), module);
        if (module.a()) {
            module.c(formulaEvaluatorFactory);
        }
        // FormulaResolver takes ListDao and TimeProvider after the two repositories.
        // FormulaEvaluator is its only consumer here.
        Function2 formulaResolverDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object cachingSubmissionRepositoryValue = scope.get(reflection.b(CachingSubmissionRepository.class), null, null);
                Object structureRepositoryValue = scope.get(reflection.b(StructureRepository.class), null, null);
                Object listDaoValue = scope.get(reflection.b(ListDao.class), null, null);
                TimeProvider timeProvider = (TimeProvider) scope.get(reflection.b(TimeProvider.class), null, null);
                ListDao listDao = (ListDao) listDaoValue;
                StructureRepository structureRepository = (StructureRepository) structureRepositoryValue;
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                return new FormulaResolver(cachingSubmissionRepository, structureRepository, listDao, timeProvider);
            }
        };
        Xd.a_2 formulaResolverRoot = Yd.b_2.a_2.a();
        Td.e formulaResolverFactory = DefinitionRegistrar.register(new Rd.a_2<>(formulaResolverRoot, z_2.a(FormulaResolver.class), null, formulaResolverDefinition, singleton), module);
        if (module.a()) {
            module.c(formulaResolverFactory);
        }
        // RuleValueReader takes StructureRepository before CachingSubmissionRepository, the
        // reverse of most definitions here. The types differ, so a swap fails to compile.
        Function2 ruleValueReaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object cachingSubmissionRepositoryValue = scope.get(reflection.b(CachingSubmissionRepository.class), null, null);
                StructureRepository structureRepository = (StructureRepository) scope.get(reflection.b(StructureRepository.class), null, null);
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                return new RuleValueReader(structureRepository, cachingSubmissionRepository);
            }
        };
        Xd.a_2 ruleValueReaderRoot = Yd.b_2.a_2.a();
        Td.e ruleValueReaderFactory = DefinitionRegistrar.register(new Rd.a_2<>(ruleValueReaderRoot, z_2.a(RuleValueReader.class), null, ruleValueReaderDefinition, singleton), module);
        if (module.a()) {
            module.c(ruleValueReaderFactory);
        }
        UploadQueueDefinition uploadQueueDefinition = new UploadQueueDefinition(0);
        Xd.a_2 uploadQueueRoot = Yd.b_2.a_2.a();
        Td.e uploadQueueFactory = DefinitionRegistrar.register(new Rd.a_2<>(uploadQueueRoot, z_2.a(UploadQueue.class), null, uploadQueueDefinition, singleton), module);
        if (module.a()) {
            module.c(uploadQueueFactory);
        }
        // UploadStateUpdater depends on SubmissionDao alone. UpdateBroadcastSubmissionsUseCase is
        // its only consumer here.
        Function2 uploadStateUpdaterDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SubmissionDao submissionDao = (SubmissionDao) scope.get(z_2.a.b(SubmissionDao.class), null, null);
                return new UploadStateUpdater(submissionDao);
            }
        };
        Xd.a_2 uploadStateUpdaterRoot = Yd.b_2.a_2.a();
        Td.e uploadStateUpdaterFactory = DefinitionRegistrar.register(new Rd.a_2<>(uploadStateUpdaterRoot, z_2.a(UploadStateUpdater.class), null, uploadStateUpdaterDefinition, singleton), module);
        if (module.a()) {
            module.c(uploadStateUpdaterFactory);
        }
        // DerivedInfoUpdater shares the DerivedInfoBuilder singleton with five other consumers, so
        // building it may create DerivedInfoBuilder and its eight dependencies.
        Function2 derivedInfoUpdaterDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object cachingSubmissionRepositoryValue = scope.get(reflection.b(CachingSubmissionRepository.class), null, null);
                DerivedInfoBuilder derivedInfoBuilder = (DerivedInfoBuilder) scope.get(reflection.b(DerivedInfoBuilder.class), null, null);
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                return new DerivedInfoUpdater(cachingSubmissionRepository, derivedInfoBuilder);
            }
        };
        Xd.a_2 derivedInfoUpdaterRoot = Yd.b_2.a_2.a();
        Td.e derivedInfoUpdaterFactory = DefinitionRegistrar.register(new Rd.a_2<>(derivedInfoUpdaterRoot, z_2.a(DerivedInfoUpdater.class), null, derivedInfoUpdaterDefinition, singleton), module);
        if (module.a()) {
            module.c(derivedInfoUpdaterFactory);
        }
        // No dependencies. One instance is shared by AutomatismExecutor, StructureActionHandler
        // and DeleteSubmissionsAutomatismUseCase. Any lock state it keeps is shared across those
        // three only because of the singleton kind; a definition that produced a new instance per
        // request would give each its own.
        Function2 submissionLockerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new SubmissionLocker();
            }
        };
        Xd.a_2 submissionLockerRoot = Yd.b_2.a_2.a();
        Td.e submissionLockerFactory = DefinitionRegistrar.register(new Rd.a_2<>(submissionLockerRoot, z_2.a(SubmissionLocker.class), null, submissionLockerDefinition, singleton), module);
        if (module.a()) {
            module.c(submissionLockerFactory);
        }
        // One SubmissionUploader is shared by SubmissionCopier and UploadScheduler. UploadSettings
        // and SubmissionRemoteSource have no definitions in this module.
        Function2 submissionUploaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object uploadSettingsValue = scope.get(reflection.b(UploadSettings.class), null, null);
                SubmissionRemoteSource source = (SubmissionRemoteSource) scope.get(reflection.b(SubmissionRemoteSource.class), null,
                        null);
                UploadSettings uploadSettings = (UploadSettings) uploadSettingsValue;
                return new SubmissionUploader(uploadSettings, source);
            }
        };
        Xd.a_2 submissionUploaderRoot = Yd.b_2.a_2.a();
        Td.e submissionUploaderFactory = DefinitionRegistrar.register(new Rd.a_2<>(submissionUploaderRoot, z_2.a(SubmissionUploader.class), null, submissionUploaderDefinition, singleton), module);
        if (module.a()) {
            module.c(submissionUploaderFactory);
        }
        // FileUpdater and ModifyFieldActionHandler both receive this FileUrlBuilder singleton,
        // which is defined just below. The lookup works because resolution happens after the whole
        // module is loaded.
        Function2 fileUpdaterDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object submissionDaoValue = scope.get(reflection.b(SubmissionDao.class), null, null);
                FileUrlBuilder fileUrlBuilder = (FileUrlBuilder) scope.get(reflection.b(FileUrlBuilder.class), null, null);
                SubmissionDao submissionDao = (SubmissionDao) submissionDaoValue;
                return new FileUpdater(submissionDao, fileUrlBuilder);
            }
        };
        Xd.a_2 fileUpdaterRoot = Yd.b_2.a_2.a();
        Td.e fileUpdaterFactory = DefinitionRegistrar.register(new Rd.a_2<>(fileUpdaterRoot, z_2.a(FileUpdater.class), null, fileUpdaterDefinition, singleton), module);
        if (module.a()) {
            module.c(fileUpdaterFactory);
        }
        // FileUrlBuilder depends on SyncSettings alone, the same SyncSettings instance given to
        // AppUserRepository, TaskSyncRepository, CustomAppResourceLoader and ListItemSyncer.
        Function2 fileUrlBuilderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SyncSettings syncSettings = (SyncSettings) scope.get(z_2.a.b(SyncSettings.class), null, null);
                return new FileUrlBuilder(syncSettings);
            }
        };
        Xd.a_2 fileUrlBuilderRoot = Yd.b_2.a_2.a();
        Td.e fileUrlBuilderFactory = DefinitionRegistrar.register(new Rd.a_2<>(fileUrlBuilderRoot, z_2.a(FileUrlBuilder.class), null, fileUrlBuilderDefinition, singleton), module);
        if (module.a()) {
            module.c(fileUrlBuilderFactory);
        }
        // Builds SubmissionUploader, if it does not yet exist, on first creation of
        // SubmissionCopier.
        Function2 submissionCopierDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object submissionDaoValue = scope.get(reflection.b(SubmissionDao.class), null, null);
                SubmissionUploader submissionUploader = (SubmissionUploader) scope.get(reflection.b(SubmissionUploader.class), null, null);
                SubmissionDao submissionDao = (SubmissionDao) submissionDaoValue;
                return new SubmissionCopier(submissionDao, submissionUploader);
            }
        };
        Xd.a_2 submissionCopierRoot = Yd.b_2.a_2.a();
        Td.e submissionCopierFactory = DefinitionRegistrar.register(new Rd.a_2<>(submissionCopierRoot, z_2.a(SubmissionCopier.class), null, submissionCopierDefinition, singleton), module);
        if (module.a()) {
            module.c(submissionCopierFactory);
        }
        // SubmissionProcessor takes the repositories, DerivedInfoBuilder and AppDispatchers in
        // that order. All four types differ, so a reorder fails to compile.
        Function2 submissionProcessorDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object structureRepositoryValue = scope.get(reflection.b(StructureRepository.class), null, null);
                Object cachingSubmissionRepositoryValue = scope.get(reflection.b(CachingSubmissionRepository.class), null, null);
                Object derivedInfoBuilderValue = scope.get(reflection.b(DerivedInfoBuilder.class), null, null);
                AppDispatchers appDispatchers = (AppDispatchers) scope.get(reflection.b(AppDispatchers.class), null, null);
                DerivedInfoBuilder derivedInfoBuilder = (DerivedInfoBuilder) derivedInfoBuilderValue;
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                StructureRepository structureRepository = (StructureRepository) structureRepositoryValue;
                return new SubmissionProcessor(structureRepository, cachingSubmissionRepository, derivedInfoBuilder, appDispatchers);
            }
        };
        Xd.a_2 submissionProcessorRoot = Yd.b_2.a_2.a();
        Td.e submissionProcessorFactory = DefinitionRegistrar.register(new Rd.a_2<>(submissionProcessorRoot, z_2.a(SubmissionProcessor.class), null, submissionProcessorDefinition, singleton), module);
        if (module.a()) {
            module.c(submissionProcessorFactory);
        }
        // SubmissionCreator is resolved by SubmissionService. Creating the service therefore
        // builds DerivedInfoBuilder as well.
        Function2 submissionCreatorDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object submissionDaoValue = scope.get(reflection.b(SubmissionDao.class), null, null);
                Object structureRepositoryValue = scope.get(reflection.b(StructureRepository.class), null, null);
                DerivedInfoBuilder derivedInfoBuilder = (DerivedInfoBuilder) scope.get(reflection.b(DerivedInfoBuilder.class), null, null);
                StructureRepository structureRepository = (StructureRepository) structureRepositoryValue;
                SubmissionDao submissionDao = (SubmissionDao) submissionDaoValue;
                return new SubmissionCreator(submissionDao, structureRepository, derivedInfoBuilder);
            }
        };
        Xd.a_2 submissionCreatorRoot = Yd.b_2.a_2.a();
        Td.e submissionCreatorFactory = DefinitionRegistrar.register(new Rd.a_2<>(submissionCreatorRoot, z_2.a(SubmissionCreator.class), null, submissionCreatorDefinition, singleton), module);
        if (module.a()) {
            module.c(submissionCreatorFactory);
        }
        // SubmissionService is resolved by UpdateAssignedSubmissionsUseCase,
        // UpdateBroadcastSubmissionsUseCase, TaskSyncRepository and GroupedSubmissionsLoader.
        // Creating any of them builds SubmissionCreator and DerivedInfoBuilder with it.
        Function2 submissionServiceDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object submissionDaoValue = scope.get(reflection.b(SubmissionDao.class), null, null);
                Object sourceValue = scope.get(reflection.b(SubmissionRemoteSource.class), null, null);
                SubmissionCreator submissionCreator = (SubmissionCreator) scope.get(reflection.b(SubmissionCreator.class), null, null);
                SubmissionRemoteSource source = (SubmissionRemoteSource) sourceValue;
                SubmissionDao submissionDao = (SubmissionDao) submissionDaoValue;
                return new SubmissionService(submissionDao, source, submissionCreator);
            }
        };
        Xd.a_2 submissionServiceRoot = Yd.b_2.a_2.a();
        Td.e submissionServiceFactory = DefinitionRegistrar.register(new Rd.a_2<>(submissionServiceRoot, z_2.a(SubmissionService.class), null, submissionServiceDefinition, singleton), module);
        if (module.a()) {
            module.c(submissionServiceFactory);
        }
        // UploadScheduler shares the SubmissionUploader singleton with SubmissionCopier. Both
        // update-submissions use cases receive this same scheduler.
        Function2 uploadSchedulerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object uploadSettingsValue = scope.get(reflection.b(UploadSettings.class), null, null);
                SubmissionUploader submissionUploader = (SubmissionUploader) scope.get(reflection.b(SubmissionUploader.class), null, null);
                UploadSettings uploadSettings = (UploadSettings) uploadSettingsValue;
                return new UploadScheduler(uploadSettings, submissionUploader);
            }
        };
        Xd.a_2 uploadSchedulerRoot = Yd.b_2.a_2.a();
        Td.e uploadSchedulerFactory = DefinitionRegistrar.register(new Rd.a_2<>(uploadSchedulerRoot, z_2.a(UploadScheduler.class), null, uploadSchedulerDefinition, singleton), module);
        if (module.a()) {
            module.c(uploadSchedulerFactory);
        }
        // SubmissionRemoteSource reaches this use case directly and again through
        // SubmissionService. Both paths yield one instance. SubmissionOrderer is the instance
        // shared with SyncCoordinator and GroupedSubmissionsLoader.
        Function2 updateAssignedSubmissionsDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object submissionDaoValue = scope.get(reflection.b(SubmissionDao.class), null, null);
                Object sourceValue = scope.get(reflection.b(SubmissionRemoteSource.class), null, null);
                Object submissionServiceValue = scope.get(reflection.b(SubmissionService.class), null, null);
                Object uploadSchedulerValue = scope.get(reflection.b(UploadScheduler.class), null, null);
                SubmissionOrderer submissionOrderer = (SubmissionOrderer) scope.get(reflection.b(SubmissionOrderer.class), null, null);
                UploadScheduler uploadScheduler = (UploadScheduler) uploadSchedulerValue;
                SubmissionService submissionService = (SubmissionService) submissionServiceValue;
                SubmissionRemoteSource source = (SubmissionRemoteSource) sourceValue;
                SubmissionDao submissionDao = (SubmissionDao) submissionDaoValue;
                return new UpdateAssignedSubmissionsUseCase(submissionDao, source, submissionService, uploadScheduler, submissionOrderer);
            }
        };
        Xd.a_2 updateAssignedSubmissionsRoot = Yd.b_2.a_2.a();
        Td.e updateAssignedSubmissionsFactory = DefinitionRegistrar.register(new Rd.a_2<>(updateAssignedSubmissionsRoot, z_2.a(UpdateAssignedSubmissionsUseCase.class), null, updateAssignedSubmissionsDefinition, singleton), module);
        if (module.a()) {
            module.c(updateAssignedSubmissionsFactory);
        }
        // Five dependencies, with ServerSettings first. UploadStateUpdater, SubmissionService and
        // UploadScheduler are the singletons also used elsewhere in this module.
        Function2 updateBroadcastSubmissionsDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object serverSettingsValue = scope.get(reflection.b(ServerSettings.class), null, null);
                Object sourceValue = scope.get(reflection.b(SubmissionRemoteSource.class), null, null);
                Object uploadStateUpdaterValue = scope.get(reflection.b(UploadStateUpdater.class), null, null);
                Object submissionServiceValue = scope.get(reflection.b(SubmissionService.class), null, null);
                UploadScheduler uploadScheduler = (UploadScheduler) scope.get(reflection.b(UploadScheduler.class), null, null);
                SubmissionService submissionService = (SubmissionService) submissionServiceValue;
                UploadStateUpdater uploadStateUpdater = (UploadStateUpdater) uploadStateUpdaterValue;
                SubmissionRemoteSource source = (SubmissionRemoteSource) sourceValue;
                ServerSettings serverSettings = (ServerSettings) serverSettingsValue;
                return new UpdateBroadcastSubmissionsUseCase(serverSettings, source, uploadStateUpdater, submissionService, uploadScheduler);
            }
        };
        Xd.a_2 updateBroadcastSubmissionsRoot = Yd.b_2.a_2.a();
        Td.e updateBroadcastSubmissionsFactory = DefinitionRegistrar.register(new Rd.a_2<>(updateBroadcastSubmissionsRoot, z_2.a(UpdateBroadcastSubmissionsUseCase.class), null, updateBroadcastSubmissionsDefinition, singleton), module);
        if (module.a()) {
            module.c(updateBroadcastSubmissionsFactory);
        }
        // Takes StructureDao first and SubmissionDao second, matching the other structure-driven
        // handlers here.
        Function2 deleteBroadcastSubmissionsDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object structureDaoValue = scope.get(reflection.b(StructureDao.class), null, null);
                SubmissionDao submissionDao = (SubmissionDao) scope.get(reflection.b(SubmissionDao.class), null, null);
                StructureDao structureDao = (StructureDao) structureDaoValue;
                return new DeleteBroadcastSubmissionsUseCase(structureDao, submissionDao);
            }
        };
        Xd.a_2 deleteBroadcastSubmissionsRoot = Yd.b_2.a_2.a();
        Td.e deleteBroadcastSubmissionsFactory = DefinitionRegistrar.register(new Rd.a_2<>(deleteBroadcastSubmissionsRoot, z_2.a(DeleteBroadcastSubmissionsUseCase.class), null, deleteBroadcastSubmissionsDefinition, singleton), module);
        if (module.a()) {
            module.c(deleteBroadcastSubmissionsFactory);
        }
        // Eight dependencies. ServerAccount, UserAccount, SyncSettings, TaskRemoteSource and
        // AppDispatchers have no definitions in this module and must come from the container.
        // SubmissionService brings SubmissionCreator and DerivedInfoBuilder along.
        Function2 taskSyncRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object cachingSubmissionRepositoryValue = scope.get(reflection.b(CachingSubmissionRepository.class), null, null);
                Object structureRepositoryValue = scope.get(reflection.b(StructureRepository.class), null, null);
                Object sourceValue = scope.get(reflection.b(TaskRemoteSource.class), null, null);
                Object appDispatchersValue = scope.get(reflection.b(AppDispatchers.class), null, null);
                Object submissionServiceValue = scope.get(reflection.b(SubmissionService.class), null, null);
                Object serverAccountValue = scope.get(reflection.b(ServerAccount.class), null, null);
                Object userAccountValue = scope.get(reflection.b(UserAccount.class), null, null);
                SyncSettings syncSettings = (SyncSettings) scope.get(reflection.b(SyncSettings.class), null, null);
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
        Xd.a_2 taskSyncRepositoryRoot = Yd.b_2.a_2.a();
        Td.e taskSyncRepositoryFactory = DefinitionRegistrar.register(new Rd.a_2<>(taskSyncRepositoryRoot, z_2.a(TaskSyncRepository.class), null, taskSyncRepositoryDefinition, singleton), module);
        if (module.a()) {
            module.c(taskSyncRepositoryFactory);
        }
        // AutomatismTriggerUseCase depends on AutomatismDao alone, the same instance used by
        // RemoteStructureRepository, AutomatismSyncer and AutomatismRepository.
        Function2 automatismTriggerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                AutomatismDao automatismDao = (AutomatismDao) scope.get(z_2.a.b(AutomatismDao.class), null, null);
                return new AutomatismTriggerUseCase(automatismDao);
            }
        };
        Xd.a_2 automatismTriggerRoot = Yd.b_2.a_2.a();
        Td.e automatismTriggerFactory = DefinitionRegistrar.register(new Rd.a_2<>(automatismTriggerRoot, z_2.a(AutomatismTriggerUseCase.class), null, automatismTriggerDefinition, singleton), module);
        if (module.a()) {
            module.c(automatismTriggerFactory);
        }
        // SubmissionsUseCase and CustomAppSync both rely on AppAccount, which has no definition in
        // this module.
        Function2 submissionsUseCaseDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object customAppDaoValue = scope.get(reflection.b(CustomAppDao.class), null, null);
                Object appAccountValue = scope.get(reflection.b(AppAccount.class), null, null);
                Object userInfoStoreValue = scope.get(reflection.b(UserInfoStore.class), null, null);
                SubmissionsViewDao submissionsViewDao = (SubmissionsViewDao) scope.get(reflection.b(SubmissionsViewDao.class), null, null);
                UserInfoStore userInfoStore = (UserInfoStore) userInfoStoreValue;
                AppAccount appAccount = (AppAccount) appAccountValue;
                CustomAppDao customAppDao = (CustomAppDao) customAppDaoValue;
                return new SubmissionsUseCase(customAppDao, appAccount, userInfoStore, submissionsViewDao);
            }
        };
        Xd.a_2 submissionsUseCaseRoot = Yd.b_2.a_2.a();
        Td.e submissionsUseCaseFactory = DefinitionRegistrar.register(new Rd.a_2<>(submissionsUseCaseRoot, z_2.a(SubmissionsUseCase.class), null, submissionsUseCaseDefinition, singleton), module);
        if (module.a()) {
            module.c(submissionsUseCaseFactory);
        }
        // SubmissionOrderer is shared by SyncCoordinator, UpdateAssignedSubmissionsUseCase and
        // GroupedSubmissionsLoader, so ordering state, if any, is common to all three.
        Function2 submissionOrdererDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) scope.get(z_2.a.b(CachingSubmissionRepository.class), null, null);
                return new SubmissionOrderer(cachingSubmissionRepository);
            }
        };
        Xd.a_2 submissionOrdererRoot = Yd.b_2.a_2.a();
        Td.e submissionOrdererFactory = DefinitionRegistrar.register(new Rd.a_2<>(submissionOrdererRoot, z_2.a(SubmissionOrderer.class), null, submissionOrdererDefinition, singleton), module);
        if (module.a()) {
            module.c(submissionOrdererFactory);
        }
        // Resolves SubmissionService and SubmissionOrderer, both singletons shared with the update
        // use cases.
        Function2 groupedSubmissionsLoaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object cachingSubmissionRepositoryValue = scope.get(reflection.b(CachingSubmissionRepository.class), null, null);
                Object structureRepositoryValue = scope.get(reflection.b(StructureRepository.class), null, null);
                Object submissionServiceValue = scope.get(reflection.b(SubmissionService.class), null, null);
                SubmissionOrderer submissionOrderer = (SubmissionOrderer) scope.get(reflection.b(SubmissionOrderer.class), null, null);
                SubmissionService submissionService = (SubmissionService) submissionServiceValue;
                StructureRepository structureRepository = (StructureRepository) structureRepositoryValue;
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                return new GroupedSubmissionsLoader(cachingSubmissionRepository, structureRepository, submissionService, submissionOrderer);
            }
        };
        Xd.a_2 groupedSubmissionsLoaderRoot = Yd.b_2.a_2.a();
        Td.e groupedSubmissionsLoaderFactory = DefinitionRegistrar.register(new Rd.a_2<>(groupedSubmissionsLoaderRoot, z_2.a(GroupedSubmissionsLoader.class), null, groupedSubmissionsLoaderDefinition, singleton), module);
        if (module.a()) {
            module.c(groupedSubmissionsLoaderFactory);
        }
        // FileResolver shares DerivedInfoBuilder with the submission and automatism classes above.
        Function2 fileResolverDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object cachingSubmissionRepositoryValue = scope.get(reflection.b(CachingSubmissionRepository.class), null, null);
                DerivedInfoBuilder derivedInfoBuilder = (DerivedInfoBuilder) scope.get(reflection.b(DerivedInfoBuilder.class), null, null);
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                return new FileResolver(cachingSubmissionRepository, derivedInfoBuilder);
            }
        };
        Xd.a_2 fileResolverRoot = Yd.b_2.a_2.a();
        Td.e fileResolverFactory = DefinitionRegistrar.register(new Rd.a_2<>(fileResolverRoot, z_2.a(FileResolver.class), null, fileResolverDefinition, singleton), module);
        if (module.a()) {
            module.c(fileResolverFactory);
        }
        Function2 fileCleanerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SubmissionDao submissionDao = (SubmissionDao) scope.get(z_2.a.b(SubmissionDao.class), null, null);
                return new FileCleaner(submissionDao);
            }
        };
        Xd.a_2 fileCleanerRoot = Yd.b_2.a_2.a();
        Td.e fileCleanerFactory = DefinitionRegistrar.register(new Rd.a_2<>(fileCleanerRoot, z_2.a(FileCleaner.class), null, fileCleanerDefinition, singleton), module);
        if (module.a()) {
            module.c(fileCleanerFactory);
        }
        // LayerCache depends only on CachingSubmissionRepository. LayerRepository is its only
        // consumer here, so a single cache instance backs all layer lookups.
        Function2 layerCacheDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) scope.get(z_2.a.b(CachingSubmissionRepository.class), null, null);
                return new LayerCache(cachingSubmissionRepository);
            }
        };
        Xd.a_2 layerCacheRoot = Yd.b_2.a_2.a();
        Td.e layerCacheFactory = DefinitionRegistrar.register(new Rd.a_2<>(layerCacheRoot, z_2.a(LayerCache.class), null, layerCacheDefinition, singleton), module);
        if (module.a()) {
            module.c(layerCacheFactory);
        }
        // LayerLoader is registered after this definition, which works because lookups happen at
        // creation time. Both arguments are the singletons any other consumer would see.
        Function2 layerRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object layerCacheValue = scope.get(reflection.b(LayerCache.class), null, null);
                LayerLoader layerLoader = (LayerLoader) scope.get(reflection.b(LayerLoader.class), null, null);
                LayerCache layerCache = (LayerCache) layerCacheValue;
                return new LayerRepository(layerCache, layerLoader);
            }
        };
        Xd.a_2 layerRepositoryRoot = Yd.b_2.a_2.a();
        Td.e layerRepositoryFactory = DefinitionRegistrar.register(new Rd.a_2<>(layerRepositoryRoot, z_2.a(LayerRepository.class), null, layerRepositoryDefinition, singleton), module);
        if (module.a()) {
            module.c(layerRepositoryFactory);
        }
        // LayerLoader takes CachingSubmissionRepository, ListDao and AppUserDao, sharing ListDao
        // with DerivedInfoBuilder, FormulaResolver and the list classes.
        Function2 layerLoaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object cachingSubmissionRepositoryValue = scope.get(reflection.b(CachingSubmissionRepository.class), null, null);
                Object listDaoValue = scope.get(reflection.b(ListDao.class), null, null);
                AppUserDao appUserDao = (AppUserDao) scope.get(reflection.b(AppUserDao.class), null, null);
                ListDao listDao = (ListDao) listDaoValue;
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) cachingSubmissionRepositoryValue;
                return new LayerLoader(cachingSubmissionRepository, listDao, appUserDao);
            }
        };
        Xd.a_2 layerLoaderRoot = Yd.b_2.a_2.a();
        Td.e layerLoaderFactory = DefinitionRegistrar.register(new Rd.a_2<>(layerLoaderRoot, z_2.a(LayerLoader.class), null, layerLoaderDefinition, singleton), module);
        if (module.a()) {
            module.c(layerLoaderFactory);
        }
        // StructureIdResolver, StructureUpdater and AutomatismFactory each depend on
        // StructureRepository alone.
        Function2 structureIdResolverDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                StructureRepository structureRepository = (StructureRepository) scope.get(z_2.a.b(StructureRepository.class), null, null);
                return new StructureIdResolver(structureRepository);
            }
        };
        Xd.a_2 structureIdResolverRoot = Yd.b_2.a_2.a();
        Td.e structureIdResolverFactory = DefinitionRegistrar.register(new Rd.a_2<>(structureIdResolverRoot, z_2.a(StructureIdResolver.class), null, structureIdResolverDefinition, singleton), module);
        if (module.a()) {
            module.c(structureIdResolverFactory);
        }
        Function2 fileLoaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SubmissionDao submissionDao = (SubmissionDao) scope.get(z_2.a.b(SubmissionDao.class), null, null);
                return new FileLoader(submissionDao);
            }
        };
        Xd.a_2 fileLoaderRoot = Yd.b_2.a_2.a();
        Td.e fileLoaderFactory = DefinitionRegistrar.register(new Rd.a_2<>(fileLoaderRoot, z_2.a(FileLoader.class), null, fileLoaderDefinition, singleton), module);
        if (module.a()) {
            module.c(fileLoaderFactory);
        }
        Function2 discoveryServersDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                DiscoveryServersRemoteSource source = (DiscoveryServersRemoteSource) scope.get(z_2.a.b(DiscoveryServersRemoteSource.class),
                        null, null);
                return new DiscoveryServersUseCase(source);
            }
        };
        Xd.a_2 discoveryServersRoot = Yd.b_2.a_2.a();
        Td.e discoveryServersFactory = DefinitionRegistrar.register(new Rd.a_2<>(discoveryServersRoot, z_2.a(DiscoveryServersUseCase.class), null, discoveryServersDefinition, singleton), module);
        if (module.a()) {
            module.c(discoveryServersFactory);
        }
        // CheckSessionUserUseCase and SaveSessionUserUseCase both take (SessionSettings,
        // ServerSettings) in that order and share those singletons.
        Function2 checkSessionUserDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object serverSettingsValue = scope.get(reflection.b(ServerSettings.class), null, null);
                SessionSettings sessionSettings = (SessionSettings) scope.get(reflection.b(SessionSettings.class), null, null);
                ServerSettings serverSettings = (ServerSettings) serverSettingsValue;
                return new CheckSessionUserUseCase(sessionSettings, serverSettings);
            }
        };
        Xd.a_2 checkSessionUserRoot = Yd.b_2.a_2.a();
        Td.e checkSessionUserFactory = DefinitionRegistrar.register(new Rd.a_2<>(checkSessionUserRoot, z_2.a(CheckSessionUserUseCase.class), null, checkSessionUserDefinition, singleton), module);
        if (module.a()) {
            module.c(checkSessionUserFactory);
        }
        // DeviceInfo has no definition in this module. VerticalSelector is its only consumer here.
        Function2 verticalSelectorDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object sessionSettingsValue = scope.get(reflection.b(SessionSettings.class), null, null);
                Object serverAccountValue = scope.get(reflection.b(ServerAccount.class), null, null);
                DeviceInfo deviceInfo = (DeviceInfo) scope.get(reflection.b(DeviceInfo.class), null, null);
                ServerAccount serverAccount = (ServerAccount) serverAccountValue;
                SessionSettings sessionSettings = (SessionSettings) sessionSettingsValue;
                return new VerticalSelector(sessionSettings, serverAccount, deviceInfo);
            }
        };
        Xd.a_2 verticalSelectorRoot = Yd.b_2.a_2.a();
        Td.e verticalSelectorFactory = DefinitionRegistrar.register(new Rd.a_2<>(verticalSelectorRoot, z_2.a(VerticalSelector.class), null, verticalSelectorDefinition, singleton), module);
        if (module.a()) {
            module.c(verticalSelectorFactory);
        }
        Function2 verticalFetcherDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object sourceValue = scope.get(reflection.b(VerticalRemoteSource.class), null, null);
                SessionSettings sessionSettings = (SessionSettings) scope.get(reflection.b(SessionSettings.class), null, null);
                VerticalRemoteSource source = (VerticalRemoteSource) sourceValue;
                return new VerticalFetcher(source, sessionSettings);
            }
        };
        Xd.a_2 verticalFetcherRoot = Yd.b_2.a_2.a();
        Td.e verticalFetcherFactory = DefinitionRegistrar.register(new Rd.a_2<>(verticalFetcherRoot, z_2.a(VerticalFetcher.class), null, verticalFetcherDefinition, singleton), module);
        if (module.a()) {
            module.c(verticalFetcherFactory);
        }
        Function2 saveSessionUserDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object sessionSettingsValue = scope.get(reflection.b(SessionSettings.class), null, null);
                ServerSettings serverSettings = (ServerSettings) scope.get(reflection.b(ServerSettings.class), null, null);
                SessionSettings sessionSettings = (SessionSettings) sessionSettingsValue;
                return new SaveSessionUserUseCase(sessionSettings, serverSettings);
            }
        };
        Xd.a_2 saveSessionUserRoot = Yd.b_2.a_2.a();
        Td.e saveSessionUserFactory = DefinitionRegistrar.register(new Rd.a_2<>(saveSessionUserRoot, z_2.a(SaveSessionUserUseCase.class), null, saveSessionUserDefinition, singleton), module);
        if (module.a()) {
            module.c(saveSessionUserFactory);
        }
        // AutomatismFactory is registered after RemoteStructureRepository and
        // AutomatismRepository, which both resolve it. Order here has no effect because lookups
        // are deferred.
        Function2 automatismFactoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                StructureRepository structureRepository = (StructureRepository) scope.get(z_2.a.b(StructureRepository.class), null, null);
                return new AutomatismFactory(structureRepository);
            }
        };
        Xd.a_2 automatismFactoryRoot = Yd.b_2.a_2.a();
        Td.e automatismFactoryFactory = DefinitionRegistrar.register(new Rd.a_2<>(automatismFactoryRoot, z_2.a(AutomatismFactory.class), null, automatismFactoryDefinition, singleton), module);
        if (module.a()) {
            module.c(automatismFactoryFactory);
        }
        // RefreshTokenUseCase and LogoutUseCase take (SessionSettings, source), while LoginUseCase
        // takes (source, SessionSettings, CredentialStore). The types differ, so a mix-up fails to
        // compile.
        Function2 refreshTokenDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object sourceValue = scope.get(reflection.b(AuthenticationRemoteSource.class), null, null);
                SessionSettings sessionSettings = (SessionSettings) scope.get(reflection.b(SessionSettings.class), null, null);
                AuthenticationRemoteSource source = (AuthenticationRemoteSource) sourceValue;
                return new RefreshTokenUseCase(sessionSettings, source);
            }
        };
        Xd.a_2 refreshTokenRoot = Yd.b_2.a_2.a();
        Td.e refreshTokenFactory = DefinitionRegistrar.register(new Rd.a_2<>(refreshTokenRoot, z_2.a(RefreshTokenUseCase.class), null, refreshTokenDefinition, singleton), module);
        if (module.a()) {
            module.c(refreshTokenFactory);
        }
        // LoginUseCase, ModifyFieldActionHandler, AutomatismSyncer, SessionLoginHandler and
        // ListItemSyncer share one CredentialStore instance.
        Function2 loginDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object sourceValue = scope.get(reflection.b(AuthenticationRemoteSource.class), null, null);
                Object sessionSettingsValue = scope.get(reflection.b(SessionSettings.class), null, null);
                CredentialStore credentialStore = (CredentialStore) scope.get(reflection.b(CredentialStore.class), null, null);
                SessionSettings sessionSettings = (SessionSettings) sessionSettingsValue;
                AuthenticationRemoteSource source = (AuthenticationRemoteSource) sourceValue;
                return new LoginUseCase(source, sessionSettings, credentialStore);
            }
        };
        Xd.a_2 loginRoot = Yd.b_2.a_2.a();
        Td.e loginFactory = DefinitionRegistrar.register(new Rd.a_2<>(loginRoot, z_2.a(LoginUseCase.class), null, loginDefinition, singleton), module);
        if (module.a()) {
            module.c(loginFactory);
        }
        // SessionUserProvider and SessionUserStateUseCase depend on SessionSettings alone and
        // share that singleton with every session use case below.
        Function2 sessionUserProviderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SessionSettings sessionSettings = (SessionSettings) scope.get(z_2.a.b(SessionSettings.class), null, null);
                return new SessionUserProvider(sessionSettings);
            }
        };
        Xd.a_2 sessionUserProviderRoot = Yd.b_2.a_2.a();
        Td.e sessionUserProviderFactory = DefinitionRegistrar.register(new Rd.a_2<>(sessionUserProviderRoot, z_2.a(SessionUserProvider.class), null, sessionUserProviderDefinition, singleton), module);
        if (module.a()) {
            module.c(sessionUserProviderFactory);
        }
        Function2 sessionUserStateDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SessionSettings sessionSettings = (SessionSettings) scope.get(z_2.a.b(SessionSettings.class), null, null);
                return new SessionUserStateUseCase(sessionSettings);
            }
        };
        Xd.a_2 sessionUserStateRoot = Yd.b_2.a_2.a();
        Td.e sessionUserStateFactory = DefinitionRegistrar.register(new Rd.a_2<>(sessionUserStateRoot, z_2.a(SessionUserStateUseCase.class), null, sessionUserStateDefinition, singleton), module);
        if (module.a()) {
            module.c(sessionUserStateFactory);
        }
        // UserAccount has no definition in this module. ReauthenticateUseCase,
        // SessionUserBundlesUseCase, SessionAccountsUseCase, SessionUserInfoRepository and
        // TaskSyncRepository share whatever instance the container binds.
        Function2 reauthenticateDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object sessionSettingsValue = scope.get(reflection.b(SessionSettings.class), null, null);
                Object userAccountValue = scope.get(reflection.b(UserAccount.class), null, null);
                ServerSettings serverSettings = (ServerSettings) scope.get(reflection.b(ServerSettings.class), null, null);
                UserAccount userAccount = (UserAccount) userAccountValue;
                SessionSettings sessionSettings = (SessionSettings) sessionSettingsValue;
                return new ReauthenticateUseCase(sessionSettings, userAccount, serverSettings);
            }
        };
        Xd.a_2 reauthenticateRoot = Yd.b_2.a_2.a();
        Td.e reauthenticateFactory = DefinitionRegistrar.register(new Rd.a_2<>(reauthenticateRoot, z_2.a(ReauthenticateUseCase.class), null, reauthenticateDefinition, singleton), module);
        if (module.a()) {
            module.c(reauthenticateFactory);
        }
        Function2 resetPasswordDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                AuthenticationRemoteSource source = (AuthenticationRemoteSource) scope.get(z_2.a.b(AuthenticationRemoteSource.class),
                        null, null);
                return new ResetPasswordUseCase(source);
            }
        };
        Xd.a_2 resetPasswordRoot = Yd.b_2.a_2.a();
        Td.e resetPasswordFactory = DefinitionRegistrar.register(new Rd.a_2<>(resetPasswordRoot, z_2.a(ResetPasswordUseCase.class), null, resetPasswordDefinition, singleton), module);
        if (module.a()) {
            module.c(resetPasswordFactory);
        }
        Function2 logoutDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object sourceValue = scope.get(reflection.b(AuthenticationRemoteSource.class), null, null);
                SessionSettings sessionSettings = (SessionSettings) scope.get(reflection.b(SessionSettings.class), null, null);
                AuthenticationRemoteSource source = (AuthenticationRemoteSource) sourceValue;
                return new LogoutUseCase(sessionSettings, source);
            }
        };
        Xd.a_2 logoutRoot = Yd.b_2.a_2.a();
        Td.e logoutFactory = DefinitionRegistrar.register(new Rd.a_2<>(logoutRoot, z_2.a(LogoutUseCase.class), null, logoutDefinition, singleton), module);
        if (module.a()) {
            module.c(logoutFactory);
        }
        Function2 sessionUserBundlesDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object sessionSettingsValue = scope.get(reflection.b(SessionSettings.class), null, null);
                UserAccount userAccount = (UserAccount) scope.get(reflection.b(UserAccount.class), null, null);
                SessionSettings sessionSettings = (SessionSettings) sessionSettingsValue;
                return new SessionUserBundlesUseCase(sessionSettings, userAccount);
            }
        };
        Xd.a_2 sessionUserBundlesRoot = Yd.b_2.a_2.a();
        Td.e sessionUserBundlesFactory = DefinitionRegistrar.register(new Rd.a_2<>(sessionUserBundlesRoot, z_2.a(SessionUserBundlesUseCase.class), null, sessionUserBundlesDefinition, singleton), module);
        if (module.a()) {
            module.c(sessionUserBundlesFactory);
        }
        Function2 sessionAccountsDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object userAccountValue = scope.get(reflection.b(UserAccount.class), null, null);
                ServerAccount serverAccount = (ServerAccount) scope.get(reflection.b(ServerAccount.class), null, null);
                UserAccount userAccount = (UserAccount) userAccountValue;
                return new SessionAccountsUseCase(userAccount, serverAccount);
            }
        };
        Xd.a_2 sessionAccountsRoot = Yd.b_2.a_2.a();
        Td.e sessionAccountsFactory = DefinitionRegistrar.register(new Rd.a_2<>(sessionAccountsRoot, z_2.a(SessionAccountsUseCase.class), null, sessionAccountsDefinition, singleton), module);
        if (module.a()) {
            module.c(sessionAccountsFactory);
        }
        // UpdateSessionUserInfoUseCase and SessionUserInfoRepository both resolve
        // SessionUserInfoRemoteSource. As singletons they receive the same instance.
        Function2 updateSessionUserInfoDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object sourceValue = scope.get(reflection.b(SessionUserInfoRemoteSource.class), null, null);
                UserInfoStore userInfoStore = (UserInfoStore) scope.get(reflection.b(UserInfoStore.class), null, null);
                SessionUserInfoRemoteSource source = (SessionUserInfoRemoteSource) sourceValue;
                return new UpdateSessionUserInfoUseCase(source, userInfoStore);
            }
        };
        Xd.a_2 updateSessionUserInfoRoot = Yd.b_2.a_2.a();
        Td.e updateSessionUserInfoFactory = DefinitionRegistrar.register(new Rd.a_2<>(updateSessionUserInfoRoot, z_2.a(UpdateSessionUserInfoUseCase.class), null, updateSessionUserInfoDefinition, singleton), module);
        if (module.a()) {
            module.c(updateSessionUserInfoFactory);
        }
        Function2 sessionUserInfoRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object sourceValue = scope.get(reflection.b(SessionUserInfoRemoteSource.class), null, null);
                Object sessionSettingsValue = scope.get(reflection.b(SessionSettings.class), null, null);
                Object userAccountValue = scope.get(reflection.b(UserAccount.class), null, null);
                ServerSettings serverSettings = (ServerSettings) scope.get(reflection.b(ServerSettings.class), null, null);
                UserAccount userAccount = (UserAccount) userAccountValue;
                SessionSettings sessionSettings = (SessionSettings) sessionSettingsValue;
                SessionUserInfoRemoteSource source = (SessionUserInfoRemoteSource) sourceValue;
                return new SessionUserInfoRepository(source, sessionSettings, userAccount, serverSettings);
            }
        };
        Xd.a_2 sessionUserInfoRepositoryRoot = Yd.b_2.a_2.a();
        Td.e sessionUserInfoRepositoryFactory = DefinitionRegistrar.register(new Rd.a_2<>(sessionUserInfoRepositoryRoot, z_2.a(SessionUserInfoRepository.class), null, sessionUserInfoRepositoryDefinition, singleton), module);
        if (module.a()) {
            module.c(sessionUserInfoRepositoryFactory);
        }
        // Four dependencies. UserInfoStore is the same instance that DerivedInfoBuilder,
        // SubmissionsUseCase and UpdateSessionUserInfoUseCase receive.
        Function2 sessionLoginHandlerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object serverSettingsValue = scope.get(reflection.b(ServerSettings.class), null, null);
                Object credentialStoreValue = scope.get(reflection.b(CredentialStore.class), null, null);
                Object deviceSettingsValue = scope.get(reflection.b(DeviceSettings.class), null, null);
                UserInfoStore userInfoStore = (UserInfoStore) scope.get(reflection.b(UserInfoStore.class), null, null);
                DeviceSettings deviceSettings = (DeviceSettings) deviceSettingsValue;
                CredentialStore credentialStore = (CredentialStore) credentialStoreValue;
                ServerSettings serverSettings = (ServerSettings) serverSettingsValue;
                return new SessionLoginHandler(serverSettings, credentialStore, deviceSettings, userInfoStore);
            }
        };
        Xd.a_2 sessionLoginHandlerRoot = Yd.b_2.a_2.a();
        Td.e sessionLoginHandlerFactory = DefinitionRegistrar.register(new Rd.a_2<>(sessionLoginHandlerRoot, z_2.a(SessionLoginHandler.class), null, sessionLoginHandlerDefinition, singleton), module);
        if (module.a()) {
            module.c(sessionLoginHandlerFactory);
        }
        // CustomAppDeps is resolved by CustomAppSync, which SyncCoordinator resolves in turn, so
        // starting the coordinator builds it.
        CustomAppDepsDefinition customAppDepsDefinition = new CustomAppDepsDefinition(0);
        Xd.a_2 customAppDepsRoot = Yd.b_2.a_2.a();
        Td.e customAppDepsFactory = DefinitionRegistrar.register(new Rd.a_2<>(customAppDepsRoot, z_2.a(CustomAppDeps.class), null, customAppDepsDefinition, singleton), module);
        if (module.a()) {
            module.c(customAppDepsFactory);
        }
        Function2 customAppsLoaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object sourceValue = scope.get(reflection.b(CustomAppRemoteSource.class), null, null);
                SessionSettings sessionSettings = (SessionSettings) scope.get(reflection.b(SessionSettings.class), null, null);
                CustomAppRemoteSource source = (CustomAppRemoteSource) sourceValue;
                return new CustomAppsLoader(source, sessionSettings);
            }
        };
        Xd.a_2 customAppsLoaderRoot = Yd.b_2.a_2.a();
        Td.e customAppsLoaderFactory = DefinitionRegistrar.register(new Rd.a_2<>(customAppsLoaderRoot, z_2.a(CustomAppsLoader.class), null, customAppsLoaderDefinition, singleton), module);
        if (module.a()) {
            module.c(customAppsLoaderFactory);
        }
        // CustomAppRepository is registered just below. The lookup works because it runs at
        // creation time, after the whole module is loaded.
        Function2 customAppSynchronizerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object customAppRepositoryValue = scope.get(reflection.b(CustomAppRepository.class), null, null);
                SessionSettings sessionSettings = (SessionSettings) scope.get(reflection.b(SessionSettings.class), null, null);
                CustomAppRepository customAppRepository = (CustomAppRepository) customAppRepositoryValue;
                return new CustomAppSynchronizer(customAppRepository, sessionSettings);
            }
        };
        Xd.a_2 customAppSynchronizerRoot = Yd.b_2.a_2.a();
        Td.e customAppSynchronizerFactory = DefinitionRegistrar.register(new Rd.a_2<>(customAppSynchronizerRoot, z_2.a(CustomAppSynchronizer.class), null, customAppSynchronizerDefinition, singleton), module);
        if (module.a()) {
            module.c(customAppSynchronizerFactory);
        }
        // CustomAppSync is the first dependency of SyncCoordinator. Its AppAccount comes from the
        // container, not from this module.
        Function2 customAppSyncDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object appAccountValue = scope.get(reflection.b(AppAccount.class), null, null);
                CustomAppDeps customAppDeps = (CustomAppDeps) scope.get(reflection.b(CustomAppDeps.class), null, null);
                AppAccount appAccount = (AppAccount) appAccountValue;
                return new CustomAppSync(appAccount, customAppDeps);
            }
        };
        Xd.a_2 customAppSyncRoot = Yd.b_2.a_2.a();
        Td.e customAppSyncFactory = DefinitionRegistrar.register(new Rd.a_2<>(customAppSyncRoot, z_2.a(CustomAppSync.class), null, customAppSyncDefinition, singleton), module);
        if (module.a()) {
            module.c(customAppSyncFactory);
        }
        // Takes the remote source, AppAccount and SessionSettings in that order.
        // CustomAppSynchronizer is its only consumer here.
        Function2 customAppRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object sourceValue = scope.get(reflection.b(CustomAppRemoteSource.class), null, null);
                Object appAccountValue = scope.get(reflection.b(AppAccount.class), null, null);
                SessionSettings sessionSettings = (SessionSettings) scope.get(reflection.b(SessionSettings.class), null, null);
                AppAccount appAccount = (AppAccount) appAccountValue;
                CustomAppRemoteSource source = (CustomAppRemoteSource) sourceValue;
                return new CustomAppRepository(source, appAccount, sessionSettings);
            }
        };
        Xd.a_2 customAppRepositoryRoot = Yd.b_2.a_2.a();
        Td.e customAppRepositoryFactory = DefinitionRegistrar.register(new Rd.a_2<>(customAppRepositoryRoot, z_2.a(CustomAppRepository.class), null, customAppRepositoryDefinition, singleton), module);
        if (module.a()) {
            module.c(customAppRepositoryFactory);
        }
        // Six dependencies. ResourceSyncService has no definition in this module, so creating this
        // loader fails unless the container binds it.
        Function2 customAppResourceLoaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object submissionDaoValue = scope.get(reflection.b(SubmissionDao.class), null, null);
                Object customAppDaoValue = scope.get(reflection.b(CustomAppDao.class), null, null);
                Object syncSettingsValue = scope.get(reflection.b(SyncSettings.class), null, null);
                Object structureDaoValue = scope.get(reflection.b(StructureDao.class), null, null);
                Object submissionsViewDaoValue = scope.get(reflection.b(SubmissionsViewDao.class), null, null);
                ResourceSyncService resourceSyncService = (ResourceSyncService) scope.get(reflection.b(ResourceSyncService.class), null, null);
                SubmissionsViewDao submissionsViewDao = (SubmissionsViewDao) submissionsViewDaoValue;
                StructureDao structureDao = (StructureDao) structureDaoValue;
                SyncSettings syncSettings = (SyncSettings) syncSettingsValue;
                CustomAppDao customAppDao = (CustomAppDao) customAppDaoValue;
                SubmissionDao submissionDao = (SubmissionDao) submissionDaoValue;
                return new CustomAppResourceLoader(submissionDao, customAppDao, syncSettings, structureDao, submissionsViewDao, resourceSyncService);
            }
        };
        Xd.a_2 customAppResourceLoaderRoot = Yd.b_2.a_2.a();
        Td.e customAppResourceLoaderFactory = DefinitionRegistrar.register(new Rd.a_2<>(customAppResourceLoaderRoot, z_2.a(CustomAppResourceLoader.class), null, customAppResourceLoaderDefinition, singleton), module);
        if (module.a()) {
            module.c(customAppResourceLoaderFactory);
        }
        // ResourceLoader takes StructureDao before CachingSubmissionRepository. The types differ,
        // so a swap fails to compile.
        Function2 resourceLoaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object structureDaoValue = scope.get(reflection.b(StructureDao.class), null, null);
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) scope.get(reflection.b(CachingSubmissionRepository.class), null, null);
                StructureDao structureDao = (StructureDao) structureDaoValue;
                return new ResourceLoader(structureDao, cachingSubmissionRepository);
            }
        };
        Xd.a_2 resourceLoaderRoot = Yd.b_2.a_2.a();
        Td.e resourceLoaderFactory = DefinitionRegistrar.register(new Rd.a_2<>(resourceLoaderRoot, z_2.a(ResourceLoader.class), null, resourceLoaderDefinition, singleton), module);
        if (module.a()) {
            module.c(resourceLoaderFactory);
        }
        // No dependencies. One ResourceCache instance lasts as long as the Koin container.
        Function2 resourceCacheDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new ResourceCache();
            }
        };
        Xd.a_2 resourceCacheRoot = Yd.b_2.a_2.a();
        Td.e resourceCacheFactory = DefinitionRegistrar.register(new Rd.a_2<>(resourceCacheRoot, z_2.a(ResourceCache.class), null, resourceCacheDefinition, singleton), module);
        if (module.a()) {
            module.c(resourceCacheFactory);
        }
        // ListSyncer is built through ListSyncerDefinition and resolved by SyncCoordinator.
        ListSyncerDefinition listSyncerDefinition = new ListSyncerDefinition(0);
        Xd.a_2 listSyncerRoot = Yd.b_2.a_2.a();
        Td.e listSyncerFactory = DefinitionRegistrar.register(new Rd.a_2<>(listSyncerRoot, z_2.a(ListSyncer.class), null, listSyncerDefinition, singleton), module);
        if (module.a()) {
            module.c(listSyncerFactory);
        }
        // ListItemRepository and ListItemSyncer both resolve ListRemoteSource and ListDao, so they
        // share those two singletons.
        Function2 listItemRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object sourceValue = scope.get(reflection.b(ListRemoteSource.class), null, null);
                Object listDaoValue = scope.get(reflection.b(ListDao.class), null, null);
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) scope.get(reflection.b(CachingSubmissionRepository.class), null, null);
                ListDao listDao = (ListDao) listDaoValue;
                ListRemoteSource source = (ListRemoteSource) sourceValue;
                return new ListItemRepository(source, listDao, cachingSubmissionRepository);
            }
        };
        Xd.a_2 listItemRepositoryRoot = Yd.b_2.a_2.a();
        Td.e listItemRepositoryFactory = DefinitionRegistrar.register(new Rd.a_2<>(listItemRepositoryRoot, z_2.a(ListItemRepository.class), null, listItemRepositoryDefinition, singleton), module);
        if (module.a()) {
            module.c(listItemRepositoryFactory);
        }
        // Five dependencies. ServerSettings, CredentialStore and SyncSettings are the instances
        // shared with the session and sync classes above.
        Function2 listItemSyncerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                A_2 reflection = z_2.a;
                Object sourceValue = scope.get(reflection.b(ListRemoteSource.class), null, null);
                Object listDaoValue = scope.get(reflection.b(ListDao.class), null, null);
                Object serverSettingsValue = scope.get(reflection.b(ServerSettings.class), null, null);
                Object credentialStoreValue = scope.get(reflection.b(CredentialStore.class), null, null);
                SyncSettings syncSettings = (SyncSettings) scope.get(reflection.b(SyncSettings.class), null, null);
                CredentialStore credentialStore = (CredentialStore) credentialStoreValue;
                ServerSettings serverSettings = (ServerSettings) serverSettingsValue;
                ListDao listDao = (ListDao) listDaoValue;
                ListRemoteSource source = (ListRemoteSource) sourceValue;
                return new ListItemSyncer(source, listDao, serverSettings, credentialStore, syncSettings);
            }
        };
        Xd.a_2 listItemSyncerRoot = Yd.b_2.a_2.a();
        Td.e listItemSyncerFactory = DefinitionRegistrar.register(new Rd.a_2<>(listItemSyncerRoot, z_2.a(ListItemSyncer.class), null, listItemSyncerDefinition, singleton), module);
        if (module.a()) {
            module.c(listItemSyncerFactory);
        }
        Function2 listItemSerializerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                Wd.a_2 params = (Wd.a_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ListDao listDao = (ListDao) scope.get(z_2.a.b(ListDao.class), null, null);
                return new ListItemSerializer(listDao);
            }
        };
        Xd.a_2 listItemSerializerRoot = Yd.b_2.a_2.a();
        Td.e listItemSerializerFactory = DefinitionRegistrar.register(new Rd.a_2<>(listItemSerializerRoot, z_2.a(ListItemSerializer.class), null, listItemSerializerDefinition, singleton), module);
        if (module.a()) {
            module.c(listItemSerializerFactory);
        }
        Unit unit = Unit.INSTANCE;
        // Published only after every registration above has run, so readers never see a partly
        // filled module.
        appModule = module;
    }
}
