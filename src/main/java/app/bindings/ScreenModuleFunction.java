/*
 * Packs several unrelated one-argument callbacks into one Function1 and picks one with the integer
 * variant at invoke time. The callbacks are a running-work check, two Koin module builders, a
 * page-to-widgets trimmer, an activity callback that does nothing, and a widget-target getter.
 * Each module builder gets a Koin Module and fills it in place. It wraps each BeanDefinition in a
 * singleton or factory instance holder and indexes it under its primary type. When the module's
 * createdAtStart flag is set, it also queues each singleton for eager creation. Every definition
 * sits in the root scope with a null qualifier, and one singleton is also indexed under
 * ViewHolderFactory.
 */
package app.bindings;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

import org.koin.core.module.Module;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.registry.ScopeRegistry;

import kotlin.Unit;

import android.location.Geocoder;

import app.cells.TableCellsViewModel;
import app.dialcode.DialCodeViewModel;
import app.di.DefinitionFactory;
import app.di.DependencyFactories;
import app.di.ExtraDefinitionFactory;
import app.editor.EditorConfigViewModel;
import app.editor.EditorPageViewModel;
import app.editor.EditorSubmissionLoader;
import app.editor.EditorUpdaterViewModel;
import app.editor.KoinViewModel;
import app.editor.LocationTracker;
import imagecell.ImageItemSaver;
import app.editor.list.SubmissionItemListSetter;
import app.editor.list.SubmissionItemListToggler;
import app.editor.location.ItemLocationUpdater;
import app.editor.location2.LocationFinder;
import app.editor.picker.TelbeNexViewModel;
import app.editor.relation.RelationRepository;
import app.editor.search.SubmissionSearchViewModel;
import app.fields.file.SignatureUploader;
import app.fields.file.SubmissionFileProxy;
import app.fieldscreen.FieldDedicatedScreenViewModel;
import app.auth.LoginUseCase;
import android.app.Activity;
import app.editor.listitem.ListProxy;
import pages.PagesRepository;
import org.koin.ext.KClassExtKt;
import app.search.fields.SubmissionSearchEditorViewModel;
import app.services.AppServices;
import app.telbenex.StructureSelectorViewModel;
import app.submission.number.SubmissionNumberIncrementer;
import app.submission.ui.SubmissionListingViewModel;
import app.submission.ui.SubmissionRelationViewModel;
import app.submission.ui.SubmissionStatusViewModel;
import app.submission.ui.SubmissionViewFactory;
import app.submission.ui.TaskStructureIdLoader;
import app.submission.ui2.BooleanItemUpdater;
import app.submission3.SubmissionInformationViewModel;
import app.submissions.ui.ApiConfigStore;
import app.submissions.ui.SubmissionFilterResolver;
import app.submissions.ui.SubmissionFilterViewModel;
import date.DateItemSaver;
import app.submissions.ui2.SaveDurationUseCase;
import app.submissions.usecase.SubmissionListSyncer;
import app.submissions.usecase.SubmissionLiveDataLoader;
import app.ui.callbacks.PrefillValueResolver;
import app.ui.callbacks.StructureViewModel;
import app.ui.callbacks.SubmissionIdsViewModel;
import app.userpicker.UserPickerViewModel;
import app.viewmodel2.LoginViewModel;
import androidx.work.WorkInfo;

import kotlin.collections.CollectionsKt;

import com.elvotia.air.core.entities.CustomAppData;
import com.elvotia.air.core.entities.CustomAppScreen;
import com.elvotia.air.core.entities.CustomAppScreenPage;
import com.elvotia.air.core.entities.CustomAppScreenWidget;
import com.elvotia.air.editor.fields.data.lists.ListItemPickerViewModel;
import com.elvotia.air.editor.search.editor.SearchEditorState;
import com.google.android.gms.location.LocationRequest;

import di.AppModuleDefinitions;
import di.DataModuleDefinitions;
import di.FeatureDefinitions;
import di.FeatureModuleDefinitions;
import di.ModuleDefinition;
import di.ServiceDefinitions;
import di.StorageDefinitions;

import domain.sync.SubmissionApiHolder;
import domain.sync.SubmissionItemDeleter;
import domain.sync.SubmissionSynchronizer;

