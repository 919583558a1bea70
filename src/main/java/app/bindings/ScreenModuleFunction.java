package app.bindings;

import Rd.BeanDefinition;
import Rd.Kind;

import Td.FactoryInstanceFactory;
import Td.InstanceFactory;
import Td.SingleInstanceFactory;

import Vd.Module;

import Xd.Qualifier;

import Yd.ScopeRegistry;

import ab.Unit;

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
import app.fieldscreen.LoginUseCase;
import app.host.HostActivity;
import app.editor.listitem.ListProxy;
import app.pages.PageRepository;
import app.runner.StringConcat;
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
import app.work.Element;

import bb.o_2;
import bb.u_2;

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

import editor.BooleanItemUpdaterDefinition;
import editor.DateItemSaverDefinition;
import editor.EditorViewModel;
import editor.ImageItemSaverDefinition;
import editor.ItemLocationUpdaterDefinition;
import editor.KoinViewModelDefinition;
import editor.ListProxyDefinition;
import editor.PageRepoFactory;
import editor.RelationLoaderDefinition;
import editor.RelationRepositoryDefinition;
import editor.SaveDurationUseCaseDefinition;
import editor.ServiceBundleFactory;
import editor.SubmissionApiHolderDefinition;
import editor.SubmissionFileProxyDefinition;
import editor.SubmissionFilterResolverDefinition;
import editor.SubmissionItemDeleterDefinition;
import editor.SubmissionItemListSetterDefinition;
import editor.SubmissionItemListTogglerDefinition;
import editor.SubmissionLoaderDefinition;
import editor.SubmissionNumberIncrementerDefinition;
import editor.SubmissionSearchViewModelDefinition;
import editor.SubmissionStoreDefinition;
import editor.SubmissionSynchronizerDefinition;
import editor.UserPickerViewModelDefinition;

import editor.fields.FieldFactory;
import editor.fields.FieldViewFactory;
import editor.fields.image.ImageViewModel;
import editor.search.result.SearchResultViewModel;
import editor.submissions.map.ClusterLiveDataHolder;
import editor.submissions.map.SubmissionLocationResolver;
import editor.submissions.map.SubmissionMapViewModel;
import editor.submissions.table.TableViewModel;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import nb.Function1;

import ob.Intrinsics;
import ob.Reflection;
import ob.ReflectionFactory;

import serialization.LogSink;

import submission.RelationLoader;
import submission.SubmissionLoader;
import submission.SubmissionStore;

import support.Singles;

import tasks.TaskRunner;

import ui.fragments.FragmentDescriptor;

import vb.KClass;

/**
 * One function object serves several unrelated callbacks. The int given to the constructor picks
 * the branch in invoke, and each branch casts the argument to its own type, so pairing a variant
 * with the wrong argument type fails with ClassCastException.
 */
public final class ScreenModuleFunction implements Function1 {
    /**
     * Variants 0 to 4 select the explicit cases. Any other value, negative ones included, falls
     * through to the widget target lookup.
     */
    public final int variant;

    public ScreenModuleFunction(int variant) {
        this.variant = variant;
    }

