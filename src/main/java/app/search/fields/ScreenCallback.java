/*
 * Dispatches one single-argument callback to one of many screen behaviours, chosen by an integer
 * kind fixed at construction, and applies it to a target object stored alongside that kind. Each
 * call casts the target and the argument to the types its case expects and then acts on them. The
 * cases cover a wide range: screen titles, the upload spinner, filter chips and map layer syncing,
 * a dependency-module binding, error events, editor setup, drawing toolbar state, list adapters,
 * passcode titles and opening the plan screen. Neither kind nor target changes after construction,
 * so each instance always runs the same branch on the same object. Every branch returns
 * Unit.INSTANCE except case 11, which returns a built menu entry.
 */
package app.search.fields;

import sorting.SortComparator;

import common.ClassNames;
import common.DispatchRunnable;

import app.submission.ui.GroupStructureBindItem;
import app.submission.ui.SubmissionListingViewModel;
import submissions.SubmissionRowViewModel;

import app.proto.SwitchDelegate;

import coroutines.CoroutineLauncher;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KClass;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotia.air.base.HomeActivity;
import com.elvotia.air.core.entities.CustomAppScreenWidget;
import com.elvotia.air.core.entities.ListItem;
import com.elvotia.air.core.entities.MapLayerItem;
import com.elvotia.air.core.entities.MapLayerItemSettings;
import com.elvotia.air.core.entities.Page;
import com.elvotia.air.core.entities.Structure;
import com.elvotia.air.core.entities.SubmissionItem;
import com.elvotia.air.core.entities.SubmissionItemRelation;
import com.elvotia.air.core.entities.SubmissionSearch;
import com.elvotia.air.core.entities.SubmissionStatus;
import com.elvotia.air.editor.EditorActivity;
import com.elvotia.air.editor.R;
import com.elvotia.air.editor.fields.data.lists.ListItemPickerFragment;
import com.elvotia.air.editor.fields.data.lists.ListSelectionAdapter;
import com.elvotia.air.editor.fields.data.phone.CountryCodePickerActivity;
import com.elvotia.air.editor.search.editor.SubmissionSearchEditorFragment;
import com.elvotia.air.imageDrawing.ImageDrawingActivity;
import com.elvotia.air.login.customapppicker.CustomAppPickerFragment;
import com.elvotia.air.login.loading.LoadingScreenFragment;
import com.elvotia.air.login.passcodepicker.PassCodePickerFragment;
import com.elvotia.air.plan.PlanActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikepenz.iconics.view.IconicsButton;

import app.editor.databinding.FieldIncludeHeaderBinding;
import databinding.FilterContentBinding;
import databinding.FilterFragmentBinding;
import app.editor.databinding.SwitchableViewBinding;

import screens.HostActivity;
import app.submissions.ui.ItemClickListener;
import filters.StructureFilterFragment;
import app.ui.ColoredLabelFormatter;
import utils.FragmentTitleKt;
import app.ui.StateKt;
import app.ui.ThrottleKt;
import app.bindings.SubmissionListFragment;
import submission.SubmissionMode;
import editor.submissions.map.SubmissionMapFragment;
import app.map.layers.LayerRenderCallback;
import app.map.layers.MapLayerExecutors;
import app.map.layers.MapLayerFeatureSelector;
import app.map.bridge.MapDelegateWrapper;
import collectionutils.IterableUtils;
import collectionutils.ListUtils;
import layers.MapLayer;
import layers.MapLayerRenderer;
import geojson.GeoJsonLayerLoader;
import app.map.kml.KmlLayerLoader;
import app.dispatch3.DispatchLambda;
import app.ui.callbacks.CallbackDispatcher;
import modules.ModuleBuilder;
import callbacks.ReturnFieldFunction;
import beans.DefinitionEntry;
import beans.DefinitionKind;
import qualifiers.ScopeName;
import registry.CoreQualifiers;
import factories.SingletonProvider;
import reflection.ClassFactory;
import reflection.ReflectionHolder;
import app.concurrent.Event;
import app.concurrent.LabelFormatter;
import serialization.ApiException;
import app.base.BaseActivity;
import app.base.BaseApplication;
import app.navigation.SessionQuery;
import app.dispatch.FieldStateRestorer;
import app.dispatch.LambdaDispatcher;
import app.dispatch.ScannerLaunchHandler;
import app.submission.filter.CustomAppFilterBuilder;
import kotlin.text.StringsKt;
import app.editor.EditorConfiguration;
import editorconfig.EditorSubmissionViewModel;
import editorconfig.LoadSubmissionBlock;
import editorconfig.PageNavigationViewModel;
import editor.EditorBottomSheetCallback;
import editor.EditorFragment;
import editor.EditorMediatorInitializer;
import editor.PagePickerFragment;
import viewutils.ViewBindingAdapter;
import app.session.ActivityIntentHelper;
import scopes.ScopeUtils;
import scheduling.IoDispatcher;
import editor.drawing.DrawingOptions;
import editor.drawing.DrawingShape;
import drawingui.DrawingBinding;
import app.platform.ColorResolver;
import drawing.DrawingCanvas;
import drawing.PhotoEditorHolder;
import shapes.ShapeSettings;
import shapes.ShapeStyle;
import app.editor.fields.ActionCallback;
import app.editor.fields.TextBackedFieldEditor;
import login.customapp.CustomAppAdapter;
import loading.LoadingScreenActions;
import app.passcode.PassCodeMode;
import app.passcode.PassCodeStep;
import passcodeui.PassCodeBinding;
import app.editor.relation.RelationFieldItem;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * Each instance pairs one behaviour with one target. Only the constructing code decides that
 * pairing, so a target or argument of the wrong type for the kind shows up as a ClassCastException
 * on the first invoke, not at construction.
 */