import editor.BooleanItemUpdaterProvider;
import editor.DateItemSaverProvider;
import editor.EditorViewModel;
import editor.ImageItemSaverProvider;
import editor.ItemLocationUpdaterProvider;
import editor.EditorViewModelProvider;
import editor.ListProxyProvider;
import editor.PageRepoFactory;
import editor.RelationLoaderProvider;
import editor.RelationRepositoryProvider;
import editor.SaveDurationUseCaseProvider;
import editor.ServiceBundleFactory;
import editor.ApiHolderProvider;
import editor.FileProxyProvider;
import editor.FilterResolverProvider;
import editor.ItemDeleterProvider;
import editor.ItemListSetterProvider;
import editor.ItemListTogglerProvider;
import editor.SubmissionLoaderProvider;
import editor.NumberIncrementerProvider;
import editor.TableConfigViewModelProvider;
import editor.SubmissionHolderProvider;
import editor.SynchronizerProvider;
import editor.TableCellsViewModelProvider;

import editor.fields.FieldFactory;
import editor.fields.FieldViewFactory;
import editor.fields.image.ImageViewModel;
import editor.search.result.SearchResultViewModel;
import editor.submissions.map.ClusterLiveDataHolder;
import editor.submissions.map.SubmissionLocationResolver;
import editor.submissions.map.SubmissionMapViewModel;
import editor.submissions.table.TableViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import serialization.LogSink;

import submission.RelationLoader;
import submission.SubmissionLoader;
import submission.SubmissionHolder;

import io.noties.markwon.Markwon;

import app.ui.fragments.ViewHolderFactory;

import kotlin.reflect.KClass;

/**
 * The int variant is the only field, so an instance keeps no state of its own between calls; the
 * module builders change only the Module they are given.
 */
public final class ScreenModuleFunction implements Function1 {
    /**
     * Values 0 to 4 pick a case below. Any other value, negatives included, falls to the
     * widget-target branch, which casts its argument to CustomAppScreenWidget.
     */
    public final int variant;

    /**
     * No range check happens here; any int is accepted and only takes effect when invoke runs.
     */
    public ScreenModuleFunction(int variant) {
        this.variant = variant;
    }

