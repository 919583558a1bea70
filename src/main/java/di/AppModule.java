/*
 * Builds one Koin Module inside a static initializer and registers the app's repositories, use
 * cases, search, sync, session and custom-app components in it. Every definition is a root-scope
 * singleton keyed by its Kotlin class, with no qualifier. Each entry pairs a Function2, which
 * pulls constructor arguments out of the resolving Scope, with a BeanDefinition handed to
 * SwitchDelegate.createAndRegister, which returns the instance factory. Construction happens on a
 * type's first lookup, so a definition may depend on types registered later in the block.
 * StructureRepository is also indexed under SampleDecoder, and the finished module is published
 * through the appModule field once the block ends.
 */
package di;

import air.ui.actions.VerticalDaoProvider;

import android.content.Context;

import app.auth.CheckSessionUserUseCase;
import app.auth.DiscoveryServersUseCase;
import app.auth.LoginUseCase;
import app.auth.ReauthenticateUseCase;
import app.auth.RefreshTokenUseCase;
import app.auth.ResetPasswordUseCase;
import app.auth.SaveSessionUserUseCase;
import app.auth.SessionUserBundlesUseCase;
import app.auth.SessionUserProvider;
import app.auth.SessionUserStateUseCase;
import app.auth.UpdateFirebaseKeyUseCase;
import app.auth.UpdateSessionUserInfoUseCase;
import app.auth2.AuthPreferences;
import app.auth2.ConnectedSessionManager;
import app.auth2.FileStorage;
import app.auth2.ModelRepository;
import app.auth2.RecentSearches;
import app.auth2.SessionManager;
import app.concurrent.IdGenerator;
import app.customapp.CustomAppDeps;
import app.customapp.CustomAppFileResolver;
import app.customapp.CustomAppResourceLoader;
import app.customapp.CustomAppSynchronizer;
import app.customapp.CustomAppsLoader;
import app.customapp.SubmissionsUseCase;
import app.data.contract.ApiConfig;
import app.data.local.CustomAppRoomLocalSource;
import app.data.local.ListRepository;
import app.data.local.SubmissionsViewRoomSource;
import app.data.repository.AppUserRepository;
import app.data.repository.AutomatismRepository;
import app.data.repository.ListItemRepository;
import app.data.repository.SubmissionsViewRepository;
import app.decode.SampleDecoder;
import app.lists.ListItemImageLoader;
import app.lists.ListItemSerializer;
import app.lists.ListItemSyncer;
import app.lists.ListSyncer;
import app.map.layer.MapLayerSource;
import app.proto.SwitchDelegate;
import app.repository.PageFieldResolver;
import app.repository.SubmissionsLoader;
import app.structure.CachingSubmissionRepository;
import app.structure.StructureRepository;
import app.concurrent.ResultViewModel;
import app.structure2.AutomatismFactory;
import app.structure2.DeleteBroadcastSubmissionsUseCase;
import app.structure2.MapLayerRepository;
import app.structure2.StructureLogoCollector;
import app.structure2.StructureUpdater;
import app.submission.RelationLoader;
import app.submission.SubmissionCreator;
import app.submission.SubmissionLoader;
import app.submission.derived.DerivedInfoBuilder;
import app.submission.filter.CustomAppFilterBuilder;
import app.submission.filter.SubmissionFilesUpdater;
import app.submission.filter.SubmissionFilterer;
import app.submission.filter.SubmissionItemFetcher;
import app.submission.filter.SubmissionItemValues;
import app.submission.filter.TaskSyncRepository;
import app.submission.filter.UpdateAssignedSubmissionsUseCase;
import app.submission.filter.UpdateBroadcastSubmissionsUseCase;
import app.submission.local.SubmissionFilterStore;
import app.submission.relation.SubmissionCopier;
import app.submission2.SubmissionProcessor;
import app.submission2.SubmissionRelationSync;
import app.submission2.SubmissionTrigger;
import app.submissions.GroupedSubmissionsLoader;
import app.submissions.SubmissionGroupCache;
import app.submissions.order.SubmissionOrderer;
import app.submissions.usecase.StructureIdResolver;
import app.submissions.usecase.SubmissionLiveDataLoader;
import app.submissions.usecase2.DeleteAllFileUuidsUseCase;
import app.submissions.usecase2.DeleteSubmissionRemoteUseCase;
import app.submissions.usecase2.UseCaseHolder;
import app.sync.AppSynchronizer;
import app.sync.CustomAppSync;
import app.torveria.continuations.AddRelationFieldTriggers;
import app.torveria.continuations.AutomatismRunner;
import app.torveria.continuations.DeleteSubmissionsAutomatismUseCase;
import app.torveria.continuations.ModifyFieldActionHandler;
import app.torveria.continuations.RelatedSubmissionsCreator;
import app.torveria.continuations.UpdateTorveriaUseCase;
import app.upload.SubmissionUploader;
import app.user.sync.AppUserGroupsUpdater;
import app.verticals.VerticalFetcher;
import app.verticals.VerticalListLoader;
import app.verticals.VerticalSelector;

import com.elvotia.air.core.definitions.remote.AppUserRemoteSource;
import com.elvotia.air.core.definitions.remote.AuthenticationRemoteSource;
import com.elvotia.air.core.definitions.remote.CustomAppRemoteSource;
import com.elvotia.air.core.definitions.remote.DiscoveryServersRemoteSource;
import com.elvotia.air.core.definitions.remote.ListRemoteSource;
import com.elvotia.air.core.definitions.remote.MapLayerRemoteSource;
import com.elvotia.air.core.definitions.remote.SearchRemoteSource;
import com.elvotia.air.core.definitions.remote.SessionUserInfoRemoteSource;
import com.elvotia.air.core.definitions.remote.StructureRemoteSource;
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource;
import com.elvotia.air.core.definitions.remote.SubmissionsViewRemoteSource;
import com.elvotia.air.core.definitions.remote.TaskRemoteSource;
import com.elvotia.air.core.definitions.remote.VerticalRemoteSource;
import com.elvotia.air.database.room.structures.StructuresDatabase;
import com.elvotia.air.database.room.users.SessionUsersDatabase;
import com.elvotia.air.database.room.values.ValuesDatabase;

import editor.submissions.map.SubmissionLocationResolver;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.ext.KClassExtKt;

import repository.CustomAppRepository;
import repository.SessionUserService;
import repository.SubmissionRepository;
import repository.SubmissionSearchRepositoryContract;
import repository.VerticalRepository;

import resources.ResourceCache;

import search.CompleteSubmissionSearchLoader;
import search.GetCompleteSubmissionSearchUseCase;
import search.SearchDataSource;
import search.SearchFieldKeysUseCase;
import search.SearchItemOperatorUpdater;
import search.SearchPair;
import search.SearchService;
import search.SubmissionSearchMatcher;
import search.TemporarySearchCleaner;

import serialization.BooleanFormatter;
import serialization.CredentialsProvider;
import serialization.Localizer;
import serialization.LogSink;
import serialization.SessionStore;
import serialization.TextFormatter;

import structure.StructureCache;

import submissions.SubmissionLocker;
import submissions.derivedinfo.DerivedInfoUpdater;
import submissions.derivedinfo.SubmissionSourceResolver;

import sync.SyncUpdateManager;

import tracing.TraceListener;

// Koin module wiring repositories, use cases and sync components as singletons.
public final class AppModule {
    /**
     * Assigned exactly once, as the last step of the static block. The first read of this field
     * triggers class initialization, so every definition below is registered before any caller can
     * hand the module to Koin. Being final, it can never be swapped for a different module
     * afterwards.
     */
    public static final Module appModule;