public final class ScreenCallback implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 20 have their own case. Every other value,
     * negatives included, falls to the default branch, which opens the plan screen for a relation
     * field.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Its required type depends on kind: for example a
     * SubmissionSearchEditorFragment for 0, a SubmissionMapFragment for 6, a BaseApplication for 7
     * and a RelationFieldItem for the default.
     */
    public final Object target;

    public ScreenCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Casts obj to the argument type of the selected case. Cases 6, 8, 10, 12 and 13 treat a null
     * argument as nothing to do, or as a loading state, instead of failing. Cases 4, 7, 9, 11, 16,
     * 17 and the default reject null through a Kotlin null check.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Invalidates the options menu before changing the title, so the menu is rebuilt
                // for the newly emitted search.
                SubmissionSearch search = (SubmissionSearch) obj;
                HostActivity host = ((SubmissionSearchEditorFragment) this.target).v1();
                host.invalidateOptionsMenu();
                String name = search.getName();
                // A search without a name yet is titled with the localized new-search string. A
                // named search uses its own name unchanged.
                if (name == null) name = host.getResources().getString(R.string.fragment_search_editor_new_search);
                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                host.setTitle(name);
                return Unit.INSTANCE;
            case 1:
                SubmissionStatus submissionStatus = (SubmissionStatus) obj;
                SubmissionRowViewModel rowViewModel = (SubmissionRowViewModel) this.target;
                // A null upload flag counts as not uploading, so the spinner stays off until the
                // flag is first set.
                Boolean uploadingValue = (Boolean) rowViewModel.uploading.d();
                boolean isUploading = uploadingValue != null ? uploadingValue.booleanValue() : false;
                E_2 progress = (E_2) rowViewModel.getProgress();
                // The rotating animation resource is chosen only when uploading is true and the
                // status is SENDING. SENDING while not uploading, or any other status while
                // uploading, passes null instead.
                Integer animationRes = isUploading && submissionStatus == SubmissionStatus.SENDING ? Integer.valueOf(R.anim.rotate_infinite) : null;
                progress.l(animationRes);
                return Unit.INSTANCE;
            case 2:
                // The emitted list is handed to the listing view model's submissionsLiveData as it
                // is, with no filtering or copying here.
                List submissions = (List) obj;
                ((SubmissionListingViewModel) this.target).submissionsLiveData.i(submissions);
                return Unit.INSTANCE;
            case 3:
                // Rebuilds the structure filter chips from scratch on every emission: one chip per
                // structure, labelled with its name and wired to an ItemClickListener that gets
                // the chip group, the fragment and that structure.
                List<Structure> structures = (List) obj;
                StructureFilterFragment filterFragment = (StructureFilterFragment) this.target;
                FilterFragmentBinding filterBinding = filterFragment.binding;
                Intrinsics.checkNotNull(filterBinding);
                ViewGroup chipGroup = ((FilterContentBinding) filterBinding.content).structureFilter.chipGroup;
                // Clearing first keeps chips from a previous emission from piling up next to the
                // new ones when the list is emitted again.
                chipGroup.removeAllViews();
                Intrinsics.checkNotNull(structures);
                for (Structure structure : structures) {
                    // Inflated with attachToRoot false, so the chip can be labelled and given its
                    // listener before addView attaches it. A null root view is reported as a
                    // NullPointerException with the message rootView.
                    View chipView = LayoutInflater.from(filterFragment.x1()).inflate(R.layout.filter_structure_item, chipGroup, false);
                    if (chipView == null) throw new NullPointerException("rootView");
                    ((Chip) chipView).setText(structure.getName());
                    ((Chip) chipView).setOnClickListener(new ItemClickListener(chipGroup, filterFragment, structure, 0));
                    chipGroup.addView((Chip) chipView);
                }
                return Unit.INSTANCE;
            case 4:
                // A null name fails the parameter check before the group item's label state is
                // replaced.
                String newName = (String) obj;
                Intrinsics.checkNotNullParameter(newName, "name");
                StateKt.update(((GroupStructureBindItem) this.target).label, newName);
                return Unit.INSTANCE;
            case 5:
                // In selection mode, the relation items are applied only while bulk selection is
                // enabled: selection is switched on and the items are passed with false as the
                // second argument. In edition mode, the listing is filtered by them instead. Any
                // other mode type throws NoWhenBranchMatchedException.
                List relationItems = (List) obj;
                SubmissionMode submissionMode = ((SubmissionListFragment) this.target).getSubmissionViewModel().selectionMode;
                if (submissionMode instanceof SubmissionMode.SelectionMode) {
                    if (((SubmissionListFragment) this.target).getBulkViewModel().isSelectionEnabled()) {
                        ((SubmissionListFragment) this.target).enableSelection();
                        Intrinsics.checkNotNull(relationItems);
                        ((SubmissionListFragment) this.target).updateSelection(relationItems, false);
                    }
                } else {
                    if (!(submissionMode instanceof SubmissionMode.EditionMode)) throw new NoWhenBranchMatchedException();
                    SubmissionListingViewModel listingViewModel = ((SubmissionListFragment) this.target).getSubmissionViewModel();
                    Intrinsics.checkNotNull(relationItems);
                    listingViewModel.filterRelationItems(relationItems);
                }
                return Unit.INSTANCE;
            case 6:
                SubmissionMapFragment submissionMapFragment = (SubmissionMapFragment) this.target;
                // The count is reset to 0 before the null check, so a null emission leaves the
                // fragment reporting no active layers and touches nothing else.
                submissionMapFragment.activeLayerCount = 0;
                List<MapLayerItem> layerItems = (List) obj;
                if (layerItems != null) {
                    ((SubmissionMapFragment) this.target).activeLayerCount = layerItems.size();
                    FloatingActionButton mapTrace = ((SubmissionMapFragment) this.target).getBinding().mapTraceButton;
                    // The trace button is switched on whether any layer items exist at all,
                    // visible or hidden. This happens before the visibility filter below.
                    if (layerItems.isEmpty()) {
                        mapTrace.h(null, true);
                    } else {
                        mapTrace.n(null, true);
                    }
                    MapLayerFeatureSelector sharedViewModel = (MapLayerFeatureSelector) submissionMapFragment.featureSelector.getValue();
                    Context mapContext = ((SubmissionMapFragment) this.target).x1();
                    MapDelegateWrapper mapDelegateWrapper = ((SubmissionMapFragment) this.target).googleMap;
                    Intrinsics.checkNotNull(mapDelegateWrapper);
                    // Only items marked visible are rendered. For items A (visible, id 1) and B
                    // (hidden, id 2), selectableItems holds A and visibleIds holds 1.
                    ArrayList selectableItems = new ArrayList();
                    for (Object candidate : layerItems) {
                        if (((MapLayerItem) candidate).getVisible()) {
                            selectableItems.add(candidate);
                        }
                    }
                    sharedViewModel.getClass();
                    // The id list is sized from the filtered collection through IterableUtils,
                    // with 10 given as the fallback size.
                    ArrayList visibleIds = new ArrayList(IterableUtils.collectionSizeOrDefault(selectableItems, 10));
                    Iterator idIterator = selectableItems.iterator();
                    while (idIterator.hasNext()) {
                        visibleIds.add(Integer.valueOf(((MapLayerItem) idIterator.next()).getId()));
                    }
                    // Detach rendered layers that are no longer visible
                    LinkedHashMap renderedLayers = sharedViewModel.renderedLayers;
                    // Stale entries are first copied into a separate map, because removing from
                    // renderedLayers while iterating its own entry set would throw
                    // ConcurrentModificationException.
                    LinkedHashMap removedLayers = new LinkedHashMap();
                    // With rendered keys 1 and 2 and visibleIds holding only 1, only key 2 is
                    // collected and later detached and removed.
                    for (Map.Entry layerEntry : (Set<Map.Entry>) renderedLayers.entrySet()) {
                        if (!visibleIds.contains(layerEntry.getKey())) {
                            removedLayers.put(layerEntry.getKey(), layerEntry.getValue());
                        }
                    }
                    Iterator removedIterator = removedLayers.entrySet().iterator();
                    while (removedIterator.hasNext()) {
                        Map.Entry removedEntry = (Map.Entry) removedIterator.next();
                        MapLayer removedLayer = (MapLayer) removedEntry.getValue();
                        MapLayerRenderer removedListener = removedLayer.renderer;
                        // A stale layer without a renderer is just dropped from the map, with no
                        // detach call.
                        if (removedListener != null) {
                            removedLayer.detach(removedListener);
                        }
                        renderedLayers.remove(removedEntry.getKey());
                    }
                    // Load visible layers that are not rendered yet
                    ArrayList layersToLoad = new ArrayList();
                    // With rendered key 1 and visible items with ids 1 and 3, only item 3 is
                    // queued for loading, and item 1 keeps its existing layer untouched.
                    for (Object next : selectableItems) {
                        if (!renderedLayers.containsKey(Integer.valueOf(((MapLayerItem) next).getId()))) {
                            layersToLoad.add(next);
                        }
                    }
                    if (layersToLoad.isEmpty()) {
                        // When nothing new needs loading, no loader is built and control goes
                        // straight to the click listener setup.
                        sharedViewModel.clearSelection.getClass();
                    } else {
                        // One counter, starting at the number of layers in this batch, is shared
                        // by reference with every LayerRenderCallback the loop creates. For three
                        // new layers it starts at 3.
                        Ref.IntRef pendingCount = new Ref.IntRef();
                        pendingCount.element = layersToLoad.size();
                        Iterator loadIterator = layersToLoad.iterator();
                        while (loadIterator.hasNext()) {
                            MapLayerItem mapLayerItem = (MapLayerItem) loadIterator.next();
                            MapLayerExecutors mapLayerExecutors = sharedViewModel.executors;
                            Intrinsics.checkNotNullParameter(mapLayerItem, "item");
                            ExecutorService executorService = mapLayerExecutors.executor;
                            // Type ordinal 0 builds a GeoJSON loader and ordinal 1 a KML loader.
                            // Any other ordinal throws IllegalStateException, which also skips the
                            // remaining items and the click listener setup below.
                            int typeOrdinal = mapLayerItem.getType().ordinal();
                            Handler handler = mapLayerExecutors.mainHandler;
                            MapLayer mapLayer = null;
                            if (typeOrdinal != 0) {
                                if (typeOrdinal != 1) {
                                    throw new IllegalStateException("Unknown map layer format");
                                }
                                MapLayerItemSettings kmlSettings = mapLayerItem.getSettings();
                                String kmlFilepath = mapLayerItem.getFilepath();
                                // A missing file path becomes an empty string, so the loader is
                                // still built and any failure surfaces later, when the layer
                                // loads.
                                if (kmlFilepath == null) {
                                    kmlFilepath = "";
                                }
                                mapLayer = new KmlLayerLoader(mapContext, mapDelegateWrapper, kmlSettings, kmlFilepath, executorService, handler);
                            } else {
                                MapLayerItemSettings geoJsonSettings = mapLayerItem.getSettings();
                                String geoJsonFilepath = mapLayerItem.getFilepath();
                                // Same empty-string fallback as the KML branch.
                                if (geoJsonFilepath == null) {
                                    geoJsonFilepath = "";
                                }
                                Intrinsics.checkNotNullParameter(geoJsonSettings, "settings");
                                mapLayer = new GeoJsonLayerLoader(geoJsonFilepath, mapDelegateWrapper, geoJsonSettings, executorService, handler);
                            }
                            LayerRenderCallback layerRenderCallback = new LayerRenderCallback(sharedViewModel, mapLayerItem, mapLayer, mapContext, pendingCount);
                            MapLayerRenderer existingListener = mapLayer.renderer;
                            // A new layer with no renderer, or with one not yet loaded, is queued
                            // on the layer's own executor through a DispatchRunnable of kind 6.
                            // Otherwise the callback runs right away on this thread with TRUE.
                            if (existingListener == null || !existingListener.loaded) {
                                mapLayer.executor.execute(new DispatchRunnable(mapLayer, 6, layerRenderCallback));
                            } else {
                                layerRenderCallback.invoke(Boolean.TRUE);
                            }
                        }
                    }
                    // One DispatchLambda around the shared selector backs both the polyline and
                    // the circle click listeners, so clicks on either shape reach the same
                    // selector. Both listeners are set again on every non-null emission, even an
                    // empty one.
                    DispatchLambda dispatchLambda = new DispatchLambda(3, sharedViewModel);
                    EvaluateFormulasCoroutine evaluateFormulasCoroutine = new EvaluateFormulasCoroutine(3, dispatchLambda);
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(5, dispatchLambda);
                    mapDelegateWrapper.setOnPolylineClickListener(evaluateFormulasCoroutine);
                    mapDelegateWrapper.setOnCircleClickListener(callbackDispatcher);
                }
                return Unit.INSTANCE;
            case 7:
                // Registers the BaseApplication target in a dependency module as a root-scope
                // singleton for Application, then extends the same definition so it also resolves
                // as Context.
                ModuleBuilder module = (ModuleBuilder) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                ReturnFieldFunction definition = new ReturnFieldFunction((BaseApplication) this.target);
                DefinitionKind singletonKind = DefinitionKind.Singleton;
                ClassFactory classFactory = ReflectionHolder.factory;
                KClass applicationClass = classFactory.classOf(Application.class);
                ScopeName rootScope = CoreQualifiers.rootScope;
                // The provider built from this entry is kept, because the Context binding below
                // reuses it rather than creating a second instance.
                SingletonProvider provider = SwitchDelegate.createAndRegister(new DefinitionEntry<>(rootScope, applicationClass, null, definition, singletonKind), module);
                // The provider is added to the eager instances only when the module starts
                // eagerly. Otherwise it is left to be created when first requested.
                if (module.eagerStart) ((AbstractCollection) module.eagerInstances).add(provider);
                // Also bind the definition to Context
                KClass contextClass = classFactory.classOf(Context.class);
                DefinitionEntry definitionEntry = provider.definition;
                // Context is appended to the entry's secondary types, so the one singleton answers
                // requests for Application and for Context.
                definitionEntry.secondaryTypes = ListUtils.plus((Collection) definitionEntry.secondaryTypes, contextClass);
                ScopeName qualifier = definitionEntry.qualifier;
                StringBuilder keyBuilder = new StringBuilder();
                ClassNames.appendFullName(contextClass, keyBuilder, ':');
                // The mapping key is the text written by ClassNames.appendFullName for Context,
                // then the qualifier value, or an empty string when there is no qualifier, then a
                // colon and the scope name. The provider is stored under this key.
                String key = keyBuilder.append(qualifier != null ? qualifier.value : "").append(':').append(definitionEntry.scopeName).toString();
                Intrinsics.checkNotNullExpressionValue(key, "toString(...)");
                module.mappings.put(key, provider);
                return Unit.INSTANCE;
            case 8:
                // Only a non-null exception taken from the event through consume reaches
                // handleError on the activity. A null event and a null payload are both ignored.
                Event event = (Event) obj;
                if (event != null) {
                    ApiException exception = (ApiException) event.consume();
                    if (exception != null) {
                        BaseActivity.handleError((BaseActivity) this.target, exception);
                    }
                }
                return Unit.INSTANCE;
            case 9:
                // Dialog callback: after the null check on the dialog, the home activity issues
                // the select-user session query and then finishes itself, in that order.
                androidx.appcompat.app.d_2 dialog = (androidx.appcompat.app.d_2) obj;
                boolean active = HomeActivity.isActive;
                Intrinsics.checkNotNullParameter(dialog, "it");
                ((HomeActivity) this.target).handleSessionQuery(SessionQuery.SelectUserQuery.instance);
                ((HomeActivity) this.target).finish();
                return Unit.INSTANCE;
            case 10:
                // A null number is dropped silently. Any other value is forwarded unchanged to the
                // LambdaDispatcher target.
                Integer number = (Integer) obj;
                if (number != null) {
                    ((LambdaDispatcher) this.target).invoke(number);
                }
                return Unit.INSTANCE;
            case 11:
                // Builds a menu entry from the widget's label, translated through the builder's
                // translator, and its target. The icon value is kept only when the background is
                // null or empty and the icon type is absent or does not start with "image". For
                // example, no background with type "icon" keeps the value, while type "image/png"
                // or any background gives null.
                CustomAppScreenWidget widget = (CustomAppScreenWidget) obj;
                Intrinsics.checkNotNullParameter(widget, "it");
                return new CustomAppFilterBuilder.MenuEntry(LabelFormatter.format(widget.getLabel(), ((CustomAppFilterBuilder) this.target).translator), widget.getTarget(), (TextUtils.isEmpty(widget.getBackground()) && (widget.getMenuIconType() == null || !StringsKt.startsWith(widget.getMenuIconType(), "image", false))) ? widget.getMenuIconValue() : null);
            case 12:
                // With a configuration, its submission id is stored under SUBMISSION_ID_EXTRA in
                // savedExtras. A null configuration leaves the extras as they were.
                EditorConfiguration editorConfiguration = (EditorConfiguration) obj;
                if (editorConfiguration != null) {
                    ((EditorActivity) this.target).savedExtras.putString("SUBMISSION_ID_EXTRA", editorConfiguration.submission.getSubmissionId());
                } else {
                    int defaultIndex = EditorActivity.DEFAULT_INDEX;
                }
                return Unit.INSTANCE;
            case 13:
                // A non-null configuration sets up the whole editor. A null one only shows the
                // loading indicator and hides the list.
                EditorConfiguration configuration = (EditorConfiguration) obj;
                EditorFragment editorFragment = (EditorFragment) this.target;
                if (configuration != null) {
                    // The configuration is kept on the fragment, and its query mode, submission id
                    // and read-only flag are written into the state saver's bundle under fixed
                    // keys, so they can be restored later.
                    editorFragment.state = configuration;
                    FieldStateRestorer fieldStateRestorer = editorFragment.stateSaver;
                    fieldStateRestorer.state.putParcelable("EDITOR_QUERY_MODE_STATE_KEY", configuration.editorQuery);
                    fieldStateRestorer.state.putString("SUBMISSION_ID_STATE_KEY", configuration.submission.getSubmissionId());
                    fieldStateRestorer.state.putBoolean("READ_ONLY_STATE_KEY", configuration.readOnly);
                    FieldIncludeHeaderBinding headerBinding = editorFragment.binding;
                    Intrinsics.checkNotNull(headerBinding);
                    // Passes true only when the layout has exactly one page. For example, 1 page
                    // gives true, while 0 or 3 pages give false.
                    ViewBindingAdapter.setVisible(headerBinding.container, configuration.layout.getPages().size() == 1);
                    FragmentManager fragmentManager = editorFragment.D0();
                    fragmentManager.getClass();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                    // A new PagePickerFragment is put into the page picker container on every
                    // non-null emission.
                    PagePickerFragment pagePickerFragment = new PagePickerFragment();
                    transaction.d(R.id.fragment_editor_page_picker_fragment, pagePickerFragment, null, 1);
                    transaction.g();
                    FieldIncludeHeaderBinding sheetBinding = editorFragment.binding;
                    Intrinsics.checkNotNull(sheetBinding);
                    // The bottom sheet behaviour is taken from the same header container and
                    // stored on the fragment. A null result throws as an uninitialized property.
                    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.B(sheetBinding.container);
                    editorFragment.bottomSheetBehavior = bottomSheetBehavior;
                    if (bottomSheetBehavior == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                        throw null;
                    }
                    EditorBottomSheetCallback bottomSheetCallback = new EditorBottomSheetCallback(configuration, editorFragment);
                    Log.w("BottomSheetBehavior",
                            "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.");
                    // Every callback already on the sheet is cleared, including any added
                    // elsewhere, leaving EditorBottomSheetCallback as the only one. The logged
                    // warning describes exactly this side effect.
                    ArrayList sheetCallbacks = bottomSheetBehavior.i0;
                    sheetCallbacks.clear();
                    sheetCallbacks.add(bottomSheetCallback);
                    EditorSubmissionViewModel submissionViewModel = editorFragment.getSubmissionViewModel();
                    submissionViewModel.getClass();
                    // Starts loading the submission in a scope derived from the editor's view
                    // model, then records the configuration on that view model.
                    CoroutineLauncher.launch(i0_2.a(submissionViewModel), null, new LoadSubmissionBlock(submissionViewModel, null), 3);
                    submissionViewModel.configuration = configuration;
                    PageNavigationViewModel pageNavigationViewModel = editorFragment.getPageNavigationViewModel();
                    pageNavigationViewModel.getClass();
                    pageNavigationViewModel.configuration = configuration;
                    E_2 pages = pageNavigationViewModel.pages;
                    // Pages are published in the order given by a SortComparator of kind 2. The
                    // unsorted layout list is not published.
                    pages.l(ListUtils.sortedWith(configuration.layout.getPages(), new SortComparator(2)));
                    // Keep the current page, or fall back to the first one
                    E_2 currentPage = pageNavigationViewModel.currentPage;
                    Page page = (Page) currentPage.d();
                    // The current page is kept if one is already set. Otherwise it becomes the
                    // first sorted page, or null when no page list has been published. For
                    // example, no current page and sorted pages P1, P2 selects P1.
                    if (page == null) {
                        List pageList = (List) pages.d();
                        if (pageList != null) {
                            page = (Page) ListUtils.firstItem(pageList);
                        } else {
                            page = null;
                        }
                    }
                    currentPage.l(page);
                    // Navigation is refreshed only after both the page list and the current page
                    // have been set.
                    pageNavigationViewModel.updateNavigation();
                    ActivityIntentHelper activityIntentHelper = editorFragment.intentHelper;
                    if (activityIntentHelper != null) {
                        // When an intent helper exists, fine and coarse location permissions are
                        // requested, with a ScannerLaunchHandler holding this configuration as the
                        // result handler. Without a helper, this step is skipped.
                        activityIntentHelper.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, new ScannerLaunchHandler(editorFragment, 1, configuration));
                    }
                    // Editor mediator setup runs on the IO dispatcher within the fragment's
                    // lifecycle scope.
                    CoroutineLauncher.launch(ScopeUtils.lifecycleScope(editorFragment), IoDispatcher.INSTANCE, new EditorMediatorInitializer(editorFragment, configuration, null), 2);
                } else {
                    FieldIncludeHeaderBinding loadingBinding = editorFragment.binding;
                    Intrinsics.checkNotNull(loadingBinding);
                    // 0 is View.VISIBLE and 8 is View.GONE, so the spinner shows while the list is
                    // taken out of the layout until a configuration arrives.
                    loadingBinding.loadingIndicator.setVisibility(0);
                    FieldIncludeHeaderBinding loadingBinding2 = editorFragment.binding;
                    Intrinsics.checkNotNull(loadingBinding2);
                    loadingBinding2.recyclerList.setVisibility(8);
                }
                return Unit.INSTANCE;
            case 14:
                // Syncs the toolbar icons and the drawing canvas with the newly emitted options.
                // Each access to the binding and to photoEditor repeats a check that throws if
                // that property has not been set yet.
                DrawingOptions drawingOptions = (DrawingOptions) obj;
                ImageDrawingActivity imageDrawingActivity = (ImageDrawingActivity) this.target;
                DrawingBinding colorBinding = imageDrawingActivity.binding;
                if (colorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageButton) colorBinding.toolbar.colorButton).setImageTintList(drawingOptions.color == ColorResolver.getColor(imageDrawingActivity, com.elvotia.air.imageDrawing.R.color.white) ? null : ColorStateList.valueOf(drawingOptions.color));
                DrawingBinding thicknessBinding = imageDrawingActivity.binding;
                if (thicknessBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                float thickness = drawingOptions.thickness;
                ((ImageButton) thicknessBinding.toolbar.thicknessButton).setImageResource(thickness == imageDrawingActivity.smallThickness ? com.elvotia.air.imageDrawing.R.drawable.ic_thickness_thin : thickness == imageDrawingActivity.mediumThickness ? com.elvotia.air.imageDrawing.R.drawable.ic_thickness_medium : com.elvotia.air.imageDrawing.R.drawable.ic_thickness_thick);
                DrawingBinding shapeBinding = imageDrawingActivity.binding;
                if (shapeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                IconicsButton shapeButton = (IconicsButton) shapeBinding.toolbar.shapeButton;
                DrawingShape shape = drawingOptions.shape;
                // Shape ordinals 0 to 3 map to the pencil, circle, square and line icons. Any
                // other ordinal throws NoWhenBranchMatchedException.
                int shapeOrdinal = shape.ordinal();
                String shapeIcon;
                if (shapeOrdinal != 0) {
                    if (shapeOrdinal != 1) {
                        if (shapeOrdinal != 2) {
                            if (shapeOrdinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            shapeIcon = "{faw-window_minimize}";
                        } else {
                            shapeIcon = "{faw-square_o}";
                        }
                    } else {
                        shapeIcon = "{faw-circle_thin}";
                    }
                } else {
                    shapeIcon = "{faw-pencil}";
                }
                shapeButton.setText(shapeIcon);
                // Eraser mode only turns on the drawing and eraser flags of the canvas, if one
                // exists. The shape builder keeps its earlier color, size and style, and the
                // canvas visibility is left alone.
                if (drawingOptions.useEraser) {
                    PhotoEditorHolder photoEditorHolder = imageDrawingActivity.photoEditor;
                    if (photoEditorHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                        throw null;
                    }
                    DrawingCanvas drawingView = photoEditorHolder.drawingView;
                    if (drawingView != null) {
                        drawingView.drawingEnabled = true;
                        drawingView.eraserEnabled = true;
                    }
                } else {
                    int color = drawingOptions.color;
                    PhotoEditorHolder brushEditorHolder = imageDrawingActivity.photoEditor;
                    if (brushEditorHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                        throw null;
                    }
                    DrawingCanvas brushView = brushEditorHolder.drawingView;
                    if (brushView != null) {
                        brushView.drawingEnabled = true;
                        brushView.eraserEnabled = false;
                        // 0 is View.VISIBLE, so brush mode shows the canvas again as well as
                        // turning the eraser off.
                        brushView.setVisibility(0);
                    }
                    PhotoEditorHolder shapeEditorHolder = imageDrawingActivity.photoEditor;
                    if (shapeEditorHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                        throw null;
                    }
                    ShapeSettings shapeBuilder = imageDrawingActivity.shapeBuilder;
                    // The activity's shared shape builder is changed in place: color, thickness
                    // and a style from the same ordinal mapping as the icons. It is then handed to
                    // the canvas when one exists.
                    shapeBuilder.color = color;
                    shapeBuilder.size = thickness;
                    int styleOrdinal = shape.ordinal();
                    ShapeStyle shapeStyle;
                    if (styleOrdinal != 0) {
                        if (styleOrdinal != 1) {
                            if (styleOrdinal != 2) {
                                if (styleOrdinal != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                shapeStyle = ShapeStyle.Line.INSTANCE;
                            } else {
                                shapeStyle = ShapeStyle.Square.INSTANCE;
                            }
                        } else {
                            shapeStyle = ShapeStyle.Circle.INSTANCE;
                        }
                    } else {
                        shapeStyle = ShapeStyle.Pencil.INSTANCE;
                    }
                    shapeBuilder.style = shapeStyle;
                    DrawingCanvas shapeView = shapeEditorHolder.drawingView;
                    if (shapeView != null) {
                        shapeView.setCurrentShapeBuilder(shapeBuilder);
                    }
                }
                return Unit.INSTANCE;
            case 15:
                // Each text change is parsed into an item, and text that yields null is ignored. A
                // parsed item goes to ThrottleKt.debounceByThread with 500 ms and the item's
                // unique id as arguments, wrapped in an ActionCallback of kind 0.
                String currentText = (String) obj;
                TextBackedFieldEditor textBackedFieldEditor = (TextBackedFieldEditor) this.target;
                SubmissionItem parsedItem = textBackedFieldEditor.parseItem(currentText);
                if (parsedItem != null) {
                    ThrottleKt.debounceByThread(500L, parsedItem.getUniqueId(), new ActionCallback(textBackedFieldEditor, parsedItem, 0));
                }
                return Unit.INSTANCE;
            case 16:
                // A null list throws. An empty list leaves the RecyclerView as it is, so no
                // adapter or layout manager gets installed.
                List customApps = (List) obj;
                Intrinsics.checkNotNull(customApps);
                if (!customApps.isEmpty()) {
                    CustomAppPickerFragment customAppPickerFragment = (CustomAppPickerFragment) this.target;
                    SwitchableViewBinding switchableBinding = customAppPickerFragment.binding;
                    if (switchableBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CustomAppAdapter customAppAdapter = new CustomAppAdapter(customApps, customAppPickerFragment);
                    RecyclerView recyclerView = (RecyclerView) switchableBinding.secondContainer;
                    recyclerView.setAdapter(customAppAdapter);
                    customAppPickerFragment.x1();
                    // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the items are
                    // not laid out in reverse.
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                    recyclerView.i(new androidx.recyclerview.widget.p_2(recyclerView.getContext(), 1));
                    recyclerView.setHasFixedSize(true);
                }
                return Unit.INSTANCE;
            case 17:
                // selectable becomes true as soon as any item has an image. For example, an item
                // without and one with an image gives true, and an empty list gives false. A null
                // list passes the scan but then fails the parameter check below.
                List listItems = (List) obj;
                ListItemPickerFragment.Factory factory = ListItemPickerFragment.factory;
                // True when at least one item has an image
                boolean hasImage = false;
                if (listItems != null) {
                    for (Object listItem : listItems) {
                        if (((ListItem) listItem).getHasImage()) {
                            hasImage = true;
                            break;
                        }
                    }
                }
                ListSelectionAdapter listSelectionAdapter = (ListSelectionAdapter) this.target;
                listSelectionAdapter.selectable = hasImage;
                Intrinsics.checkNotNullParameter(listItems, "<set-?>");
                // The adapter's item list is replaced with the emitted list itself, not a copy
                // made here.
                listSelectionAdapter.items = listItems;
                listSelectionAdapter.t();
                return Unit.INSTANCE;
            case 18:
                // Only true moves on from the loading screen, with false passed along. False does
                // nothing, and a null Boolean throws on unboxing.
                if (((Boolean) obj).booleanValue()) {
                    LoadingScreenActions.proceed((LoadingScreenFragment) this.target, false);
                }
                return Unit.INSTANCE;
            case 19:
                // Returns the picked country's i field under COUNTRY_NAMECODE_EXTRA with result
                // code -1, which is Activity.RESULT_OK, then closes the picker.
                com.hbb20.a_2 country = (com.hbb20.a_2) obj;
                int noResult = CountryCodePickerActivity.NO_RESULT;
                Intent intent = new Intent();
                intent.putExtra("COUNTRY_NAMECODE_EXTRA", country.i);
                ((CountryCodePickerActivity) this.target).setResult(-1, intent);
                ((CountryCodePickerActivity) this.target).finish();
                return Unit.INSTANCE;
            case 20:
                // The second pass always uses the re-enter title. Any other step uses the creation
                // title in PASSCODE_CREATION mode and the input title in every other mode, and
                // throws if the mode has not been set.
                PassCodeStep passCodeStep = (PassCodeStep) obj;
                PassCodePickerFragment passCodePickerFragment = (PassCodePickerFragment) this.target;
                int titleRes;
                if (passCodeStep == PassCodeStep.SECOND_PASS) {
                    titleRes = com.elvotia.air.login.R.string.fragment_passcode_picker_title_reenter;
                } else {
                    PassCodeMode passCodeMode = passCodePickerFragment.getPassCodeViewModel().passCodeMode;
                    if (passCodeMode == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("passCodeMode");
                        throw null;
                    }
                    titleRes = passCodeMode == PassCodeMode.PASSCODE_CREATION
                            ? com.elvotia.air.login.R.string.fragment_passcode_picker_creation_title
                            : com.elvotia.air.login.R.string.fragment_passcode_picker_input_title;
                }
                FragmentTitleKt.setTitle(passCodePickerFragment, titleRes);
                PassCodeBinding passCodeBinding = passCodePickerFragment.binding;
                if (passCodeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialButton skipMask = passCodeBinding.skipMask;
                // Skipping is only offered on the first pass of a passcode creation
                boolean showSkip = true;
                // For example, FIRST_PASS in creation mode shows the skip button, while FIRST_PASS
                // in another mode, or any other step, hides it.
                if (passCodeStep == PassCodeStep.FIRST_PASS) {
                    PassCodeMode firstPassMode = passCodePickerFragment.getPassCodeViewModel().passCodeMode;
                    if (firstPassMode == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("passCodeMode");
                        throw null;
                    }
                    if (firstPassMode != PassCodeMode.PASSCODE_CREATION) {
                        showSkip = false;
                    }
                } else {
                    showSkip = false;
                }
                ColoredLabelFormatter.setVisible(skipMask, showSkip);
                return Unit.INSTANCE;
            default:
                // Opens the plan screen for the relation field, with the field label as its title.
                // The related submission id and field name are sent as extras, each null when the
                // field has no relation value.
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                Intent planIntent = new Intent(context, (Class<?>) PlanActivity.class);
                planIntent.putExtra("PLAN_ACTIVITY_TITLE", ((RelationFieldItem) this.target).field.getLabel());
                SubmissionItemRelation submissionRelation = (SubmissionItemRelation) ((RelationFieldItem) this.target).value;
                planIntent.putExtra("PLAN_ACTIVITY_SUBMISSION_ID", submissionRelation != null ? submissionRelation.getSubmissionId() : null);
                SubmissionItemRelation fieldRelation = (SubmissionItemRelation) ((RelationFieldItem) this.target).value;
                planIntent.putExtra("PLAN_ACTIVITY_RELATION_FIELD_ID", fieldRelation != null ? fieldRelation.getFieldName() : null);
                ActivityIntentHelper relationIntentHelper = ((RelationFieldItem) this.target).intentHelper;
                if (relationIntentHelper != null) {
                    // Started for result with request code 8747 and the field item as the last
                    // argument. When the field has no intent helper, the built intent is simply
                    // dropped.
                    relationIntentHelper.startForResult(planIntent, 8747, null, (RelationFieldItem) this.target);
                }
                return Unit.INSTANCE;
        }
    }
}