    /**
     * The result type depends on the branch: Boolean for 0, Unit for 1, 3 and 4, a list of widget
     * lists for 2, and the widget target otherwise. A caller must know which variant it holds
     * before casting the result.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts obj to its own expected type first, so a non-null argument of the
        // wrong type throws ClassCastException instead of getting a default.
        switch (this.variant) {
            case 0:
                {
                    WorkInfo element = (WorkInfo) obj;
                    // A null WorkInfo gives false rather than an exception, because the safe call
                    // yields a null state and null never equals RUNNING. Any other state, such as
                    // ENQUEUED or SUCCEEDED, also gives false.
                    return (element != null ? element.getState() : null) == WorkInfo.State.RUNNING;
                }
            case 1:
                {
                    Module module = (Module) obj;
                    // Fails at once on a null module, before any definition is built.
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // Singleton kind: Koin builds the instance on the first request and reuses it
                    // for every later one.
                    Kind singletonKind = Kind.Singleton;
                    // Both definitions below are tied to the root scope rather than to a custom
                    // scope.
                    Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                    // The ServiceDefinitions(5) object is the function Koin calls to build
                    // AppServices when it is first needed.
                    SingleInstanceFactory single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AppServices.class), null, new ServiceDefinitions(5), singletonKind, CollectionsKt.emptyList()), module);
                    // The flag belongs to the module and is read once for both singletons here, so
                    // either both go on the eager list or neither does.
                    boolean createdAtStart = module.get_createdAtStart();
                    if (createdAtStart) {
                        // Eager instances are built when Koin starts rather than on the first get,
                        // so a failing constructor shows up at startup.
                        module.getEagerInstances().add(single);
                    }
                    // Reusing the local is harmless, because the previous factory is already
                    // indexed in the module and needs no further reference.
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LogSink.class), null, new ModuleDefinition(5), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    // The Kotlin module DSL expects its builder lambda to return Unit.
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    CustomAppScreen screen = (CustomAppScreen) obj;
                    // A null screen is rejected before its pages are read.
                    Intrinsics.checkNotNullParameter(screen, "screen");
                    Iterable pages = screen.getPages();
                    // Presizes the result to the page count when pages is a Collection, falling
                    // back to a capacity of 10 otherwise. This affects only allocation, not the
                    // contents.
                    int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(pages, 10);
                    ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
                    // The result gets one entry per page, in page order, so index i of the result
                    // belongs to page i.
                    Iterator it = pages.iterator();
                    while (it.hasNext()) {
                        CustomAppScreenPage customAppScreenPage = (CustomAppScreenPage) it.next();
                        // Keeps only as many leading widgets as the page layout has entries. With
                        // 5 widgets and a layout list of 3, the page keeps widgets 0 to 2. With 2
                        // widgets and a layout of 3, take returns both without padding, and an
                        // empty layout gives an empty list.
                        arrayList.add(CollectionsKt.take(customAppScreenPage.getWidgets(), customAppScreenPage.getLayout().getLayout().size()));
                    }
                    // A screen with no pages yields an empty outer list.
                    return arrayList;
                }
            case 3:
                // Only checks that the activity is non-null; nothing else happens.
                Intrinsics.checkNotNullParameter((Activity) obj, "it");
                return Unit.INSTANCE;
            case 4:
                {
                    // Builds the screen module. Factory-kind definitions are handed to module.indexPrimaryType
                    // and never enter eagerInstances. Only the singleton-kind definitions below
                    // can be created eagerly.
                    Module module = (Module) obj;
                    // Same null guard as the first module builder; the module is filled in place
                    // and only Unit is returned.
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // Factory kind: Koin runs the builder again on every request, so no two
                    // requests share an instance through these definitions.
                    Kind factoryKind = Kind.Factory;
                    // Fetched once and shared by every definition in this module.
                    Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                    // For SubmissionListingViewModel, the builder passed here runs on each get, so
                    // separate holders of the view model get separate objects.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionListingViewModel.class), null, new ServiceDefinitions(8), factoryKind, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(StructureSelectorViewModel.class), null, new StorageDefinitions(9), factoryKind, CollectionsKt.emptyList())));
                    // From here on the singletons are built once on first request and cached by
                    // their SingleInstanceFactory.
                    Kind singletonKind = Kind.Singleton;
                    SingleInstanceFactory single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionLiveDataLoader.class), null, new AppModuleDefinitions(7), singletonKind, CollectionsKt.emptyList()), module);
                    // Read once into a local and reused for every singleton below, so a change to
                    // the module's flag after this point does not affect this build.
                    boolean createdAtStart = module.get_createdAtStart();
                    if (createdAtStart) {
                        // Every singleton in this builder goes through the same check, so with the
                        // flag set all of them are built at startup.
                        module.getEagerInstances().add(single);
                    }
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionListSyncer.class), null, new DataModuleDefinitions(9), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(TaskStructureIdLoader.class), null, new ExtraDefinitionFactory(10), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    // Factories and singletons are interleaved, but each is indexed under its own
                    // class, so the call order does not change which definition a lookup returns.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionFilterViewModel.class), null, new ServiceDefinitions(10), factoryKind, CollectionsKt.emptyList())));
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ApiConfigStore.class), null, new ModuleDefinition(10), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    // SubmissionRelationViewModel and SubmissionStatusViewModel below are both
                    // rebuilt per request.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionRelationViewModel.class), null, new FeatureDefinitions(10), factoryKind, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionStatusViewModel.class), null, new AppModuleDefinitions(9), factoryKind, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionListBuilder.class), null, new ServiceBundleFactory(), factoryKind, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionLocationResolver.class), null, new FeatureModuleDefinitions(10), factoryKind, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionMapViewModel.class), null, new ModuleDefinition(9), factoryKind, CollectionsKt.emptyList())));
                    // ClusterLiveDataHolder is a factory, so each resolver gets its own holder
                    // rather than a shared one.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ClusterLiveDataHolder.class), null, new StorageDefinitions(12), factoryKind, CollectionsKt.emptyList())));
                    // Single that is also bound to FragmentDescriptor as a secondary type
                    SingleInstanceFactory boundFactory = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionViewFactory.class), null, new DataModuleDefinitions(10), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        // The secondary binding reuses this factory, so one eager instance serves
                        // both lookup types.
                        module.getEagerInstances().add(boundFactory);
                    }
                    // The extra type under which the same singleton becomes resolvable.
                    KClass boundType = Reflection.getOrCreateKotlinClass(ViewHolderFactory.class);
                    BeanDefinition boundDefinition = boundFactory.getBeanDefinition();
                    // Appends ViewHolderFactory to the definition's secondary types. The
                    // definition started with an empty list, so afterwards the list holds only
                    // that type.
                    boundDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) boundDefinition.getSecondaryTypes(), boundType));
                    // The definition was created with a null qualifier, so this is null and the
                    // middle part of the key becomes the empty string.
                    Qualifier boundQualifier = boundDefinition.getQualifier();
                    StringBuilder builder = new StringBuilder();
                    builder.append(KClassExtKt.getFullName(boundType)).append(':');
                    // Builds the key as fullName:qualifier:scopeQualifier. Here that is
                    // app.ui.fragments.ViewHolderFactory, then an empty qualifier, then the string
                    // form of the root scope qualifier, so two colons sit next to each other.
                    String mappingKey = builder.append(boundQualifier != null ? boundQualifier.getValue() : "").append(':').append(boundDefinition.getScopeQualifier()).toString();
                    Intrinsics.checkNotNullExpressionValue(mappingKey, "toString(...)");
                    // Maps the key to the same SingleInstanceFactory, so a request for
                    // ViewHolderFactory and a request for SubmissionViewFactory return one shared
                    // instance. The key must match the format Koin builds when resolving, or the
                    // secondary lookup misses.
                    module.saveMapping(mappingKey, boundFactory);
                    // From here on many singletons use dedicated provider classes instead of
                    // numbered definition objects; the registration and eager-flag handling stay
                    // the same.
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionLoader.class), null, new SubmissionLoaderProvider(), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(RelationLoader.class), null, new RelationLoaderProvider(), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionHolder.class), null, new SubmissionHolderProvider(), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionSynchronizer.class), null, new SynchronizerProvider(), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionApiHolder.class), null, new ApiHolderProvider(), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionItemDeleter.class), null, new ItemDeleterProvider(), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionFilterResolver.class), null, new FilterResolverProvider(), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    // Each request for the editor view models and helpers in this run of factory
                    // definitions builds a new instance.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(EditorConfigViewModel.class), null, new DependencyFactories(11), factoryKind, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(EditorUpdaterViewModel.class), null, new DefinitionFactory(13), factoryKind, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(EditorPageViewModel.class), null, new ExtraDefinitionFactory(11), factoryKind, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LocationTracker.class), null, new ServiceDefinitions(11), factoryKind, CollectionsKt.emptyList())));
                    // KoinViewModel and the EditorViewModel registered further down use separate
                    // keys and separate builders, so resolving one never yields the other.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(KoinViewModel.class), null, new EditorViewModelProvider(), factoryKind, CollectionsKt.emptyList())));
                    // FieldViewFactory is shared across requests, while the FieldFactory just
                    // below is rebuilt on every request.
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(FieldViewFactory.class), null, new ModuleDefinition(11), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(FieldFactory.class), null, new ServiceDefinitions(7), factoryKind, CollectionsKt.emptyList())));
                    // LoginUseCase is a single shared instance, whereas LoginViewModel further
                    // down is a factory and is created per request.
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LoginUseCase.class), null, new ModuleDefinition(7), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(PrefillValueResolver.class), null, new FeatureDefinitions(7), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    // SearchEditorState is a singleton, so every consumer resolving it through
                    // this module gets the same object and whatever state it carries.
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SearchEditorState.class), null, new AppModuleDefinitions(6), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(EditorSubmissionLoader.class), null, new FeatureModuleDefinitions(7), factoryKind, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ImageViewModel.class), null, new DataModuleDefinitions(7), factoryKind, CollectionsKt.emptyList())));
                    // Built inline rather than by a definition class. Each request resolves
                    // CachingSubmissionRepository and SubmissionItemFetcher by type with no
                    // qualifier, and FileStorage only under the attachments_storage string
                    // qualifier. The parameters holder is ignored. If any of the three is not
                    // defined in a loaded module, the failure comes when this factory runs, not
                    // when the module is built.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(app.submissions.usecase2.DeleteImageFileDataUseCase.class), null, (kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.submissions.usecase2.DeleteImageFileDataUseCase>) (scope, params) -> new app.submissions.usecase2.DeleteImageFileDataUseCase(scope.get(Reflection.getOrCreateKotlinClass(app.structure.CachingSubmissionRepository.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(app.submission.filter.SubmissionItemFetcher.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(app.auth2.FileStorage.class), new org.koin.core.qualifier.StringQualifier("attachments_storage"), null)), factoryKind, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(TelbeNexViewModel.class), null, new DependencyFactories(8), factoryKind, CollectionsKt.emptyList())));
                    // EditorViewModel is indexed under its own class, separate from the
                    // KoinViewModel registered above.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(EditorViewModel.class), null, new DefinitionFactory(10), factoryKind, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ListItemPickerViewModel.class), null, new ExtraDefinitionFactory(8), factoryKind, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionIdsViewModel.class), null, new ModuleDefinition(8), factoryKind, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(StructureViewModel.class), null, new StorageDefinitions(10), factoryKind, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionSearchEditorViewModel.class), null, new FeatureDefinitions(8), factoryKind, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionSearchViewModel.class), null, new FeatureModuleDefinitions(8), factoryKind, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SearchResultViewModel.class), null, new DataModuleDefinitions(8), factoryKind, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(UserPickerViewModel.class), null, new DependencyFactories(9), factoryKind, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DialCodeViewModel.class), null, new DefinitionFactory(11), factoryKind, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionInformationViewModel.class), null, new ExtraDefinitionFactory(9), factoryKind, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, new ServiceDefinitions(9), factoryKind, CollectionsKt.emptyList())));
                    // The two table view models use dedicated provider classes but are still
                    // per-request factories.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(TableCellsViewModel.class), null, new TableCellsViewModelProvider(), factoryKind, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(TableViewModel.class), null, new TableConfigViewModelProvider(), factoryKind, CollectionsKt.emptyList())));
                    // The item-level updaters and savers from here through ImageItemSaver are all
                    // singletons, each built once and shared by every resolver.
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionNumberIncrementer.class), null, new NumberIncrementerProvider(), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(BooleanItemUpdater.class), null, new BooleanItemUpdaterProvider(), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DateItemSaver.class), null, new DateItemSaverProvider(), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SaveDurationUseCase.class), null, new SaveDurationUseCaseProvider(), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ItemLocationUpdater.class), null, new ItemLocationUpdaterProvider(), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionItemListSetter.class), null, new ItemListSetterProvider(), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionItemListToggler.class), null, new ItemListTogglerProvider(), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ImageItemSaver.class), null, new ImageItemSaverProvider(), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    // SignatureUploader and FieldDedicatedScreenViewModel are factories, so each
                    // resolver gets a fresh instance.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SignatureUploader.class), null, new StorageDefinitions(11), factoryKind, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(FieldDedicatedScreenViewModel.class), null, new FeatureDefinitions(9), factoryKind, CollectionsKt.emptyList())));
                    // Markwon is built once, on first use or at start when the flag is set, and
                    // reused after that.
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Markwon.class), null, new AppModuleDefinitions(8), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    // Geocoder, LocationFinder and LocationRequest below are singletons, so all
                    // their consumers share one object each.
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Geocoder.class), null, new FeatureModuleDefinitions(9), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LocationFinder.class), null, new DependencyFactories(10), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LocationRequest.class), null, new DefinitionFactory(12), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    // ListProxy, RelationRepository and SubmissionFileProxy below are shared
                    // singletons built by their provider classes.
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ListProxy.class), null, new ListProxyProvider(), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(RelationRepository.class), null, new RelationRepositoryProvider(), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    single = registerSingle(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionFileProxy.class), null, new FileProxyProvider(), singletonKind, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(single);
                    }
                    // PagesRepository is a factory, so every resolver receives a new repository
                    // from PageRepoFactory.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(PagesRepository.class), null, new PageRepoFactory(), factoryKind, CollectionsKt.emptyList())));
                    return Unit.INSTANCE;
                }
            default:
                // Reached by any variant outside 0 to 4; the widget's target is returned as is.
                return ((CustomAppScreenWidget) obj).getTarget();
        }
    }

    /** Koin's inlined `single` body: wraps the definition and indexes it in the module. */
    private static SingleInstanceFactory registerSingle(BeanDefinition definition, Module module) {
        // Wraps the definition so Koin keeps one instance after the first resolve.
        SingleInstanceFactory factory = new SingleInstanceFactory(definition);
        // Indexes only under the primary type's key; eager registration and secondary types are
        // left to the caller.
        module.indexPrimaryType(factory);
        // Returned so the caller can put it on eagerInstances or attach secondary types to its
        // definition.
        return factory;
    }
}