    @Override // nb.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    Element element = (Element) obj;
                    // A null element yields false instead of throwing. The result is true only
                    // when the state is RUNNING.
                    return (element != null ? element.state : null) == Element.State.RUNNING;
                }
            case 1:
                {
                    // Registers AppServices and then LogSink as singletons in the root scope, each
                    // with its own definition object.
                    Module module = (Module) obj;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    Kind singletonKind = Kind.Singleton;
                    ReflectionFactory reflection = Reflection.factory;
                    Qualifier rootScope = ScopeRegistry.rootScopeQualifier;
                    SingleInstanceFactory single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(AppServices.class), null, new ServiceDefinitions(5), singletonKind), module);
                    // The module flag is read once for this block. Each singleton joins
                    // eagerInstances only when it is set, in the same order it was registered.
                    boolean createdAtStart = module._createdAtStart;
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(LogSink.class), null, new ModuleDefinition(5), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Returns one list per page, in page order, so the outer list always has as
                    // many entries as the screen has pages. A screen with no pages gives an empty
                    // list.
                    CustomAppScreen screen = (CustomAppScreen) obj;
                    Intrinsics.checkNotNullParameter(screen, "screen");
                    Iterable pages = screen.getPages();
                    // This only sizes the backing list. When the pages iterable has no size to
                    // report, 10 is used instead.
                    int collectionSizeOrDefault = o_2.collectionSizeOrDefault(pages, 10);
                    ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
                    Iterator it = pages.iterator();
                    while (it.hasNext()) {
                        CustomAppScreenPage customAppScreenPage = (CustomAppScreenPage) it.next();
                        // take() receives the page's widgets and the size of its layout list. For
                        // example, 5 widgets and 3 layout entries pass 3. A page whose getLayout()
                        // or inner getLayout() is null throws here and stops the whole mapping.
                        arrayList.add(u_2.take(customAppScreenPage.getWidgets(), customAppScreenPage.getLayout().getLayout().size()));
                    }
                    return arrayList;
                }
            case 3:
                // Only the argument check happens here. The activity is not used and nothing else
                // changes.
                Intrinsics.checkNotNullParameter((HostActivity) obj, "it");
                return Unit.INSTANCE;
            case 4:
                {
                    // Builds the screen module. Factory-kind definitions are handed to module.b
                    // and never enter eagerInstances. Only the singleton-kind definitions below
                    // can be created eagerly.
                    Module module = (Module) obj;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    Kind factoryKind = Kind.Factory;
                    ReflectionFactory reflection = Reflection.factory;
                    Qualifier rootScope = ScopeRegistry.rootScopeQualifier;
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(SubmissionListingViewModel.class), null, new ServiceDefinitions(8), factoryKind)));
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(TableViewModel.class), null, new StorageDefinitions(9), factoryKind)));
                    Kind singletonKind = Kind.Singleton;
                    SingleInstanceFactory single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(SubmissionLiveDataLoader.class), null, new AppModuleDefinitions(7), singletonKind), module);
                    // The flag is read once, so every eager check in this block sees the same
                    // value even if the module field changes during registration.
                    boolean createdAtStart = module._createdAtStart;
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(SubmissionListSyncer.class), null, new DataModuleDefinitions(9), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(SubmissionViewFactory.class), null, new ExtraDefinitionFactory(10), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(SubmissionFilterViewModel.class), null, new ServiceDefinitions(10), factoryKind)));
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(ApiConfigStore.class), null, new ModuleDefinition(10), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(SubmissionRelationViewModel.class), null, new FeatureDefinitions(10), factoryKind)));
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(SubmissionStatusViewModel.class), null, new AppModuleDefinitions(9), factoryKind)));
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(ServiceBundle.class), null, new ServiceBundleFactory(), factoryKind)));
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(SubmissionMapViewModel.class), null, new FeatureModuleDefinitions(10), factoryKind)));
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(SubmissionLocationResolver.class), null, new ModuleDefinition(9), factoryKind)));
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(ClusterLiveDataHolder.class), null, new StorageDefinitions(12), factoryKind)));
                    // Single that is also bound to FragmentDescriptor as a secondary type
                    InstanceFactory boundFactory = Singles.register(new BeanDefinition<>(rootScope, reflection.b(TaskStructureIdLoader.class), null, new DataModuleDefinitions(10), singletonKind), module);
                    // Follows the same eager rule as the other singletons, and it happens before
                    // the extra type is attached.
                    if (createdAtStart) {
                        ((AbstractCollection) module.eagerInstances).add(boundFactory);
                    }
                    // FragmentDescriptor becomes a second type for the TaskStructureIdLoader
                    // singleton instead of getting a definition of its own.
                    KClass boundType = reflection.b(FragmentDescriptor.class);
                    BeanDefinition boundDefinition = boundFactory.beanDefinition;
                    // The appended type is recorded on the shared definition, so that definition
                    // lists both TaskStructureIdLoader and FragmentDescriptor.
                    boundDefinition.secondaryTypes = u_2.plus((Collection) boundDefinition.secondaryTypes, boundType);
                    Qualifier boundQualifier = boundDefinition.qualifier;
                    StringBuilder builder = new StringBuilder();
                    StringConcat.appendName(boundType, builder, ':');
                    // The key joins the FragmentDescriptor name, the definition's qualifier value
                    // (an empty string when the qualifier is null) and its scope qualifier,
                    // separated by ':'. It has to use the definition's own qualifier and scope for
                    // a lookup by the second type to match.
                    String mappingKey = builder.append(boundQualifier != null ? boundQualifier.value : "").append(':').append(boundDefinition.scopeQualifier).toString();
                    Intrinsics.checkNotNullExpressionValue(mappingKey, "toString(...)");
                    // The same factory object is stored under the second key, so both types
                    // resolve through one factory and share its single instance. Registering a
                    // separate singleton for FragmentDescriptor would create a second instance.
                    module.mappings.put(mappingKey, boundFactory);
                    // The rest of this block repeats the same singleton-then-eager-check pattern
                    // for each type.
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(SubmissionLoader.class), null, new SubmissionLoaderDefinition(), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(RelationLoader.class), null, new RelationLoaderDefinition(), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(SubmissionStore.class), null, new SubmissionStoreDefinition(), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(SubmissionSynchronizer.class), null, new SubmissionSynchronizerDefinition(), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(SubmissionApiHolder.class), null, new SubmissionApiHolderDefinition(), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(SubmissionItemDeleter.class), null, new SubmissionItemDeleterDefinition(), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(SubmissionFilterResolver.class), null, new SubmissionFilterResolverDefinition(), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    // Editor view models are factory-kind, so they are never queued for eager
                    // creation.
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(EditorConfigViewModel.class), null, new DependencyFactories(11), factoryKind)));
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(EditorUpdaterViewModel.class), null, new DefinitionFactory(13), factoryKind)));
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(EditorPageViewModel.class), null, new ExtraDefinitionFactory(11), factoryKind)));
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(EditorSubmissionLoader.class), null, new ServiceDefinitions(11), factoryKind)));
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(KoinViewModel.class), null, new KoinViewModelDefinition(), factoryKind)));
                    // FieldViewFactory is a singleton, while FieldFactory just below is
                    // factory-kind. Switching either kind changes whether callers share one
                    // instance.
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(FieldViewFactory.class), null, new ModuleDefinition(11), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(FieldFactory.class), null, new ServiceDefinitions(7), factoryKind)));
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(LoginUseCase.class), null, new ModuleDefinition(7), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(PrefillValueResolver.class), null, new FeatureDefinitions(7), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(SearchEditorState.class), null, new AppModuleDefinitions(6), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(LocationTracker.class), null, new FeatureModuleDefinitions(7), factoryKind)));
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(TelbeNexViewModel.class), null, new DataModuleDefinitions(7), factoryKind)));
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(StructureSelectorViewModel.class), null, new DependencyFactories(8), factoryKind)));
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(EditorViewModel.class), null, new DefinitionFactory(10), factoryKind)));
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(ListItemPickerViewModel.class), null, new ExtraDefinitionFactory(8), factoryKind)));
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(SubmissionIdsViewModel.class), null, new ModuleDefinition(8), factoryKind)));
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(StructureViewModel.class), null, new StorageDefinitions(10), factoryKind)));
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(DialCodeViewModel.class), null, new FeatureDefinitions(8), factoryKind)));
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(ImageViewModel.class), null, new FeatureModuleDefinitions(8), factoryKind)));
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(SubmissionSearchEditorViewModel.class), null, new DataModuleDefinitions(8), factoryKind)));
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(LoginViewModel.class), null, new DependencyFactories(9), factoryKind)));
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(TableCellsViewModel.class), null, new DefinitionFactory(11), factoryKind)));
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(SubmissionInformationViewModel.class), null, new ExtraDefinitionFactory(9), factoryKind)));
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(SearchResultViewModel.class), null, new ServiceDefinitions(9), factoryKind)));
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(UserPickerViewModel.class), null, new UserPickerViewModelDefinition(), factoryKind)));
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(SubmissionSearchViewModel.class), null, new SubmissionSearchViewModelDefinition(), factoryKind)));
                    // The item savers and updaters from here on are singletons and follow the
                    // eager rule.
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(SubmissionNumberIncrementer.class), null, new SubmissionNumberIncrementerDefinition(), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(BooleanItemUpdater.class), null, new BooleanItemUpdaterDefinition(), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(DateItemSaver.class), null, new DateItemSaverDefinition(), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(SaveDurationUseCase.class), null, new SaveDurationUseCaseDefinition(), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(ItemLocationUpdater.class), null, new ItemLocationUpdaterDefinition(), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(SubmissionItemListSetter.class), null, new SubmissionItemListSetterDefinition(), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(SubmissionItemListToggler.class), null, new SubmissionItemListTogglerDefinition(), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(ImageItemSaver.class), null, new ImageItemSaverDefinition(), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(SignatureUploader.class), null, new StorageDefinitions(11), factoryKind)));
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(FieldDedicatedScreenViewModel.class), null, new FeatureDefinitions(9), factoryKind)));
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(TaskRunner.class), null, new AppModuleDefinitions(8), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    // Geocoder, LocationFinder and LocationRequest are singletons, so every caller
                    // receives the same instance of each.
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(Geocoder.class), null, new FeatureModuleDefinitions(9), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(LocationFinder.class), null, new DependencyFactories(10), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(LocationRequest.class), null, new DefinitionFactory(12), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(ListProxy.class), null, new ListProxyDefinition(), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(RelationRepository.class), null, new RelationRepositoryDefinition(), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    single = Singles.register(new BeanDefinition<>(rootScope, reflection.b(SubmissionFileProxy.class), null, new SubmissionFileProxyDefinition(), singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(single);
                    }
                    // PageRepository is the last registration and is factory-kind. The block
                    // always returns Unit after registering everything.
                    module.b(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.b(PageRepository.class), null, new PageRepoFactory(), factoryKind)));
                    return Unit.INSTANCE;
                }
            default:
                // Any variant outside 0 to 4 treats the argument as a CustomAppScreenWidget.
                return CustomAppData.getWidgetTarget((CustomAppScreenWidget) obj);
        }
    }
}