    static {
        // The false argument is the module-wide create-at-start flag that every
        // get_createdAtStart() check below reads back. While it stays false, none of those
        // branches run, and each singleton is built only when something first asks for its type.
        Module module = new Module(false);
        // Kotlin's null check on the receiver of the module builder. A null value would throw a
        // NullPointerException whose message names '$this$module'. The object was created on the
        // previous statement, so the check passes.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Builds app.structure.StructureRepository from four parts: the structure remote source,
        // the data-layer app.data.repository.StructureRepository, the FileStorage registered under
        // 'attachments_storage', and AutomatismRepository. The data-layer StructureRepository is a
        // separate Koin key despite the shared simple name. A null qualifier in scope.get means
        // the unqualified definition of that type. A type with no matching definition makes this
        // lambda throw Koin's NoBeanDefFoundException the first time StructureRepository is
        // requested.
        Function2<Scope, ParametersHolder, StructureRepository> structureRepositoryDefinition = (scope, params) -> new StructureRepository((StructureRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(StructureRemoteSource.class), null, null), (app.data.repository.StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(app.data.repository.StructureRepository.class), null, null), (FileStorage) scope.get(Reflection.getOrCreateKotlinClass(FileStorage.class), new StringQualifier("attachments_storage"), null), (AutomatismRepository) scope.get(Reflection.getOrCreateKotlinClass(AutomatismRepository.class), null, null));
        // The root scope qualifier places the definition in Koin's root scope, so a single
        // instance serves the whole application instead of living in a shorter child scope.
        Qualifier structureRepositoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        // Shared by every definition below. Singleton means the factory builds an instance on the
        // first request and hands that same instance to every later request.
        Kind singleton = Kind.Singleton;
        // Registered with StructureRepository's KClass as the primary key, a null qualifier and an
        // empty secondary-type list. The factory is kept in a local because the SampleDecoder
        // binding that follows edits its BeanDefinition and maps a second key to it.
        SingleInstanceFactory structureRepositoryFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(structureRepositoryRoot, Reflection.getOrCreateKotlinClass(StructureRepository.class), null, structureRepositoryDefinition, singleton, CollectionsKt.emptyList()), module);
        // Applies only when the module flag is true. In that case the factory is queued so Koin
        // builds the instance while starting, rather than on its first request. The same check
        // follows every factory this block keeps in a local.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(structureRepositoryFactory);
        }
        // Also bind the StructureRepository definition as SampleDecoder
        KClass sampleDecoderClass = Reflection.getOrCreateKotlinClass(SampleDecoder.class);
        // The definition is read back from the factory, so the secondary type is attached to the
        // definition that factory actually serves.
        BeanDefinition structureRepositoryBean = structureRepositoryFactory.getBeanDefinition();
        // CollectionsKt.plus returns a new list with SampleDecoder appended, and the setter stores
        // that list in place of the old one. The definition now declares both types. This step
        // alone does not make get(SampleDecoder) find anything; the mapping saved below is what
        // ordinary lookups consult.
        structureRepositoryBean.setSecondaryTypes(CollectionsKt.plus((Collection) structureRepositoryBean.getSecondaryTypes(), sampleDecoderClass));
        // Null in this case, because the definition was registered without a qualifier. The key
        // builder below substitutes an empty value when the qualifier is null.
        Qualifier beanQualifier = structureRepositoryBean.getQualifier();
        StringBuilder builder = new StringBuilder();
        // The first key segment is the fully qualified class name. The key has to match the format
        // Koin builds on lookup, otherwise the SampleDecoder entry would never be hit.
        builder.append(KClassExtKt.getFullName(sampleDecoderClass)).append(':');
        // Shape of the key: the full name Koin's KClassExtKt.getFullName gives SampleDecoder, then ':', then the
        // qualifier's value (empty here, because the definition was registered with a null qualifier),
        // then ':', then the bean's scope qualifier. With no qualifier the two colons end up next to each other,
        // as in "<class part>::<scope qualifier>".
        String mappingKey = builder.append(beanQualifier != null ? beanQualifier.getValue() : "").append(':').append(structureRepositoryBean.getScopeQualifier()).toString();
        // Kotlin's non-null check on the String returned by toString(). A null would throw a
        // NullPointerException mentioning 'toString(...)'.
        Intrinsics.checkNotNullExpressionValue(mappingKey, "toString(...)");
        // Indexes the same factory under the SampleDecoder key. As a result, get(SampleDecoder)
        // and get(StructureRepository) return one shared singleton. A SampleDecoder lookup made
        // with a qualifier builds a different key and misses this entry.
        module.saveMapping(mappingKey, structureRepositoryFactory);
        // CachingSubmissionRepository needs three distinct FileStorage instances, selected by the
        // names 'attachments_storage', 'temp_storage' and 'plans'. All three share one type, so
        // swapping two names would still compile and resolve, only with the wrong storage behind
        // each parameter. The StructureRepository it takes is the singleton defined just above.
        Function2<Scope, ParametersHolder, CachingSubmissionRepository> cachingSubmissionRepositoryDefinition = (scope, params) -> new CachingSubmissionRepository((SubmissionRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRemoteSource.class), null, null), (SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRepository.class), null, null), (StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null), (FileStorage) scope.get(Reflection.getOrCreateKotlinClass(FileStorage.class), new StringQualifier("attachments_storage"), null), (FileStorage) scope.get(Reflection.getOrCreateKotlinClass(FileStorage.class), new StringQualifier("temp_storage"), null), (FileStorage) scope.get(Reflection.getOrCreateKotlinClass(FileStorage.class), new StringQualifier("plans"), null));
        Qualifier cachingSubmissionRepositoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        // Kept so the eager-creation check can queue it. Many definitions further down take
        // CachingSubmissionRepository as an argument. Whichever of them is resolved first
        // therefore triggers the construction of this repository and of StructureRepository
        // beneath it.
        SingleInstanceFactory cachingSubmissionRepositoryFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(cachingSubmissionRepositoryRoot, Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, cachingSubmissionRepositoryDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(cachingSubmissionRepositoryFactory);
        }
        // Written as a raw anonymous Function2. invoke receives the Scope as its receiver and the
        // ParametersHolder as its second argument, both typed as Object, so both are cast back
        // before use. The same shape repeats for most definitions below.
        Function2 derivedInfoBuilderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                // Kotlin null checks on the receiver and the parameters holder; a null throws a
                // NullPointerException naming '$this$single' or 'it'. The holder is checked but
                // never read, because none of these singletons take call-site parameters.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                StructureRepository structureSource = (StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                CachingSubmissionRepository fileService = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                // AppUserRepository here is the imported app.data.repository type. Its definition
                // further down binds app.data.local.AppUserRepository to that key.
                AppUserRepository userSource = (AppUserRepository) scope.get(Reflection.getOrCreateKotlinClass(AppUserRepository.class), null, null);
                BooleanFormatter booleanFormatter = (BooleanFormatter) scope.get(Reflection.getOrCreateKotlinClass(BooleanFormatter.class), null, null);
                // The SessionStore here is the imported serialization.SessionStore.
                // app.auth2.SessionStore, which the StructureUpdater definitions use, is a
                // different class and therefore a different Koin key.
                SessionStore calendarHelper = (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
                // Koin resolves every argument by its cast type (here Localizer, then
                // TextFormatter and ListItemRepository) and not by the local variable's name.
                Localizer templateEngine = (Localizer) scope.get(Reflection.getOrCreateKotlinClass(Localizer.class), null, null);
                TextFormatter htmlCleaner = (TextFormatter) scope.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null);
                ListItemRepository workflowStateSource = (ListItemRepository) scope.get(Reflection.getOrCreateKotlinClass(ListItemRepository.class), null, null);
                // Arguments follow DerivedInfoBuilder's constructor order. Each has a distinct
                // type, so the compiler rejects a misplaced one. If any lookup above throws, the
                // factory stores nothing, and the next request for DerivedInfoBuilder tries again
                // from the start.
                return new DerivedInfoBuilder(structureSource, fileService, userSource, booleanFormatter, calendarHelper, templateEngine, htmlCleaner, workflowStateSource);
            }
        };
        Qualifier derivedInfoBuilderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory derivedInfoBuilderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(derivedInfoBuilderRoot, Reflection.getOrCreateKotlinClass(DerivedInfoBuilder.class), null, derivedInfoBuilderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(derivedInfoBuilderFactory);
        }
        // No dependencies, so the lambda ignores both of its inputs. The instance is still created
        // only on the first request for SyncUpdateManager.
        Function2<Scope, ParametersHolder, SyncUpdateManager> syncLauncherDefinition = (scope, params) -> new SyncUpdateManager();
        Qualifier syncLauncherRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory syncLauncherFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(syncLauncherRoot, Reflection.getOrCreateKotlinClass(SyncUpdateManager.class), null, syncLauncherDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(syncLauncherFactory);
        }
        // Builds SubmissionFilesUpdater around the shared CachingSubmissionRepository singleton.
        // It receives the same repository instance as every other definition here that asks for
        // that type.
        Function2 submissionsViewSyncDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                return new SubmissionFilesUpdater(cachingSubmissionRepository);
            }
        };
        Qualifier submissionsViewSyncRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        // Keyed only by SubmissionFilesUpdater. Both UpdateAssignedSubmissionsUseCase and
        // CustomAppSync below resolve this same instance.
        SingleInstanceFactory submissionsViewSyncFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(submissionsViewSyncRoot, Reflection.getOrCreateKotlinClass(SubmissionFilesUpdater.class), null, submissionsViewSyncDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(submissionsViewSyncFactory);
        }
        // Builds CustomAppFileResolver from the custom-app remote source, the
        // ConnectedSessionManager and the 'attachments_storage' FileStorage.
        // CustomAppResourceLoader further down takes this singleton as its file resolver.
        Function2<Scope, ParametersHolder, CustomAppFileResolver> appConfigDefinition = (scope, params) -> new CustomAppFileResolver((CustomAppRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(CustomAppRemoteSource.class), null, null), (ConnectedSessionManager) scope.get(Reflection.getOrCreateKotlinClass(ConnectedSessionManager.class), null, null), (FileStorage) scope.get(Reflection.getOrCreateKotlinClass(FileStorage.class), new StringQualifier("attachments_storage"), null));
        Qualifier appConfigRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory appConfigFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(appConfigRoot, Reflection.getOrCreateKotlinClass(CustomAppFileResolver.class), null, appConfigDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(appConfigFactory);
        }
        // Combines the caching submission repository, ListItemRepository and AppUserRepository.
        // Those last two interface keys resolve to the ListRepository and
        // app.data.local.AppUserRepository bindings registered further down.
        Function2<Scope, ParametersHolder, SubmissionGroupCache> submissionGroupCacheDefinition = (scope, params) -> new SubmissionGroupCache((CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null), (ListItemRepository) scope.get(Reflection.getOrCreateKotlinClass(ListItemRepository.class), null, null), (AppUserRepository) scope.get(Reflection.getOrCreateKotlinClass(AppUserRepository.class), null, null));
        Qualifier submissionGroupCacheRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory submissionGroupCacheFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(submissionGroupCacheRoot, Reflection.getOrCreateKotlinClass(SubmissionGroupCache.class), null, submissionGroupCacheDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(submissionGroupCacheFactory);
        }
        // Builds SearchService from CachingSubmissionRepository, StructureRepository,
        // SubmissionSearchRepositoryContract and SearchDataSource. SearchDataSource is registered
        // right after this definition. That order works because dependencies are looked up when
        // SearchService is first built, not when it is registered.
        Function2 searchServiceDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CachingSubmissionRepository database = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                StructureRepository structureRepository = (StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                SubmissionSearchRepositoryContract searchRepository = (SubmissionSearchRepositoryContract) scope.get(Reflection.getOrCreateKotlinClass(SubmissionSearchRepositoryContract.class), null, null);
                SearchDataSource searchDataSource = (SearchDataSource) scope.get(Reflection.getOrCreateKotlinClass(SearchDataSource.class), null, null);
                return new SearchService(database, structureRepository, searchRepository, searchDataSource);
            }
        };
        Qualifier searchServiceRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory searchServiceFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(searchServiceRoot, Reflection.getOrCreateKotlinClass(SearchService.class), null, searchServiceDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(searchServiceFactory);
        }
        // Builds SearchDataSource from the search remote source, SubmissionRepository and
        // CredentialsProvider. Koin resolves the third argument by the CredentialsProvider type.
        Function2 searchDataSourceDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SearchRemoteSource remoteSource = (SearchRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(SearchRemoteSource.class), null, null);
                SubmissionRepository submissionRepository = (SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRepository.class), null, null);
                CredentialsProvider networkMonitor = (CredentialsProvider) scope.get(Reflection.getOrCreateKotlinClass(CredentialsProvider.class), null, null);
                return new SearchDataSource(remoteSource, submissionRepository, networkMonitor);
            }
        };
        Qualifier searchDataSourceRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory searchDataSourceFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(searchDataSourceRoot, Reflection.getOrCreateKotlinClass(SearchDataSource.class), null, searchDataSourceDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(searchDataSourceFactory);
        }
        // TemporarySearchCleaner pairs the caching submission repository with the search
        // repository contract. CompleteSubmissionSearchLoader below receives this exact singleton
        // as its third constructor argument.
        Function2 temporarySearchCleanerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CachingSubmissionRepository database = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                SubmissionSearchRepositoryContract searchRepository = (SubmissionSearchRepositoryContract) scope.get(Reflection.getOrCreateKotlinClass(SubmissionSearchRepositoryContract.class), null, null);
                return new TemporarySearchCleaner(database, searchRepository);
            }
        };
        Qualifier temporarySearchCleanerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory temporarySearchCleanerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(temporarySearchCleanerRoot, Reflection.getOrCreateKotlinClass(TemporarySearchCleaner.class), null, temporarySearchCleanerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(temporarySearchCleanerFactory);
        }
        // Builds GetCompleteSubmissionSearchUseCase from the search repository contract and
        // SubmissionRepository. SubmissionLoader, registered further down, requests this same
        // singleton, so both share one instance.
        Function2 completeSearchUseCaseDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SubmissionSearchRepositoryContract searchRepository = (SubmissionSearchRepositoryContract) scope.get(Reflection.getOrCreateKotlinClass(SubmissionSearchRepositoryContract.class), null, null);
                SubmissionRepository submissionRepository = (SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRepository.class), null, null);
                return new GetCompleteSubmissionSearchUseCase(searchRepository, submissionRepository);
            }
        };
        Qualifier completeSearchUseCaseRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory completeSearchUseCaseFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(completeSearchUseCaseRoot, Reflection.getOrCreateKotlinClass(GetCompleteSubmissionSearchUseCase.class), null, completeSearchUseCaseDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(completeSearchUseCaseFactory);
        }
        // Builds SubmissionSearchMatcher from the caching submission repository (held in a local
        // named submissionRepository) and the search repository contract.
        Function2 submissionSearchMatcherDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                SubmissionSearchRepositoryContract searchRepository = (SubmissionSearchRepositoryContract) scope.get(Reflection.getOrCreateKotlinClass(SubmissionSearchRepositoryContract.class), null, null);
                return new SubmissionSearchMatcher(submissionRepository, searchRepository);
            }
        };
        Qualifier submissionSearchMatcherRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory submissionSearchMatcherFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(submissionSearchMatcherRoot, Reflection.getOrCreateKotlinClass(SubmissionSearchMatcher.class), null, submissionSearchMatcherDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(submissionSearchMatcherFactory);
        }
        // SearchFieldKeysUseCase depends only on the caching submission repository.
        Function2 searchFieldKeysDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                return new SearchFieldKeysUseCase(submissionRepository);
            }
        };
        Qualifier searchFieldKeysRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory searchFieldKeysFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(searchFieldKeysRoot, Reflection.getOrCreateKotlinClass(SearchFieldKeysUseCase.class), null, searchFieldKeysDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(searchFieldKeysFactory);
        }
        // SearchItemOperatorUpdater depends only on the search repository contract. Resolving it
        // therefore never builds the submission or structure repositories.
        Function2 searchItemOperatorUpdaterDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SubmissionSearchRepositoryContract searchRepository = (SubmissionSearchRepositoryContract) scope.get(Reflection.getOrCreateKotlinClass(SubmissionSearchRepositoryContract.class), null, null);
                return new SearchItemOperatorUpdater(searchRepository);
            }
        };
        Qualifier searchItemOperatorUpdaterRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory searchItemOperatorUpdaterFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(searchItemOperatorUpdaterRoot, Reflection.getOrCreateKotlinClass(SearchItemOperatorUpdater.class), null, searchItemOperatorUpdaterDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(searchItemOperatorUpdaterFactory);
        }
        // Builds SearchPair from the search repository contract and SubmissionRepository, in that
        // constructor order.
        Function2 searchPairBuilderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SubmissionSearchRepositoryContract submissionSearchRepositoryContract = (SubmissionSearchRepositoryContract) scope.get(Reflection.getOrCreateKotlinClass(SubmissionSearchRepositoryContract.class), null, null);
                SubmissionRepository submissionRepository = (SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRepository.class), null, null);
                return new SearchPair(submissionSearchRepositoryContract, submissionRepository);
            }
        };
        Qualifier searchPairBuilderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory searchPairBuilderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(searchPairBuilderRoot, Reflection.getOrCreateKotlinClass(SearchPair.class), null, searchPairBuilderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(searchPairBuilderFactory);
        }
        // Builds CompleteSubmissionSearchLoader from StructureRepository, the search repository
        // contract, the TemporarySearchCleaner singleton and IdGenerator. Resolving it for the
        // first time also builds TemporarySearchCleaner and its two repositories, if no earlier
        // request has already built them.
        Function2 completeSearchLoaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                StructureRepository structureRepository = (StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                SubmissionSearchRepositoryContract searchRepository = (SubmissionSearchRepositoryContract) scope.get(Reflection.getOrCreateKotlinClass(SubmissionSearchRepositoryContract.class), null, null);
                TemporarySearchCleaner itemRepository = (TemporarySearchCleaner) scope.get(Reflection.getOrCreateKotlinClass(TemporarySearchCleaner.class), null, null);
                IdGenerator clock = (IdGenerator) scope.get(Reflection.getOrCreateKotlinClass(IdGenerator.class), null, null);
                return new CompleteSubmissionSearchLoader(structureRepository, searchRepository, itemRepository, clock);
            }
        };
        Qualifier completeSearchLoaderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory completeSearchLoaderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(completeSearchLoaderRoot, Reflection.getOrCreateKotlinClass(CompleteSubmissionSearchLoader.class), null, completeSearchLoaderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(completeSearchLoaderFactory);
        }
        // Builds DeleteSubmissionRemoteUseCase from RecentSearches and SubmissionRemoteSource.
        // DeleteAllFileUuidsUseCase and app.submission.relation.SubmissionRelationSync below both
        // take this singleton, and DeleteAllFileUuidsUseCase also receives the same RecentSearches
        // instance.
        Function2 searchHistoryCleanerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                RecentSearches cache = (RecentSearches) scope.get(Reflection.getOrCreateKotlinClass(RecentSearches.class), null, null);
                SubmissionRemoteSource remoteSource = (SubmissionRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRemoteSource.class), null, null);
                return new DeleteSubmissionRemoteUseCase(cache, remoteSource);
            }
        };
        Qualifier searchHistoryCleanerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory searchHistoryCleanerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(searchHistoryCleanerRoot, Reflection.getOrCreateKotlinClass(DeleteSubmissionRemoteUseCase.class), null, searchHistoryCleanerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(searchHistoryCleanerFactory);
        }
        // Builds AppSynchronizer from twenty-three dependencies. Its first request pulls in every
        // missing singleton in its dependency graph at once: custom apps, session info, lists,
        // filters, map layers, uploads, assigned and broadcast submissions, tasks, structures and
        // derived info. As a result, a missing definition anywhere in that graph surfaces on this
        // lookup.
        Function2 syncCoordinatorDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CustomAppRepository customAppRepository = (CustomAppRepository) scope.get(Reflection.getOrCreateKotlinClass(CustomAppRepository.class), null, null);
                CustomAppSynchronizer customAppSynchronizer = (CustomAppSynchronizer) scope.get(Reflection.getOrCreateKotlinClass(CustomAppSynchronizer.class), null, null);
                CustomAppSync customAppSync = (CustomAppSync) scope.get(Reflection.getOrCreateKotlinClass(CustomAppSync.class), null, null);
                UpdateSessionUserInfoUseCase updateSessionUserInfoUseCase = (UpdateSessionUserInfoUseCase) scope.get(Reflection.getOrCreateKotlinClass(UpdateSessionUserInfoUseCase.class), null, null);
                UpdateFirebaseKeyUseCase updateFirebaseKeyUseCase = (UpdateFirebaseKeyUseCase) scope.get(Reflection.getOrCreateKotlinClass(UpdateFirebaseKeyUseCase.class), null, null);
                ListSyncer listSyncer = (ListSyncer) scope.get(Reflection.getOrCreateKotlinClass(ListSyncer.class), null, null);
                CustomAppFilterBuilder customAppFilterBuilder = (CustomAppFilterBuilder) scope.get(Reflection.getOrCreateKotlinClass(CustomAppFilterBuilder.class), null, null);
                AppUserGroupsUpdater appUserGroupsUpdater = (AppUserGroupsUpdater) scope.get(Reflection.getOrCreateKotlinClass(AppUserGroupsUpdater.class), null, null);
                MapLayerRepository mapLayerRepository = (MapLayerRepository) scope.get(Reflection.getOrCreateKotlinClass(MapLayerRepository.class), null, null);
                SubmissionFilterer submissionFilterer = (SubmissionFilterer) scope.get(Reflection.getOrCreateKotlinClass(SubmissionFilterer.class), null, null);
                AuthPreferences authPreferences = (AuthPreferences) scope.get(Reflection.getOrCreateKotlinClass(AuthPreferences.class), null, null);
                SubmissionUploader submissionUploader = (SubmissionUploader) scope.get(Reflection.getOrCreateKotlinClass(SubmissionUploader.class), null, null);
                UpdateAssignedSubmissionsUseCase updateAssignedSubmissionsUseCase = (UpdateAssignedSubmissionsUseCase) scope.get(Reflection.getOrCreateKotlinClass(UpdateAssignedSubmissionsUseCase.class), null, null);
                UpdateBroadcastSubmissionsUseCase updateBroadcastSubmissionsUseCase = (UpdateBroadcastSubmissionsUseCase) scope.get(Reflection.getOrCreateKotlinClass(UpdateBroadcastSubmissionsUseCase.class), null, null);
                TaskSyncRepository taskSyncRepository = (TaskSyncRepository) scope.get(Reflection.getOrCreateKotlinClass(TaskSyncRepository.class), null, null);
                ListItemSyncer listItemSyncer = (ListItemSyncer) scope.get(Reflection.getOrCreateKotlinClass(ListItemSyncer.class), null, null);
                StructureUpdater structureUpdater = (StructureUpdater) scope.get(Reflection.getOrCreateKotlinClass(StructureUpdater.class), null, null);
                DeleteBroadcastSubmissionsUseCase deleteBroadcastSubmissionsUseCase = (DeleteBroadcastSubmissionsUseCase) scope.get(Reflection.getOrCreateKotlinClass(DeleteBroadcastSubmissionsUseCase.class), null, null);
                SubmissionsLoader submissionsLoader = (SubmissionsLoader) scope.get(Reflection.getOrCreateKotlinClass(SubmissionsLoader.class), null, null);
                UpdateTorveriaUseCase updateTorveriaUseCase = (UpdateTorveriaUseCase) scope.get(Reflection.getOrCreateKotlinClass(UpdateTorveriaUseCase.class), null, null);
                DerivedInfoUpdater derivedInfoUpdater = (DerivedInfoUpdater) scope.get(Reflection.getOrCreateKotlinClass(DerivedInfoUpdater.class), null, null);
                LogSink logSink = (LogSink) scope.get(Reflection.getOrCreateKotlinClass(LogSink.class), null, null);
                // The TraceListener resolves under its own type, separate from the
                // serialization.LogSink fetched on the line above.
                TraceListener statusTracker = (TraceListener) scope.get(Reflection.getOrCreateKotlinClass(TraceListener.class), null, null);
                // Arguments follow AppSynchronizer's constructor order. All twenty-three have
                // distinct types, so the compiler catches any argument placed in the wrong
                // position.
                return new AppSynchronizer(customAppRepository, customAppSynchronizer, customAppSync, updateSessionUserInfoUseCase, updateFirebaseKeyUseCase, listSyncer, customAppFilterBuilder, appUserGroupsUpdater, mapLayerRepository, submissionFilterer, authPreferences, submissionUploader, updateAssignedSubmissionsUseCase, updateBroadcastSubmissionsUseCase, taskSyncRepository, listItemSyncer, structureUpdater, deleteBroadcastSubmissionsUseCase, submissionsLoader, updateTorveriaUseCase, derivedInfoUpdater, logSink, statusTracker);
            }
        };
        Qualifier syncCoordinatorRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory syncCoordinatorFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(syncCoordinatorRoot, Reflection.getOrCreateKotlinClass(AppSynchronizer.class), null, syncCoordinatorDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(syncCoordinatorFactory);
        }
        // Builds VerticalDaoProvider from the SessionUsersDatabase.
        Function2 verticalRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SessionUsersDatabase sessionUsersDatabase = (SessionUsersDatabase) scope.get(Reflection.getOrCreateKotlinClass(SessionUsersDatabase.class), null, null);
                return new VerticalDaoProvider(sessionUsersDatabase);
            }
        };
        Qualifier verticalRepositoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        // The provider is registered under the VerticalRepository interface key, not under its own
        // class. Callers must ask for VerticalRepository, and a request for VerticalDaoProvider
        // itself finds no definition. TaskSyncRepository, VerticalSelector, VerticalFetcher and
        // SessionUserBundlesUseCase all receive this instance.
        SingleInstanceFactory verticalRepositoryFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(verticalRepositoryRoot, Reflection.getOrCreateKotlinClass(VerticalRepository.class), null, verticalRepositoryDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(verticalRepositoryFactory);
        }
        // Builds app.data.local.AppUserRepository from the StructuresDatabase and SessionManager.
        // It is fully qualified because it shares its simple name with the imported
        // app.data.repository.AppUserRepository.
        Function2 appUserRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                StructuresDatabase database = (StructuresDatabase) scope.get(Reflection.getOrCreateKotlinClass(StructuresDatabase.class), null, null);
                SessionManager sessionManager = (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                return new app.data.local.AppUserRepository(database, sessionManager);
            }
        };
        Qualifier appUserRepositoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        // Registered under the imported app.data.repository.AppUserRepository key. Every
        // get(AppUserRepository) in this block therefore receives the local implementation built
        // above.
        SingleInstanceFactory appUserRepositoryFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(appUserRepositoryRoot, Reflection.getOrCreateKotlinClass(AppUserRepository.class), null, appUserRepositoryDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(appUserRepositoryFactory);
        }
        // Builds StructureUpdater. It uses the data-layer StructureRepository and
        // app.auth2.SessionStore, neither of which is the imported class of the same simple name,
        // together with AuthPreferences, AutomatismRepository, AutomatismFactory and
        // AddRelationFieldTriggers.
        Function2 remoteStructureRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                StructureRemoteSource remoteSource = (StructureRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(StructureRemoteSource.class), null, null);
                app.data.repository.StructureRepository structureRepository = (app.data.repository.StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(app.data.repository.StructureRepository.class), null, null);
                app.auth2.SessionStore sessionStore = (app.auth2.SessionStore) scope.get(Reflection.getOrCreateKotlinClass(app.auth2.SessionStore.class), null, null);
                AuthPreferences networkMonitor = (AuthPreferences) scope.get(Reflection.getOrCreateKotlinClass(AuthPreferences.class), null, null);
                AutomatismRepository cacheRepository = (AutomatismRepository) scope.get(Reflection.getOrCreateKotlinClass(AutomatismRepository.class), null, null);
                // AutomatismFactory and AddRelationFieldTriggers are both registered further down.
                // They are looked up here only when StructureUpdater is first built.
                AutomatismFactory automatismFactory = (AutomatismFactory) scope.get(Reflection.getOrCreateKotlinClass(AutomatismFactory.class), null, null);
                AddRelationFieldTriggers resourceSyncService = (AddRelationFieldTriggers) scope.get(Reflection.getOrCreateKotlinClass(AddRelationFieldTriggers.class), null, null);
                return new StructureUpdater(remoteSource, structureRepository, sessionStore, networkMonitor, cacheRepository, automatismFactory, resourceSyncService);
            }
        };
        Qualifier remoteStructureRepositoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory remoteStructureRepositoryFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(remoteStructureRepositoryRoot, Reflection.getOrCreateKotlinClass(StructureUpdater.class), null, remoteStructureRepositoryDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(remoteStructureRepositoryFactory);
        }
        // Builds SubmissionsViewRoomSource from the StructuresDatabase and registers it under the
        // SubmissionsViewRepository interface. Every view-repository consumer below gets this
        // Room-backed instance.
        Function2 submissionsViewRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                StructuresDatabase database = (StructuresDatabase) scope.get(Reflection.getOrCreateKotlinClass(StructuresDatabase.class), null, null);
                return new SubmissionsViewRoomSource(database);
            }
        };
        Qualifier submissionsViewRepositoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory submissionsViewRepositoryFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(submissionsViewRepositoryRoot, Reflection.getOrCreateKotlinClass(SubmissionsViewRepository.class), null, submissionsViewRepositoryDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(submissionsViewRepositoryFactory);
        }
        // Builds SubmissionsLoader from the submissions-view remote source and the view repository
        // interface. That interface resolves to the SubmissionsViewRoomSource registered just
        // above.
        Function2 submissionsViewLoaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SubmissionsViewRemoteSource remote = (SubmissionsViewRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(SubmissionsViewRemoteSource.class), null, null);
                SubmissionsViewRepository store = (SubmissionsViewRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionsViewRepository.class), null, null);
                return new SubmissionsLoader(remote, store);
            }
        };
        Qualifier submissionsViewLoaderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory submissionsViewLoaderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(submissionsViewLoaderRoot, Reflection.getOrCreateKotlinClass(SubmissionsLoader.class), null, submissionsViewLoaderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(submissionsViewLoaderFactory);
        }
        // Builds StructureUpdater from the structure remote source, the data-layer
        // StructureRepository, app.auth2.SessionStore, AuthPreferences, AutomatismRepository,
        // AutomatismFactory and AddRelationFieldTriggers.
        Function2 structureUpdaterDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                StructureRemoteSource remoteSource = (StructureRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(StructureRemoteSource.class), null, null);
                app.data.repository.StructureRepository structureRepository = (app.data.repository.StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(app.data.repository.StructureRepository.class), null, null);
                app.auth2.SessionStore sessionStore = (app.auth2.SessionStore) scope.get(Reflection.getOrCreateKotlinClass(app.auth2.SessionStore.class), null, null);
                AuthPreferences networkMonitor = (AuthPreferences) scope.get(Reflection.getOrCreateKotlinClass(AuthPreferences.class), null, null);
                AutomatismRepository cacheRepository = (AutomatismRepository) scope.get(Reflection.getOrCreateKotlinClass(AutomatismRepository.class), null, null);
                AutomatismFactory automatismFactory = (AutomatismFactory) scope.get(Reflection.getOrCreateKotlinClass(AutomatismFactory.class), null, null);
                AddRelationFieldTriggers resourceSyncService = (AddRelationFieldTriggers) scope.get(Reflection.getOrCreateKotlinClass(AddRelationFieldTriggers.class), null, null);
                // Constructor order is: remote source, data-layer repository, session store,
                // preferences, automatism repository, factory, triggers. Every argument has a
                // distinct type, so the compiler checks each position.
                return new StructureUpdater(remoteSource, structureRepository, sessionStore, networkMonitor, cacheRepository, automatismFactory, resourceSyncService);
            }
        };
        Qualifier structureUpdaterRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory structureUpdaterFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(structureUpdaterRoot, Reflection.getOrCreateKotlinClass(StructureUpdater.class), null, structureUpdaterDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(structureUpdaterFactory);
        }
        // Builds StructureLogoCollector from the StructureRepository singleton alone.
        // CustomAppSync further down takes it as its second argument.
        Function2<Scope, ParametersHolder, StructureLogoCollector> structureLogoCollectorDefinition = (scope, params) -> new StructureLogoCollector((StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null));
        Qualifier structureLogoCollectorRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory structureLogoCollectorFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(structureLogoCollectorRoot, Reflection.getOrCreateKotlinClass(StructureLogoCollector.class), null, structureLogoCollectorDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(structureLogoCollectorFactory);
        }
        // Builds AutomatismRunner from AutomatismRepository, SubmissionRepository, the view
        // repository, the serialization LogSink and an Android Context.
        Function2 automatismRunnerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                AutomatismRepository automatismRepository = (AutomatismRepository) scope.get(Reflection.getOrCreateKotlinClass(AutomatismRepository.class), null, null);
                SubmissionRepository submissionRepository = (SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRepository.class), null, null);
                SubmissionsViewRepository submissionsViewRepository = (SubmissionsViewRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionsViewRepository.class), null, null);
                LogSink logger = (LogSink) scope.get(Reflection.getOrCreateKotlinClass(LogSink.class), null, null);
                // The Context is resolved by type. It has to be present in Koin as
                // android.content.Context, which Koin's androidContext setup provides. Without it,
                // the first request for AutomatismRunner fails.
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new AutomatismRunner(automatismRepository, submissionRepository, submissionsViewRepository, logger, context);
            }
        };
        Qualifier automatismRunnerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory automatismRunnerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(automatismRunnerRoot, Reflection.getOrCreateKotlinClass(AutomatismRunner.class), null, automatismRunnerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(automatismRunnerFactory);
        }
        // StructureCache has no dependencies. The scope and parameters are checked for null and
        // then ignored.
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
        // Builds RelatedSubmissionsCreator. In constructor order, the arguments are the data-layer
        // StructureRepository, SubmissionRepository, SubmissionCreator, RelationLoader,
        // SubmissionLoader, a SubmissionItemValues and DerivedInfoBuilder.
        Function2 automatismExecutorDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                app.data.repository.StructureRepository structureRepository = (app.data.repository.StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(app.data.repository.StructureRepository.class), null, null);
                SubmissionRepository submissionItemRepository = (SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRepository.class), null, null);
                // Koin resolves SubmissionCreator here by its cast type, whatever the local is
                // called. The same applies to the SubmissionLoader two lines down.
                SubmissionCreator submissionRepository = (SubmissionCreator) scope.get(Reflection.getOrCreateKotlinClass(SubmissionCreator.class), null, null);
                RelationLoader relationRepository = (RelationLoader) scope.get(Reflection.getOrCreateKotlinClass(RelationLoader.class), null, null);
                SubmissionLoader submissionCreator = (SubmissionLoader) scope.get(Reflection.getOrCreateKotlinClass(SubmissionLoader.class), null, null);
                DerivedInfoBuilder submissionUpdater = (DerivedInfoBuilder) scope.get(Reflection.getOrCreateKotlinClass(DerivedInfoBuilder.class), null, null);
                // SubmissionItemValues is created inline rather than taken from Koin. This
                // singleton therefore owns its own instance, which is not shared with the
                // ModifyFieldActionHandler definitions.
                return new RelatedSubmissionsCreator(structureRepository, submissionItemRepository, submissionRepository, relationRepository, submissionCreator, new SubmissionItemValues(), submissionUpdater);
            }
        };
        Qualifier automatismExecutorRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory automatismExecutorFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(automatismExecutorRoot, Reflection.getOrCreateKotlinClass(RelatedSubmissionsCreator.class), null, automatismExecutorDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(automatismExecutorFactory);
        }
        // Builds ModifyFieldActionHandler from the data-layer StructureRepository,
        // SubmissionRepository and a SubmissionItemValues created inline for this instance.
        Function2 modifyFieldActionHandlerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                app.data.repository.StructureRepository structureFields = (app.data.repository.StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(app.data.repository.StructureRepository.class), null, null);
                SubmissionRepository submissionRepository = (SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRepository.class), null, null);
                return new ModifyFieldActionHandler(structureFields, submissionRepository, new SubmissionItemValues());
            }
        };
        Qualifier modifyFieldActionHandlerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory modifyFieldActionHandlerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(modifyFieldActionHandlerRoot, Reflection.getOrCreateKotlinClass(ModifyFieldActionHandler.class), null, modifyFieldActionHandlerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(modifyFieldActionHandlerFactory);
        }
        // Builds AutomatismRunner from AutomatismRepository, SubmissionRepository,
        // SubmissionsViewRepository, the serialization LogSink and the Android Context resolved
        // from Koin.
        Function2 automatismSyncerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                AutomatismRepository automatismRepository = (AutomatismRepository) scope.get(Reflection.getOrCreateKotlinClass(AutomatismRepository.class), null, null);
                SubmissionRepository submissionRepository = (SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRepository.class), null, null);
                SubmissionsViewRepository submissionsViewRepository = (SubmissionsViewRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionsViewRepository.class), null, null);
                LogSink logger = (LogSink) scope.get(Reflection.getOrCreateKotlinClass(LogSink.class), null, null);
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new AutomatismRunner(automatismRepository, submissionRepository, submissionsViewRepository, logger, context);
            }
        };
        Qualifier automatismSyncerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory automatismSyncerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(automatismSyncerRoot, Reflection.getOrCreateKotlinClass(AutomatismRunner.class), null, automatismSyncerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(automatismSyncerFactory);
        }
        // Builds ModifyFieldActionHandler from the data-layer StructureRepository and
        // SubmissionRepository. Its third argument is a SubmissionItemValues created inline for
        // this instance.
        Function2 structureActionHandlerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                app.data.repository.StructureRepository structureFields = (app.data.repository.StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(app.data.repository.StructureRepository.class), null, null);
                SubmissionRepository submissionRepository = (SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRepository.class), null, null);
                return new ModifyFieldActionHandler(structureFields, submissionRepository, new SubmissionItemValues());
            }
        };
        Qualifier structureActionHandlerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory structureActionHandlerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(structureActionHandlerRoot, Reflection.getOrCreateKotlinClass(ModifyFieldActionHandler.class), null, structureActionHandlerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(structureActionHandlerFactory);
        }
        // Builds RelatedSubmissionsCreator. Requesting it transitively constructs
        // SubmissionCreator, RelationLoader, SubmissionLoader and DerivedInfoBuilder, along with
        // their own repositories, if those are not yet cached.
        Function2 relatedSubmissionsCreatorDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                app.data.repository.StructureRepository structureRepository = (app.data.repository.StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(app.data.repository.StructureRepository.class), null, null);
                SubmissionRepository submissionItemRepository = (SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRepository.class), null, null);
                SubmissionCreator submissionRepository = (SubmissionCreator) scope.get(Reflection.getOrCreateKotlinClass(SubmissionCreator.class), null, null);
                RelationLoader relationRepository = (RelationLoader) scope.get(Reflection.getOrCreateKotlinClass(RelationLoader.class), null, null);
                SubmissionLoader submissionCreator = (SubmissionLoader) scope.get(Reflection.getOrCreateKotlinClass(SubmissionLoader.class), null, null);
                DerivedInfoBuilder submissionUpdater = (DerivedInfoBuilder) scope.get(Reflection.getOrCreateKotlinClass(DerivedInfoBuilder.class), null, null);
                return new RelatedSubmissionsCreator(structureRepository, submissionItemRepository, submissionRepository, relationRepository, submissionCreator, new SubmissionItemValues(), submissionUpdater);
            }
        };
        Qualifier relatedSubmissionsCreatorRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory relatedSubmissionsCreatorFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(relatedSubmissionsCreatorRoot, Reflection.getOrCreateKotlinClass(RelatedSubmissionsCreator.class), null, relatedSubmissionsCreatorDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(relatedSubmissionsCreatorFactory);
        }
        // Builds DeleteSubmissionsAutomatismUseCase from SubmissionRepository, DerivedInfoBuilder,
        // StructureRepository, CachingSubmissionRepository and the serialization LogSink. A new
        // SubmissionSourceResolver is created inline for it.
        Function2 deleteSubmissionsAutomatismDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SubmissionRepository submissionRepository = (SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRepository.class), null, null);
                DerivedInfoBuilder submissionTreeRepository = (DerivedInfoBuilder) scope.get(Reflection.getOrCreateKotlinClass(DerivedInfoBuilder.class), null, null);
                StructureRepository structureRepository = (StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                CachingSubmissionRepository fileRepository = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                LogSink eventLogger = (LogSink) scope.get(Reflection.getOrCreateKotlinClass(LogSink.class), null, null);
                return new DeleteSubmissionsAutomatismUseCase(submissionRepository, submissionTreeRepository, structureRepository, fileRepository, eventLogger, new SubmissionSourceResolver());
            }
        };
        Qualifier deleteSubmissionsAutomatismRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory deleteSubmissionsAutomatismFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(deleteSubmissionsAutomatismRoot, Reflection.getOrCreateKotlinClass(DeleteSubmissionsAutomatismUseCase.class), null, deleteSubmissionsAutomatismDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(deleteSubmissionsAutomatismFactory);
        }
        // The prefill-aware item builder and the relation value saver that SubmissionCreator and
        // RelatedSubmissionsCreator ask for (the editor's submission.* loaders are other classes).
        Function2<Scope, ParametersHolder, SubmissionLoader> submissionLoaderDefinition = (scope, params) -> new SubmissionLoader((CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null), (StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null), (GetCompleteSubmissionSearchUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetCompleteSubmissionSearchUseCase.class), null, null), (ResultViewModel) scope.get(Reflection.getOrCreateKotlinClass(ResultViewModel.class), null, null));
        // The factory returned here is discarded. This registration, and the others written the
        // same way below, therefore skip the create-at-start check. With the module flag false,
        // the result is the same lazily built singleton.
        SwitchDelegate.createAndRegister(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SubmissionLoader.class), null, submissionLoaderDefinition, singleton, CollectionsKt.emptyList()), module);
        // RelationLoader depends on StructureRepository and CachingSubmissionRepository.
        Function2<Scope, ParametersHolder, RelationLoader> relationLoaderDefinition = (scope, params) -> new RelationLoader((StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null), (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null));
        SwitchDelegate.createAndRegister(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RelationLoader.class), null, relationLoaderDefinition, singleton, CollectionsKt.emptyList()), module);
        // Builds app.data.local.AutomatismRepository from the StructuresDatabase. It is fully
        // qualified to distinguish it from the imported interface of the same simple name.
        Function2 automatismRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                StructuresDatabase database = (StructuresDatabase) scope.get(Reflection.getOrCreateKotlinClass(StructuresDatabase.class), null, null);
                return new app.data.local.AutomatismRepository(database);
            }
        };
        Qualifier automatismRepositoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        // Registered under the imported AutomatismRepository key. StructureRepository,
        // StructureUpdater and AutomatismRunner all resolve this local implementation through that
        // key.
        SingleInstanceFactory automatismRepositoryFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(automatismRepositoryRoot, Reflection.getOrCreateKotlinClass(AutomatismRepository.class), null, automatismRepositoryDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(automatismRepositoryFactory);
        }
        // Builds SubmissionCreator from the caching submission repository, StructureRepository,
        // IdGenerator, AppUserRepository and SubmissionLoader. Resolving SubmissionCreator
        // constructs SubmissionLoader first if it is not cached yet, and that in turn builds
        // GetCompleteSubmissionSearchUseCase.
        Function2 ruleEvaluatorDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CachingSubmissionRepository database = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                StructureRepository structureStore = (StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                IdGenerator idGenerator = (IdGenerator) scope.get(Reflection.getOrCreateKotlinClass(IdGenerator.class), null, null);
                AppUserRepository userProvider = (AppUserRepository) scope.get(Reflection.getOrCreateKotlinClass(AppUserRepository.class), null, null);
                SubmissionLoader submitter = (SubmissionLoader) scope.get(Reflection.getOrCreateKotlinClass(SubmissionLoader.class), null, null);
                return new SubmissionCreator(database, structureStore, idGenerator, userProvider, submitter);
            }
        };
        Qualifier ruleEvaluatorRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory ruleEvaluatorFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(ruleEvaluatorRoot, Reflection.getOrCreateKotlinClass(SubmissionCreator.class), null, ruleEvaluatorDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(ruleEvaluatorFactory);
        }
        // Builds SubmissionTrigger from the caching submission repository and AutomatismRunner. A
        // first request for it also builds AutomatismRunner, and therefore needs the Android
        // Context in Koin.
        Function2 submissionTriggerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CachingSubmissionRepository service = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                AutomatismRunner triggerHandler = (AutomatismRunner) scope.get(Reflection.getOrCreateKotlinClass(AutomatismRunner.class), null, null);
                return new SubmissionTrigger(service, triggerHandler);
            }
        };
        Qualifier submissionTriggerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory submissionTriggerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(submissionTriggerRoot, Reflection.getOrCreateKotlinClass(SubmissionTrigger.class), null, submissionTriggerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(submissionTriggerFactory);
        }
        // Builds CustomAppFilterBuilder from a filter store, CustomAppRepository, the
        // serialization SessionStore and the view repository.
        Function2 ruleFieldResolverDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Looks up the SubmissionFilterStore singleton, registered further down, and casts
                // the result to ModelRepository. SubmissionFilterStore must therefore be
                // assignable to ModelRepository, or this cast throws ClassCastException when
                // CustomAppFilterBuilder is first built.
                ModelRepository filterRepository = (ModelRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionFilterStore.class), null, null);
                // CustomAppRepository resolves to the CustomAppRoomLocalSource binding near the
                // end of the block.
                CustomAppRepository customAppService = (CustomAppRepository) scope.get(Reflection.getOrCreateKotlinClass(CustomAppRepository.class), null, null);
                SessionStore translator = (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
                SubmissionsViewRepository viewService = (SubmissionsViewRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionsViewRepository.class), null, null);
                return new CustomAppFilterBuilder(filterRepository, customAppService, translator, viewService);
            }
        };
        Qualifier ruleFieldResolverRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory ruleFieldResolverFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(ruleFieldResolverRoot, Reflection.getOrCreateKotlinClass(CustomAppFilterBuilder.class), null, ruleFieldResolverDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(ruleFieldResolverFactory);
        }
        // Builds SubmissionCreator from the caching repository, StructureRepository, IdGenerator,
        // AppUserRepository and SubmissionLoader, in constructor order.
        Function2 formulaEvaluatorDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CachingSubmissionRepository database = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                StructureRepository structureStore = (StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                IdGenerator idGenerator = (IdGenerator) scope.get(Reflection.getOrCreateKotlinClass(IdGenerator.class), null, null);
                AppUserRepository userProvider = (AppUserRepository) scope.get(Reflection.getOrCreateKotlinClass(AppUserRepository.class), null, null);
                SubmissionLoader submitter = (SubmissionLoader) scope.get(Reflection.getOrCreateKotlinClass(SubmissionLoader.class), null, null);
                return new SubmissionCreator(database, structureStore, idGenerator, userProvider, submitter);
            }
        };
        Qualifier formulaEvaluatorRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory formulaEvaluatorFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(formulaEvaluatorRoot, Reflection.getOrCreateKotlinClass(SubmissionCreator.class), null, formulaEvaluatorDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(formulaEvaluatorFactory);
        }
        // Builds AppUserGroupsUpdater from the app-user remote source, AppUserRepository,
        // AuthPreferences and SessionManager. AppUserRepository here resolves to the local Room
        // implementation bound earlier.
        Function2 formulaResolverDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                AppUserRemoteSource appUserRemoteSource = (AppUserRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(AppUserRemoteSource.class), null, null);
                AppUserRepository userRepository = (AppUserRepository) scope.get(Reflection.getOrCreateKotlinClass(AppUserRepository.class), null, null);
                AuthPreferences changeNotifier = (AuthPreferences) scope.get(Reflection.getOrCreateKotlinClass(AuthPreferences.class), null, null);
                SessionManager sessionManager = (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                return new AppUserGroupsUpdater(appUserRemoteSource, userRepository, changeNotifier, sessionManager);
            }
        };
        Qualifier formulaResolverRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory formulaResolverFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(formulaResolverRoot, Reflection.getOrCreateKotlinClass(AppUserGroupsUpdater.class), null, formulaResolverDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(formulaResolverFactory);
        }
        // Builds the editor's SubmissionLocationResolver from StructureRepository and the caching
        // submission repository.
        Function2 ruleValueReaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                StructureRepository structureSource = (StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                CachingSubmissionRepository submissionStore = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                return new SubmissionLocationResolver(structureSource, submissionStore);
            }
        };
        Qualifier ruleValueReaderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory ruleValueReaderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(ruleValueReaderRoot, Reflection.getOrCreateKotlinClass(SubmissionLocationResolver.class), null, ruleValueReaderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(ruleValueReaderFactory);
        }
        // SubmissionFilterer takes StructureRepository, the caching submission repository,
        // AppUserRepository and ListItemRepository. AppSynchronizer asks for this singleton.
        Function2<Scope, ParametersHolder, SubmissionFilterer> uploadQueueDefinition = (scope, params) -> new SubmissionFilterer((StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null), (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null), (AppUserRepository) scope.get(Reflection.getOrCreateKotlinClass(AppUserRepository.class), null, null), (ListItemRepository) scope.get(Reflection.getOrCreateKotlinClass(ListItemRepository.class), null, null));
        Qualifier uploadQueueRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory uploadQueueFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(uploadQueueRoot, Reflection.getOrCreateKotlinClass(SubmissionFilterer.class), null, uploadQueueDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(uploadQueueFactory);
        }
        // Builds app.submissions.usecase2.UseCaseHolder around SubmissionRepository. It is not the
        // same class as search.UseCaseHolder, registered at the end of the block.
        Function2 uploadStateUpdaterDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SubmissionRepository useCase = (SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRepository.class), null, null);
                return new UseCaseHolder(useCase);
            }
        };
        Qualifier uploadStateUpdaterRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory uploadStateUpdaterFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(uploadStateUpdaterRoot, Reflection.getOrCreateKotlinClass(UseCaseHolder.class), null, uploadStateUpdaterDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(uploadStateUpdaterFactory);
        }
        // DerivedInfoUpdater combines the caching submission repository with the
        // DerivedInfoBuilder singleton. AppSynchronizer receives it as its derived-info step.
        Function2 derivedInfoUpdaterDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CachingSubmissionRepository repository = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                DerivedInfoBuilder derivedInfoBuilder = (DerivedInfoBuilder) scope.get(Reflection.getOrCreateKotlinClass(DerivedInfoBuilder.class), null, null);
                return new DerivedInfoUpdater(repository, derivedInfoBuilder);
            }
        };
        Qualifier derivedInfoUpdaterRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory derivedInfoUpdaterFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(derivedInfoUpdaterRoot, Reflection.getOrCreateKotlinClass(DerivedInfoUpdater.class), null, derivedInfoUpdaterDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(derivedInfoUpdaterFactory);
        }
        // SubmissionLocker has no dependencies. As a singleton, one instance is shared by every
        // component that requests it.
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
        // Builds SubmissionUploader from the caching repository, SubmissionRepository, the
        // submission remote source, two FileStorage instances, SubmissionProcessor and the
        // serialization LogSink.
        Function2 submissionUploaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CachingSubmissionRepository cache = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                SubmissionRepository database = (SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRepository.class), null, null);
                SubmissionRemoteSource remoteSource = (SubmissionRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRemoteSource.class), null, null);
                // Of the three named storages, only 'attachments_storage' and, two lines down,
                // 'plans' are passed to the uploader. The two FileStorage parameters share a type,
                // so their order is checked by nothing but the qualifiers.
                FileStorage fileStore = (FileStorage) scope.get(Reflection.getOrCreateKotlinClass(FileStorage.class), new StringQualifier("attachments_storage"), null);
                SubmissionProcessor organizer = (SubmissionProcessor) scope.get(Reflection.getOrCreateKotlinClass(SubmissionProcessor.class), null, null);
                FileStorage localFileStore = (FileStorage) scope.get(Reflection.getOrCreateKotlinClass(FileStorage.class), new StringQualifier("plans"), null);
                LogSink logSink = (LogSink) scope.get(Reflection.getOrCreateKotlinClass(LogSink.class), null, null);
                return new SubmissionUploader(cache, database, remoteSource, fileStore, organizer, localFileStore, logSink);
            }
        };
        Qualifier submissionUploaderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory submissionUploaderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(submissionUploaderRoot, Reflection.getOrCreateKotlinClass(SubmissionUploader.class), null, submissionUploaderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(submissionUploaderFactory);
        }
        // Builds app.submissions.usecase2.UseCaseHolder from SubmissionRepository alone.
        Function2 fileUpdaterDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SubmissionRepository useCase = (SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRepository.class), null, null);
                return new UseCaseHolder(useCase);
            }
        };
        Qualifier fileUpdaterRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory fileUpdaterFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(fileUpdaterRoot, Reflection.getOrCreateKotlinClass(UseCaseHolder.class), null, fileUpdaterDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(fileUpdaterFactory);
        }
        // Builds SubmissionFilterStore from the ValuesDatabase. It is the only definition in this
        // module that touches ValuesDatabase, and CustomAppFilterBuilder uses it through the
        // ModelRepository cast.
        Function2 fileUrlBuilderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ValuesDatabase database = (ValuesDatabase) scope.get(Reflection.getOrCreateKotlinClass(ValuesDatabase.class), null, null);
                return new SubmissionFilterStore(database);
            }
        };
        Qualifier fileUrlBuilderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory fileUrlBuilderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(fileUrlBuilderRoot, Reflection.getOrCreateKotlinClass(SubmissionFilterStore.class), null, fileUrlBuilderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(fileUrlBuilderFactory);
        }
        // SubmissionCopier takes StructureRepository, the caching submission repository,
        // DerivedInfoBuilder and IdGenerator, in constructor order.
        Function2 submissionCopierDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                StructureRepository repositories = (StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                DerivedInfoBuilder itemService = (DerivedInfoBuilder) scope.get(Reflection.getOrCreateKotlinClass(DerivedInfoBuilder.class), null, null);
                IdGenerator idGenerator = (IdGenerator) scope.get(Reflection.getOrCreateKotlinClass(IdGenerator.class), null, null);
                return new SubmissionCopier(repositories, submissionRepository, itemService, idGenerator);
            }
        };
        Qualifier submissionCopierRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory submissionCopierFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(submissionCopierRoot, Reflection.getOrCreateKotlinClass(SubmissionCopier.class), null, submissionCopierDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(submissionCopierFactory);
        }
        // Builds SubmissionProcessor from SubmissionRepository, StructureRepository and
        // DerivedInfoBuilder. Both SubmissionUploader and app.submission2.SubmissionRelationSync
        // take it.
        Function2 submissionProcessorDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SubmissionRepository store = (SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRepository.class), null, null);
                StructureRepository dataSource = (StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                DerivedInfoBuilder derivedInfoCalculator = (DerivedInfoBuilder) scope.get(Reflection.getOrCreateKotlinClass(DerivedInfoBuilder.class), null, null);
                return new SubmissionProcessor(store, dataSource, derivedInfoCalculator);
            }
        };
        Qualifier submissionProcessorRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory submissionProcessorFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(submissionProcessorRoot, Reflection.getOrCreateKotlinClass(SubmissionProcessor.class), null, submissionProcessorDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(submissionProcessorFactory);
        }
        // Builds SubmissionCreator. Its SubmissionLoader argument resolves the singleton
        // registered earlier, which is shared with RelatedSubmissionsCreator.
        Function2 submissionCreatorDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CachingSubmissionRepository database = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                StructureRepository structureStore = (StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                IdGenerator idGenerator = (IdGenerator) scope.get(Reflection.getOrCreateKotlinClass(IdGenerator.class), null, null);
                AppUserRepository userProvider = (AppUserRepository) scope.get(Reflection.getOrCreateKotlinClass(AppUserRepository.class), null, null);
                SubmissionLoader submitter = (SubmissionLoader) scope.get(Reflection.getOrCreateKotlinClass(SubmissionLoader.class), null, null);
                return new SubmissionCreator(database, structureStore, idGenerator, userProvider, submitter);
            }
        };
        Qualifier submissionCreatorRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory submissionCreatorFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(submissionCreatorRoot, Reflection.getOrCreateKotlinClass(SubmissionCreator.class), null, submissionCreatorDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(submissionCreatorFactory);
        }
        // Builds app.submission2.SubmissionRelationSync from SubmissionRepository, the submission
        // remote source and SubmissionProcessor. It is a different key from
        // app.submission.relation.SubmissionRelationSync near the end of the block.
        Function2 submissionServiceDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SubmissionRepository itemService = (SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRepository.class), null, null);
                SubmissionRemoteSource remoteSource = (SubmissionRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRemoteSource.class), null, null);
                SubmissionProcessor relationResolver = (SubmissionProcessor) scope.get(Reflection.getOrCreateKotlinClass(SubmissionProcessor.class), null, null);
                return new SubmissionRelationSync(itemService, remoteSource, relationResolver);
            }
        };
        Qualifier submissionServiceRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory submissionServiceFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(submissionServiceRoot, Reflection.getOrCreateKotlinClass(SubmissionRelationSync.class), null, submissionServiceDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(submissionServiceFactory);
        }
        // DeleteAllFileUuidsUseCase takes RecentSearches and the DeleteSubmissionRemoteUseCase
        // singleton. Because RecentSearches is itself a singleton, this use case and the remote
        // deleter work with the same instance.
        Function2 uploadSchedulerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                RecentSearches cache = (RecentSearches) scope.get(Reflection.getOrCreateKotlinClass(RecentSearches.class), null, null);
                DeleteSubmissionRemoteUseCase remoteDeleter = (DeleteSubmissionRemoteUseCase) scope.get(Reflection.getOrCreateKotlinClass(DeleteSubmissionRemoteUseCase.class), null, null);
                return new DeleteAllFileUuidsUseCase(cache, remoteDeleter);
            }
        };
        Qualifier uploadSchedulerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory uploadSchedulerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(uploadSchedulerRoot, Reflection.getOrCreateKotlinClass(DeleteAllFileUuidsUseCase.class), null, uploadSchedulerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(uploadSchedulerFactory);
        }
        // Builds UpdateAssignedSubmissionsUseCase. For example, a first request builds, in
        // dependency order: SubmissionRelationSync, then SubmissionProcessor, then
        // DerivedInfoBuilder with its repositories, then DeleteAllFileUuidsUseCase, then
        // DeleteSubmissionRemoteUseCase, then SubmissionFilesUpdater. It skips any that are
        // already cached.
        Function2 updateAssignedSubmissionsDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SubmissionRepository repository = (SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRepository.class), null, null);
                SubmissionRemoteSource remoteSource = (SubmissionRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRemoteSource.class), null, null);
                // Requests the app.submission2 SubmissionRelationSync, which is the imported class
                // and the one registered above.
                SubmissionRelationSync localSource = (SubmissionRelationSync) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRelationSync.class), null, null);
                DeleteAllFileUuidsUseCase syncStore = (DeleteAllFileUuidsUseCase) scope.get(Reflection.getOrCreateKotlinClass(DeleteAllFileUuidsUseCase.class), null, null);
                SubmissionFilesUpdater submissionFilter = (SubmissionFilesUpdater) scope.get(Reflection.getOrCreateKotlinClass(SubmissionFilesUpdater.class), null, null);
                return new UpdateAssignedSubmissionsUseCase(repository, remoteSource, localSource, syncStore, submissionFilter);
            }
        };
        Qualifier updateAssignedSubmissionsRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory updateAssignedSubmissionsFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(updateAssignedSubmissionsRoot, Reflection.getOrCreateKotlinClass(UpdateAssignedSubmissionsUseCase.class), null, updateAssignedSubmissionsDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(updateAssignedSubmissionsFactory);
        }
        // Builds UpdateBroadcastSubmissionsUseCase from AuthPreferences, the submission remote
        // source, the usecase2 UseCaseHolder, app.submission2.SubmissionRelationSync and
        // DeleteAllFileUuidsUseCase.
        Function2 updateBroadcastSubmissionsDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                AuthPreferences database = (AuthPreferences) scope.get(Reflection.getOrCreateKotlinClass(AuthPreferences.class), null, null);
                SubmissionRemoteSource remoteSource = (SubmissionRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRemoteSource.class), null, null);
                // Resolves app.submissions.usecase2.UseCaseHolder, the imported class.
                // search.UseCaseHolder is a separate key and is not what this use case receives.
                UseCaseHolder useCaseHolder = (UseCaseHolder) scope.get(Reflection.getOrCreateKotlinClass(UseCaseHolder.class), null, null);
                SubmissionRelationSync localSource = (SubmissionRelationSync) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRelationSync.class), null, null);
                DeleteAllFileUuidsUseCase syncer = (DeleteAllFileUuidsUseCase) scope.get(Reflection.getOrCreateKotlinClass(DeleteAllFileUuidsUseCase.class), null, null);
                return new UpdateBroadcastSubmissionsUseCase(database, remoteSource, useCaseHolder, localSource, syncer);
            }
        };
        Qualifier updateBroadcastSubmissionsRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory updateBroadcastSubmissionsFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(updateBroadcastSubmissionsRoot, Reflection.getOrCreateKotlinClass(UpdateBroadcastSubmissionsUseCase.class), null, updateBroadcastSubmissionsDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(updateBroadcastSubmissionsFactory);
        }
        // Builds DeleteBroadcastSubmissionsUseCase from the data-layer StructureRepository and
        // SubmissionRepository. AppSynchronizer takes it.
        Function2 deleteBroadcastSubmissionsDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                app.data.repository.StructureRepository channelRepository = (app.data.repository.StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(app.data.repository.StructureRepository.class), null, null);
                SubmissionRepository submissionRepository = (SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRepository.class), null, null);
                return new DeleteBroadcastSubmissionsUseCase(channelRepository, submissionRepository);
            }
        };
        Qualifier deleteBroadcastSubmissionsRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory deleteBroadcastSubmissionsFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(deleteBroadcastSubmissionsRoot, Reflection.getOrCreateKotlinClass(DeleteBroadcastSubmissionsUseCase.class), null, deleteBroadcastSubmissionsDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(deleteBroadcastSubmissionsFactory);
        }
        // TaskSyncRepository takes eight dependencies, including VerticalRepository and
        // SessionUserService. VerticalRepository resolves to the VerticalDaoProvider bound
        // earlier.
        Function2 taskSyncRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                StructureRepository structureRepository = (StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                TaskRemoteSource taskRemoteSource = (TaskRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(TaskRemoteSource.class), null, null);
                IdGenerator idGenerator = (IdGenerator) scope.get(Reflection.getOrCreateKotlinClass(IdGenerator.class), null, null);
                SubmissionRelationSync submissionRelationSync = (SubmissionRelationSync) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRelationSync.class), null, null);
                VerticalRepository verticalRepository = (VerticalRepository) scope.get(Reflection.getOrCreateKotlinClass(VerticalRepository.class), null, null);
                SessionUserService sessionUserService = (SessionUserService) scope.get(Reflection.getOrCreateKotlinClass(SessionUserService.class), null, null);
                SessionManager sessionManager = (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                // Each of the eight arguments has a distinct type, so a wrong position is a
                // compile error rather than a silent swap.
                return new TaskSyncRepository(submissionRepository, structureRepository, taskRemoteSource, idGenerator, submissionRelationSync, verticalRepository, sessionUserService, sessionManager);
            }
        };
        Qualifier taskSyncRepositoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory taskSyncRepositoryFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(taskSyncRepositoryRoot, Reflection.getOrCreateKotlinClass(TaskSyncRepository.class), null, taskSyncRepositoryDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(taskSyncRepositoryFactory);
        }
        // AddRelationFieldTriggers depends only on StructureRepository. StructureUpdater takes it
        // as its final argument.
        Function2 automatismTriggerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                StructureRepository structureRepository = (StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                return new AddRelationFieldTriggers(structureRepository);
            }
        };
        Qualifier automatismTriggerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory automatismTriggerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(automatismTriggerRoot, Reflection.getOrCreateKotlinClass(AddRelationFieldTriggers.class), null, automatismTriggerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(automatismTriggerFactory);
        }
        // Builds SubmissionsUseCase from SubmissionRepository, ApiConfig, SessionManager, the
        // data-layer StructureRepository, the view repository and SubmissionLiveDataLoader.
        Function2 submissionsUseCaseDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SubmissionRepository submissionSource = (SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRepository.class), null, null);
                // The ApiConfig here is the type being resolved; Koin matches it by its cast type,
                // whatever the local variable is called.
                ApiConfig submissionRepository = (ApiConfig) scope.get(Reflection.getOrCreateKotlinClass(ApiConfig.class), null, null);
                SessionManager userRepository = (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                app.data.repository.StructureRepository structureRepository = (app.data.repository.StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(app.data.repository.StructureRepository.class), null, null);
                SubmissionsViewRepository viewRepository = (SubmissionsViewRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionsViewRepository.class), null, null);
                SubmissionLiveDataLoader submissionLoader = (SubmissionLiveDataLoader) scope.get(Reflection.getOrCreateKotlinClass(SubmissionLiveDataLoader.class), null, null);
                return new SubmissionsUseCase(submissionSource, submissionRepository, userRepository, structureRepository, viewRepository, submissionLoader);
            }
        };
        Qualifier submissionsUseCaseRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory submissionsUseCaseFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(submissionsUseCaseRoot, Reflection.getOrCreateKotlinClass(SubmissionsUseCase.class), null, submissionsUseCaseDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(submissionsUseCaseFactory);
        }
        // SubmissionOrderer depends only on the caching submission repository.
        Function2 submissionOrdererDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CachingSubmissionRepository gateway = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                return new SubmissionOrderer(gateway);
            }
        };
        Qualifier submissionOrdererRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory submissionOrdererFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(submissionOrdererRoot, Reflection.getOrCreateKotlinClass(SubmissionOrderer.class), null, submissionOrdererDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(submissionOrdererFactory);
        }
        // GroupedSubmissionsLoader wraps the SubmissionGroupCache singleton. All of its grouping
        // data therefore comes through that one cache instance.
        Function2 groupedSubmissionsLoaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SubmissionGroupCache groupByItemValues = (SubmissionGroupCache) scope.get(Reflection.getOrCreateKotlinClass(SubmissionGroupCache.class), null, null);
                return new GroupedSubmissionsLoader(groupByItemValues);
            }
        };
        Qualifier groupedSubmissionsLoaderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory groupedSubmissionsLoaderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(groupedSubmissionsLoaderRoot, Reflection.getOrCreateKotlinClass(GroupedSubmissionsLoader.class), null, groupedSubmissionsLoaderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(groupedSubmissionsLoaderFactory);
        }
        // SubmissionItemFetcher combines the caching submission repository with
        // DerivedInfoBuilder.
        Function2 fileResolverDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CachingSubmissionRepository gateway = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                DerivedInfoBuilder store = (DerivedInfoBuilder) scope.get(Reflection.getOrCreateKotlinClass(DerivedInfoBuilder.class), null, null);
                return new SubmissionItemFetcher(gateway, store);
            }
        };
        Qualifier fileResolverRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory fileResolverFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(fileResolverRoot, Reflection.getOrCreateKotlinClass(SubmissionItemFetcher.class), null, fileResolverDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(fileResolverFactory);
        }
        // Builds app.submissions.usecase2.UseCaseHolder from SubmissionRepository, the same single
        // dependency as its other definitions in this block.
        Function2 fileCleanerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SubmissionRepository useCase = (SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRepository.class), null, null);
                return new UseCaseHolder(useCase);
            }
        };
        Qualifier fileCleanerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory fileCleanerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(fileCleanerRoot, Reflection.getOrCreateKotlinClass(UseCaseHolder.class), null, fileCleanerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(fileCleanerFactory);
        }
        // Builds PageFieldResolver from StructureRepository alone.
        Function2 layerCacheDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                StructureRepository source = (StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                return new PageFieldResolver(source);
            }
        };
        Qualifier layerCacheRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory layerCacheFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(layerCacheRoot, Reflection.getOrCreateKotlinClass(PageFieldResolver.class), null, layerCacheDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(layerCacheFactory);
        }
        // MapLayerRepository combines the local MapLayerSource, the map-layer remote source and
        // the 'attachments_storage' FileStorage, so layer files go to the same storage as the
        // attachments.
        Function2 layerRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                MapLayerSource localSource = (MapLayerSource) scope.get(Reflection.getOrCreateKotlinClass(MapLayerSource.class), null, null);
                MapLayerRemoteSource remoteSource = (MapLayerRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(MapLayerRemoteSource.class), null, null);
                FileStorage fileStore = (FileStorage) scope.get(Reflection.getOrCreateKotlinClass(FileStorage.class), new StringQualifier("attachments_storage"), null);
                return new MapLayerRepository(localSource, remoteSource, fileStore);
            }
        };
        Qualifier layerRepositoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory layerRepositoryFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(layerRepositoryRoot, Reflection.getOrCreateKotlinClass(MapLayerRepository.class), null, layerRepositoryDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(layerRepositoryFactory);
        }
        // Builds SubmissionGroupCache from the caching submission repository, ListItemRepository
        // and AppUserRepository, in constructor order.
        Function2 layerLoaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CachingSubmissionRepository dataSource = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                ListItemRepository listItemSource = (ListItemRepository) scope.get(Reflection.getOrCreateKotlinClass(ListItemRepository.class), null, null);
                AppUserRepository userSource = (AppUserRepository) scope.get(Reflection.getOrCreateKotlinClass(AppUserRepository.class), null, null);
                return new SubmissionGroupCache(dataSource, listItemSource, userSource);
            }
        };
        Qualifier layerLoaderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory layerLoaderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(layerLoaderRoot, Reflection.getOrCreateKotlinClass(SubmissionGroupCache.class), null, layerLoaderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(layerLoaderFactory);
        }
        // StructureIdResolver takes the data-layer StructureRepository, not the imported
        // app.structure one, together with the caching submission repository.
        Function2 structureIdResolverDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                app.data.repository.StructureRepository structureRepository = (app.data.repository.StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(app.data.repository.StructureRepository.class), null, null);
                CachingSubmissionRepository dataSources = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                return new StructureIdResolver(structureRepository, dataSources);
            }
        };
        Qualifier structureIdResolverRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory structureIdResolverFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(structureIdResolverRoot, Reflection.getOrCreateKotlinClass(StructureIdResolver.class), null, structureIdResolverDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(structureIdResolverFactory);
        }
        // Builds PageFieldResolver around the StructureRepository singleton.
        Function2 fileLoaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                StructureRepository source = (StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                return new PageFieldResolver(source);
            }
        };
        Qualifier fileLoaderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory fileLoaderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(fileLoaderRoot, Reflection.getOrCreateKotlinClass(PageFieldResolver.class), null, fileLoaderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(fileLoaderFactory);
        }
        // DiscoveryServersUseCase depends only on the discovery-servers remote source. Resolving
        // it never opens a database.
        Function2 discoveryServersDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                DiscoveryServersRemoteSource discoveryRemoteSource = (DiscoveryServersRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(DiscoveryServersRemoteSource.class), null, null);
                return new DiscoveryServersUseCase(discoveryRemoteSource);
            }
        };
        Qualifier discoveryServersRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory discoveryServersFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(discoveryServersRoot, Reflection.getOrCreateKotlinClass(DiscoveryServersUseCase.class), null, discoveryServersDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(discoveryServersFactory);
        }
        // CheckSessionUserUseCase combines the ConnectedSessionManager with SessionUserService.
        Function2 checkSessionUserDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ConnectedSessionManager sessionRepository = (ConnectedSessionManager) scope.get(Reflection.getOrCreateKotlinClass(ConnectedSessionManager.class), null, null);
                SessionUserService userRepository = (SessionUserService) scope.get(Reflection.getOrCreateKotlinClass(SessionUserService.class), null, null);
                return new CheckSessionUserUseCase(sessionRepository, userRepository);
            }
        };
        Qualifier checkSessionUserRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory checkSessionUserFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(checkSessionUserRoot, Reflection.getOrCreateKotlinClass(CheckSessionUserUseCase.class), null, checkSessionUserDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(checkSessionUserFactory);
        }
        // Builds VerticalSelector from the ConnectedSessionManager, VerticalRepository and a
        // LogSink.
        Function2 verticalSelectorDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ConnectedSessionManager repository = (ConnectedSessionManager) scope.get(Reflection.getOrCreateKotlinClass(ConnectedSessionManager.class), null, null);
                VerticalRepository localCache = (VerticalRepository) scope.get(Reflection.getOrCreateKotlinClass(VerticalRepository.class), null, null);
                // The LogSink here is tracing.LogSink, written fully qualified. The unqualified
                // LogSink used elsewhere is the imported serialization.LogSink, a different key.
                tracing.LogSink progress = (tracing.LogSink) scope.get(Reflection.getOrCreateKotlinClass(tracing.LogSink.class), null, null);
                return new VerticalSelector(repository, localCache, progress);
            }
        };
        Qualifier verticalSelectorRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory verticalSelectorFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(verticalSelectorRoot, Reflection.getOrCreateKotlinClass(VerticalSelector.class), null, verticalSelectorDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(verticalSelectorFactory);
        }
        // VerticalFetcher pairs the vertical remote source with VerticalRepository, which resolves
        // to the VerticalDaoProvider binding.
        Function2 verticalFetcherDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                VerticalRemoteSource remoteSource = (VerticalRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(VerticalRemoteSource.class), null, null);
                VerticalRepository localCache = (VerticalRepository) scope.get(Reflection.getOrCreateKotlinClass(VerticalRepository.class), null, null);
                return new VerticalFetcher(remoteSource, localCache);
            }
        };
        Qualifier verticalFetcherRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory verticalFetcherFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(verticalFetcherRoot, Reflection.getOrCreateKotlinClass(VerticalFetcher.class), null, verticalFetcherDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(verticalFetcherFactory);
        }
        // SaveSessionUserUseCase takes the ConnectedSessionManager, SessionUserService and
        // AuthPreferences, in that order.
        Function2 saveSessionUserDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ConnectedSessionManager sessionRepository = (ConnectedSessionManager) scope.get(Reflection.getOrCreateKotlinClass(ConnectedSessionManager.class), null, null);
                SessionUserService userRepository = (SessionUserService) scope.get(Reflection.getOrCreateKotlinClass(SessionUserService.class), null, null);
                AuthPreferences sessionStore = (AuthPreferences) scope.get(Reflection.getOrCreateKotlinClass(AuthPreferences.class), null, null);
                return new SaveSessionUserUseCase(sessionRepository, userRepository, sessionStore);
            }
        };
        Qualifier saveSessionUserRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory saveSessionUserFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(saveSessionUserRoot, Reflection.getOrCreateKotlinClass(SaveSessionUserUseCase.class), null, saveSessionUserDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(saveSessionUserFactory);
        }
        // AutomatismFactory has no dependencies. StructureUpdater receives this singleton.
        Function2 automatismFactoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new AutomatismFactory();
            }
        };
        Qualifier automatismFactoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory automatismFactoryFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(automatismFactoryRoot, Reflection.getOrCreateKotlinClass(AutomatismFactory.class), null, automatismFactoryDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(automatismFactoryFactory);
        }
        // RefreshTokenUseCase combines the ConnectedSessionManager with the authentication remote
        // source.
        Function2 refreshTokenDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ConnectedSessionManager sessionRepository = (ConnectedSessionManager) scope.get(Reflection.getOrCreateKotlinClass(ConnectedSessionManager.class), null, null);
                AuthenticationRemoteSource authRemoteSource = (AuthenticationRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationRemoteSource.class), null, null);
                return new RefreshTokenUseCase(sessionRepository, authRemoteSource);
            }
        };
        Qualifier refreshTokenRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory refreshTokenFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(refreshTokenRoot, Reflection.getOrCreateKotlinClass(RefreshTokenUseCase.class), null, refreshTokenDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(refreshTokenFactory);
        }
        // LoginUseCase takes the authentication remote source, the ConnectedSessionManager and the
        // serialization LogSink.
        Function2 loginDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                AuthenticationRemoteSource authRemoteSource = (AuthenticationRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationRemoteSource.class), null, null);
                ConnectedSessionManager sessionRepository = (ConnectedSessionManager) scope.get(Reflection.getOrCreateKotlinClass(ConnectedSessionManager.class), null, null);
                LogSink logger = (LogSink) scope.get(Reflection.getOrCreateKotlinClass(LogSink.class), null, null);
                return new LoginUseCase(authRemoteSource, sessionRepository, logger);
            }
        };
        Qualifier loginRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory loginFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(loginRoot, Reflection.getOrCreateKotlinClass(LoginUseCase.class), null, loginDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(loginFactory);
        }
        // SessionUserProvider pairs the ConnectedSessionManager with AuthPreferences.
        Function2 sessionUserProviderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ConnectedSessionManager sessionManager = (ConnectedSessionManager) scope.get(Reflection.getOrCreateKotlinClass(ConnectedSessionManager.class), null, null);
                AuthPreferences authPreferences = (AuthPreferences) scope.get(Reflection.getOrCreateKotlinClass(AuthPreferences.class), null, null);
                return new SessionUserProvider(sessionManager, authPreferences);
            }
        };
        Qualifier sessionUserProviderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory sessionUserProviderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(sessionUserProviderRoot, Reflection.getOrCreateKotlinClass(SessionUserProvider.class), null, sessionUserProviderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionUserProviderFactory);
        }
        // SessionUserStateUseCase takes the ConnectedSessionManager and AuthPreferences.
        Function2 sessionUserStateDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ConnectedSessionManager sessionRepository = (ConnectedSessionManager) scope.get(Reflection.getOrCreateKotlinClass(ConnectedSessionManager.class), null, null);
                AuthPreferences sessionStore = (AuthPreferences) scope.get(Reflection.getOrCreateKotlinClass(AuthPreferences.class), null, null);
                return new SessionUserStateUseCase(sessionRepository, sessionStore);
            }
        };
        Qualifier sessionUserStateRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory sessionUserStateFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(sessionUserStateRoot, Reflection.getOrCreateKotlinClass(SessionUserStateUseCase.class), null, sessionUserStateDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionUserStateFactory);
        }
        // ReauthenticateUseCase takes the ConnectedSessionManager and the authentication remote
        // source, the same pair as RefreshTokenUseCase but in the opposite order from
        // LoginUseCase.
        Function2 reauthenticateDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ConnectedSessionManager sessionRepository = (ConnectedSessionManager) scope.get(Reflection.getOrCreateKotlinClass(ConnectedSessionManager.class), null, null);
                AuthenticationRemoteSource authRemoteSource = (AuthenticationRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationRemoteSource.class), null, null);
                return new ReauthenticateUseCase(sessionRepository, authRemoteSource);
            }
        };
        Qualifier reauthenticateRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory reauthenticateFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(reauthenticateRoot, Reflection.getOrCreateKotlinClass(ReauthenticateUseCase.class), null, reauthenticateDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(reauthenticateFactory);
        }
        // ResetPasswordUseCase needs only the authentication remote source, with no session state.
        Function2 resetPasswordDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                AuthenticationRemoteSource authRemoteSource = (AuthenticationRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationRemoteSource.class), null, null);
                return new ResetPasswordUseCase(authRemoteSource);
            }
        };
        Qualifier resetPasswordRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory resetPasswordFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(resetPasswordRoot, Reflection.getOrCreateKotlinClass(ResetPasswordUseCase.class), null, resetPasswordDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(resetPasswordFactory);
        }
        // Builds VerticalListLoader from the vertical remote source and the
        // ConnectedSessionManager.
        Function2 logoutDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                VerticalRemoteSource remoteSource = (VerticalRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(VerticalRemoteSource.class), null, null);
                ConnectedSessionManager repository = (ConnectedSessionManager) scope.get(Reflection.getOrCreateKotlinClass(ConnectedSessionManager.class), null, null);
                return new VerticalListLoader(remoteSource, repository);
            }
        };
        Qualifier logoutRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory logoutFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(logoutRoot, Reflection.getOrCreateKotlinClass(VerticalListLoader.class), null, logoutDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(logoutFactory);
        }
        // SessionUserBundlesUseCase combines SessionUserService with VerticalRepository.
        Function2 sessionUserBundlesDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SessionUserService userRepository = (SessionUserService) scope.get(Reflection.getOrCreateKotlinClass(SessionUserService.class), null, null);
                VerticalRepository verticalRepository = (VerticalRepository) scope.get(Reflection.getOrCreateKotlinClass(VerticalRepository.class), null, null);
                return new SessionUserBundlesUseCase(userRepository, verticalRepository);
            }
        };
        Qualifier sessionUserBundlesRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory sessionUserBundlesFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(sessionUserBundlesRoot, Reflection.getOrCreateKotlinClass(SessionUserBundlesUseCase.class), null, sessionUserBundlesDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionUserBundlesFactory);
        }
        // Builds SessionUserBundlesUseCase from SessionUserService and VerticalRepository.
        Function2 sessionAccountsDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SessionUserService userRepository = (SessionUserService) scope.get(Reflection.getOrCreateKotlinClass(SessionUserService.class), null, null);
                VerticalRepository verticalRepository = (VerticalRepository) scope.get(Reflection.getOrCreateKotlinClass(VerticalRepository.class), null, null);
                return new SessionUserBundlesUseCase(userRepository, verticalRepository);
            }
        };
        Qualifier sessionAccountsRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory sessionAccountsFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(sessionAccountsRoot, Reflection.getOrCreateKotlinClass(SessionUserBundlesUseCase.class), null, sessionAccountsDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionAccountsFactory);
        }
        // UpdateSessionUserInfoUseCase takes the session-user-info remote source, the
        // ConnectedSessionManager, SessionUserService and AuthPreferences. AppSynchronizer
        // receives it.
        Function2 updateSessionUserInfoDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SessionUserInfoRemoteSource remoteSource = (SessionUserInfoRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(SessionUserInfoRemoteSource.class), null, null);
                ConnectedSessionManager sessionRepository = (ConnectedSessionManager) scope.get(Reflection.getOrCreateKotlinClass(ConnectedSessionManager.class), null, null);
                SessionUserService userInfoRepository = (SessionUserService) scope.get(Reflection.getOrCreateKotlinClass(SessionUserService.class), null, null);
                AuthPreferences sessionStore = (AuthPreferences) scope.get(Reflection.getOrCreateKotlinClass(AuthPreferences.class), null, null);
                return new UpdateSessionUserInfoUseCase(remoteSource, sessionRepository, userInfoRepository, sessionStore);
            }
        };
        Qualifier updateSessionUserInfoRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory updateSessionUserInfoFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(updateSessionUserInfoRoot, Reflection.getOrCreateKotlinClass(UpdateSessionUserInfoUseCase.class), null, updateSessionUserInfoDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(updateSessionUserInfoFactory);
        }
        // Builds UpdateFirebaseKeyUseCase from the session-user-info remote source and the
        // serialization SessionStore.
        Function2 sessionUserInfoRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SessionUserInfoRemoteSource remoteSource = (SessionUserInfoRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(SessionUserInfoRemoteSource.class), null, null);
                SessionStore userInfo = (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
                return new UpdateFirebaseKeyUseCase(remoteSource, userInfo);
            }
        };
        Qualifier sessionUserInfoRepositoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory sessionUserInfoRepositoryFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(sessionUserInfoRepositoryRoot, Reflection.getOrCreateKotlinClass(UpdateFirebaseKeyUseCase.class), null, sessionUserInfoRepositoryDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionUserInfoRepositoryFactory);
        }
        // Builds ListItemImageLoader from the list remote source, ListItemRepository, the
        // 'attachments_storage' FileStorage and IdGenerator. CustomAppSync takes it as its fourth
        // argument.
        Function2 sessionLoginHandlerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ListRemoteSource remoteSource = (ListRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(ListRemoteSource.class), null, null);
                ListItemRepository listStore = (ListItemRepository) scope.get(Reflection.getOrCreateKotlinClass(ListItemRepository.class), null, null);
                FileStorage imageCache = (FileStorage) scope.get(Reflection.getOrCreateKotlinClass(FileStorage.class), new StringQualifier("attachments_storage"), null);
                IdGenerator dispatcher = (IdGenerator) scope.get(Reflection.getOrCreateKotlinClass(IdGenerator.class), null, null);
                return new ListItemImageLoader(remoteSource, listStore, imageCache, dispatcher);
            }
        };
        Qualifier sessionLoginHandlerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory sessionLoginHandlerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(sessionLoginHandlerRoot, Reflection.getOrCreateKotlinClass(ListItemImageLoader.class), null, sessionLoginHandlerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionLoginHandlerFactory);
        }
        // CustomAppDeps bundles the CustomAppSynchronizer and ConnectedSessionManager singletons.
        // The synchronizer is registered a few definitions below and resolved when CustomAppDeps
        // is first built.
        Function2<Scope, ParametersHolder, CustomAppDeps> customAppDepsDefinition = (scope, params) -> new CustomAppDeps((CustomAppSynchronizer) scope.get(Reflection.getOrCreateKotlinClass(CustomAppSynchronizer.class), null, null), (ConnectedSessionManager) scope.get(Reflection.getOrCreateKotlinClass(ConnectedSessionManager.class), null, null));
        Qualifier customAppDepsRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory customAppDepsFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(customAppDepsRoot, Reflection.getOrCreateKotlinClass(CustomAppDeps.class), null, customAppDepsDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(customAppDepsFactory);
        }
        // CustomAppsLoader combines the custom-app remote source with the ConnectedSessionManager.
        Function2 customAppsLoaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CustomAppRemoteSource remoteSource = (CustomAppRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(CustomAppRemoteSource.class), null, null);
                ConnectedSessionManager repository = (ConnectedSessionManager) scope.get(Reflection.getOrCreateKotlinClass(ConnectedSessionManager.class), null, null);
                return new CustomAppsLoader(remoteSource, repository);
            }
        };
        Qualifier customAppsLoaderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory customAppsLoaderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(customAppsLoaderRoot, Reflection.getOrCreateKotlinClass(CustomAppsLoader.class), null, customAppsLoaderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(customAppsLoaderFactory);
        }
        // CustomAppSynchronizer takes the custom-app remote source, CustomAppRepository and the
        // ConnectedSessionManager. CustomAppRepository resolves to the Room-backed binding below.
        Function2 customAppSynchronizerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CustomAppRemoteSource repository = (CustomAppRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(CustomAppRemoteSource.class), null, null);
                CustomAppRepository customAppRepository = (CustomAppRepository) scope.get(Reflection.getOrCreateKotlinClass(CustomAppRepository.class), null, null);
                ConnectedSessionManager connectedSessionManager = (ConnectedSessionManager) scope.get(Reflection.getOrCreateKotlinClass(ConnectedSessionManager.class), null, null);
                return new CustomAppSynchronizer(repository, customAppRepository, connectedSessionManager);
            }
        };
        Qualifier customAppSynchronizerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory customAppSynchronizerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(customAppSynchronizerRoot, Reflection.getOrCreateKotlinClass(CustomAppSynchronizer.class), null, customAppSynchronizerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(customAppSynchronizerFactory);
        }
        // CustomAppSync takes CustomAppResourceLoader, StructureLogoCollector,
        // SubmissionFilesUpdater and ListItemImageLoader. Koin fills each position by the cast
        // type.
        Function2 customAppSyncDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CustomAppResourceLoader database = (CustomAppResourceLoader) scope.get(Reflection.getOrCreateKotlinClass(CustomAppResourceLoader.class), null, null);
                StructureLogoCollector files = (StructureLogoCollector) scope.get(Reflection.getOrCreateKotlinClass(StructureLogoCollector.class), null, null);
                SubmissionFilesUpdater preferences = (SubmissionFilesUpdater) scope.get(Reflection.getOrCreateKotlinClass(SubmissionFilesUpdater.class), null, null);
                ListItemImageLoader resourceStore = (ListItemImageLoader) scope.get(Reflection.getOrCreateKotlinClass(ListItemImageLoader.class), null, null);
                return new CustomAppSync(database, files, preferences, resourceStore);
            }
        };
        Qualifier customAppSyncRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory customAppSyncFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(customAppSyncRoot, Reflection.getOrCreateKotlinClass(CustomAppSync.class), null, customAppSyncDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(customAppSyncFactory);
        }
        // Builds CustomAppRoomLocalSource from the StructuresDatabase and SessionManager.
        Function2 customAppRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                StructuresDatabase database = (StructuresDatabase) scope.get(Reflection.getOrCreateKotlinClass(StructuresDatabase.class), null, null);
                SessionManager settings = (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                return new CustomAppRoomLocalSource(database, settings);
            }
        };
        Qualifier customAppRepositoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        // Registered under the CustomAppRepository interface key. Requests for
        // CustomAppRoomLocalSource itself find no definition.
        SingleInstanceFactory customAppRepositoryFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(customAppRepositoryRoot, Reflection.getOrCreateKotlinClass(CustomAppRepository.class), null, customAppRepositoryDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(customAppRepositoryFactory);
        }
        // CustomAppResourceLoader takes CustomAppRepository and the CustomAppFileResolver
        // singleton registered near the top of the block.
        Function2 customAppResourceLoaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CustomAppRepository customAppRepository = (CustomAppRepository) scope.get(Reflection.getOrCreateKotlinClass(CustomAppRepository.class), null, null);
                CustomAppFileResolver urlResolver = (CustomAppFileResolver) scope.get(Reflection.getOrCreateKotlinClass(CustomAppFileResolver.class), null, null);
                return new CustomAppResourceLoader(customAppRepository, urlResolver);
            }
        };
        Qualifier customAppResourceLoaderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory customAppResourceLoaderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(customAppResourceLoaderRoot, Reflection.getOrCreateKotlinClass(CustomAppResourceLoader.class), null, customAppResourceLoaderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(customAppResourceLoaderFactory);
        }
        // Builds SubmissionLocationResolver from StructureRepository and the caching submission
        // repository.
        Function2 resourceLoaderDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                StructureRepository structureSource = (StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                CachingSubmissionRepository submissionStore = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                return new SubmissionLocationResolver(structureSource, submissionStore);
            }
        };
        Qualifier resourceLoaderRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory resourceLoaderFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(resourceLoaderRoot, Reflection.getOrCreateKotlinClass(SubmissionLocationResolver.class), null, resourceLoaderDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(resourceLoaderFactory);
        }
        // ResourceCache has no dependencies.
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
        // ListSyncer takes the list remote source, ListItemRepository, AuthPreferences, the
        // serialization LogSink and SessionManager. AppSynchronizer takes it.
        Function2<Scope, ParametersHolder, ListSyncer> listSyncerDefinition = (scope, params) -> new ListSyncer((ListRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(ListRemoteSource.class), null, null), (ListItemRepository) scope.get(Reflection.getOrCreateKotlinClass(ListItemRepository.class), null, null), (AuthPreferences) scope.get(Reflection.getOrCreateKotlinClass(AuthPreferences.class), null, null), (LogSink) scope.get(Reflection.getOrCreateKotlinClass(LogSink.class), null, null), (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null));
        Qualifier listSyncerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory listSyncerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(listSyncerRoot, Reflection.getOrCreateKotlinClass(ListSyncer.class), null, listSyncerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(listSyncerFactory);
        }
        // Builds ListRepository from the StructuresDatabase.
        Function2 listItemRepositoryDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                StructuresDatabase database = (StructuresDatabase) scope.get(Reflection.getOrCreateKotlinClass(StructuresDatabase.class), null, null);
                return new ListRepository(database);
            }
        };
        Qualifier listItemRepositoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        // Registered under the ListItemRepository interface. Every get(ListItemRepository) in the
        // block, from DerivedInfoBuilder to ListItemSerializer, receives this one ListRepository.
        SingleInstanceFactory listItemRepositoryFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(listItemRepositoryRoot, Reflection.getOrCreateKotlinClass(ListItemRepository.class), null, listItemRepositoryDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(listItemRepositoryFactory);
        }
        // ListItemSyncer combines the list remote source, ListItemRepository and the caching
        // submission repository.
        Function2 listItemSyncerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ListRemoteSource remoteSource = (ListRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(ListRemoteSource.class), null, null);
                ListItemRepository listStore = (ListItemRepository) scope.get(Reflection.getOrCreateKotlinClass(ListItemRepository.class), null, null);
                CachingSubmissionRepository listRepository = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                return new ListItemSyncer(remoteSource, listStore, listRepository);
            }
        };
        Qualifier listItemSyncerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory listItemSyncerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(listItemSyncerRoot, Reflection.getOrCreateKotlinClass(ListItemSyncer.class), null, listItemSyncerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(listItemSyncerFactory);
        }
        // ListItemSerializer depends only on ListItemRepository.
        Function2 listItemSerializerDefinition = new Function2() {
            @Override
            public final Object invoke(Object receiver, Object parameters) {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ListItemRepository listStore = (ListItemRepository) scope.get(Reflection.getOrCreateKotlinClass(ListItemRepository.class), null, null);
                return new ListItemSerializer(listStore);
            }
        };
        Qualifier listItemSerializerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory listItemSerializerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(listItemSerializerRoot, Reflection.getOrCreateKotlinClass(ListItemSerializer.class), null, listItemSerializerDefinition, singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(listItemSerializerFactory);
        }
        // The settings' database export and the table's missing-submissions count ask for these two.
        Function2<Scope, ParametersHolder, backup.BackupManager> backupManagerDefinition = (scope, params) -> new backup.BackupManager(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
        SwitchDelegate.createAndRegister(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(backup.BackupManager.class), null, backupManagerDefinition, singleton, CollectionsKt.emptyList()), module);
        // DerivedInfoCalculator, in submissions.derivedinfo, depends only on SubmissionRepository.
        // Its returned factory is discarded like the other late registrations.
        Function2<Scope, ParametersHolder, submissions.derivedinfo.DerivedInfoCalculator> derivedInfoDefinition = (scope, params) -> new submissions.derivedinfo.DerivedInfoCalculator((SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRepository.class), null, null));
        SwitchDelegate.createAndRegister(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(submissions.derivedinfo.DerivedInfoCalculator.class), null, derivedInfoDefinition, singleton, CollectionsKt.emptyList()), module);
        // The table's delete (DeleteSelectionCoroutine) asks for these two.
        Function2<Scope, ParametersHolder, submissions.derivedinfo.SubmissionPairBuilder> pairBuilderDefinition = (scope, params) -> new submissions.derivedinfo.SubmissionPairBuilder((SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRepository.class), null, null));
        SwitchDelegate.createAndRegister(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(submissions.derivedinfo.SubmissionPairBuilder.class), null, pairBuilderDefinition, singleton, CollectionsKt.emptyList()), module);
        // Fully qualified app.submission.relation.SubmissionRelationSync, which is not the
        // imported app.submission2 class, so it gets its own key. It takes SubmissionRepository
        // and the DeleteSubmissionRemoteUseCase singleton.
        Function2<Scope, ParametersHolder, app.submission.relation.SubmissionRelationSync> relationUnlinkDefinition = (scope, params) -> new app.submission.relation.SubmissionRelationSync((SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRepository.class), null, null), (DeleteSubmissionRemoteUseCase) scope.get(Reflection.getOrCreateKotlinClass(DeleteSubmissionRemoteUseCase.class), null, null));
        SwitchDelegate.createAndRegister(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.submission.relation.SubmissionRelationSync.class), null, relationUnlinkDefinition, singleton, CollectionsKt.emptyList()), module);
        // The search criterion rows (SubmissionSearchFieldItem) drop the stored values of removed value editors through it.
        Function2<Scope, ParametersHolder, search.UseCaseHolder> searchValuesDefinition = (scope, params) -> new search.UseCaseHolder((CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null));
        SwitchDelegate.createAndRegister(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(search.UseCaseHolder.class), null, searchValuesDefinition, singleton, CollectionsKt.emptyList()), module);
        // Publishing the module last means the field never holds a partly filled module. Any
        // exception earlier in the block aborts class initialization, and the field is never set.
        appModule = module;
    }
}
