/*
 * Dispatches a single Function1 callback to one of many targets, chosen by a numeric id and acting
 * on one captured object, so one class can back observers and listeners across submission search,
 * structure selection, maps, code scanning, date and file fields and the login screens. The
 * constructor stores the id and the target. invoke switches on the id, casts both its argument and
 * the target to that branch's types, and then updates the target. Branches share only these two
 * fields and the local str. Any id from 17 upward, and any negative id, falls to the default
 * branch, which handles relation values.
 */
package app.submission.local;

import app.base.BaseActivity;
import app.bindings.DoMassDuplicateCoroutine;
import app.bindings.SubmissionListFragment;
import app.di2.RelationElementFieldItem;
import app.di2.RelationInnerValueCoroutine;
import app.editor.databinding.ScrollListBinding;
import app.editor.databinding.VerticalPickerBinding;
import app.editor.fields.SubmissionFieldEditor;
import app.editor.fields.file.BaseFileFieldEditor;
import app.editor.picker.TelbeNexAdapter;
import app.login.LoginNavigation;
import app.moment.ZonedMoment;
import app.submission.ui.SubmissionIndexListener;
import app.submission.ui.SubmissionInCountableRelationBindItem;
import app.telbenex.ActionClickListener;
import app.telbenex.MultiTypeHolder;
import app.telbenex.SelectableStructure;
import app.telbenex.StructureAdapter;
import app.telbenex.StructureDiffCallback;
import app.telbenex.StructureSelection;
import app.telbenex.StructureSelectorFragment;
import app.sync.SyncStage;
import app.ui.ContextUtilsKt;
import app.ui.FragmentKt;
import app.ui.StateKt;
import app.util.CommonUtils;
import verticals.VerticalAdapter;
import editor.fields2.DateField;
import editor.submissions.map.CreateClusterJob;
import editor.submissions.map.SubmissionMapFragment;
import editor.submissions.map.SubmissionMapViewModel;
import com.elvotia.air.core.entities.ListItem;
import com.elvotia.air.core.entities.MinimalStructure;
import com.elvotia.air.core.entities.SubmissionFilterComponentIdentifier;
import com.elvotia.air.core.entities.SubmissionFilterCompositionComponent;
import com.elvotia.air.core.entities.SubmissionItemFile;
import com.elvotia.air.core.entities.SubmissionItemRelation;
import com.elvotia.air.core.entities.SubmissionItemRelationValue;
import com.elvotia.air.core.entities.SubmissionItemString;
import com.elvotia.air.core.entities.SubmissionSearch;
import com.elvotia.air.editor.R;
import com.elvotia.air.editor.fields.base.scanner.CodeScannerActivity;
import com.elvotia.air.editor.fields.data.phone.PhoneFieldEditor;
import com.elvotia.air.editor.search.SubmissionSearchActivity;
import com.elvotia.air.editor.telbenex.TelbeNexFragment;
import com.elvotia.air.editor.submissions.SubmissionListingActivity;
import com.elvotia.air.login.LoginActivity;
import com.elvotia.air.login.companycode.CompanyCodeFragment;
import com.elvotia.air.login.customapppicker.CustomAppPickerFragment;
import com.elvotia.air.login.serverPicker.ServerPickerFragment;
import com.elvotia.air.login.verticalpicker.VerticalPickerFragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.i0_2;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * One class serves many callbacks. The id picks the branch, and the object must be of the type
 * that branch casts it to, or the cast throws ClassCastException. Every branch except 0 returns
 * kotlin.Unit.INSTANCE; branch 0 returns a String.
 */
public final class ActionHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Branch selector read by invoke. It is final and set only in the constructor, so an instance
     * runs the same branch on every call.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Captured receiver. Its runtime type must match the cast in the chosen branch; for example,
     * id 4 needs a SubmissionListingActivity and id 9 a CodeScannerActivity.
     */
    public final /* synthetic */ Object f$0;

    /**
     * Nothing is checked here, so a wrong id and target pairing only shows up later, as a failed
     * cast inside invoke.
     */
    public /* synthetic */ ActionHandler(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    /**
     * Each call takes one argument whose type depends on $r8$classId. Branch 14 never reads its
     * argument.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p02) {
        // Scratch value shared by branches: case 3 puts the observable's text in it and the
        // default branch puts a submission id in it. It starts as null, so a relation without a
        // usable id goes down the clearing path.
        String str = null;
        switch (this.$r8$classId) {
            case 0:
                String value = (String) p02;
                // Case 0 takes an SQL clause and returns either the clause as given or the result
                // of the call that passes it with "(" and ")". A null clause fails this check
                // before any identifier is read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "sqlClause");
                SubmissionFilterCompositionComponent submissionFilterCompositionComponent = (SubmissionFilterCompositionComponent) this.f$0;
                List<SubmissionFilterComponentIdentifier> identifiers = submissionFilterCompositionComponent.getIdentifiers();
                // An empty identifier list returns the clause unchanged. The instanceof test
                // always holds for a List, so in effect only emptiness is checked.
                if ((identifiers instanceof Collection) && identifiers.isEmpty()) {
                    return value;
                }
                Iterator<SubmissionFilterComponentIdentifier> it = identifiers.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // Reached when every identifier is a Criteria. For example, identifiers
                        // [Criteria, Criteria] return the clause unchanged.
                        return value;
                    }
                    // Only a clause that matches one of the identifiers is wrapped, once a non-criteria identifier is present
                    if (!(it.next() instanceof SubmissionFilterComponentIdentifier.Criteria)) {
                        // The identifiers are read again and mapped to their uuids, and the clause
                        // is then compared with every uuid, including those of Criteria entries.
                        // Example: uuids ["u1", "u2"] with clause "u2" take the parenthesised
                        // return, while clause "x" is returned as is.
                        Iterable identifiers2 = submissionFilterCompositionComponent.getIdentifiers();
                        // collectionSizeOrDefault uses the real size for a Collection and 10 only
                        // for other iterables, so the list is presized to the uuid count here.
                        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(identifiers2, 10));
                        Iterator it2 = identifiers2.iterator();
                        while (it2.hasNext()) {
                            arrayList.add(((SubmissionFilterComponentIdentifier) it2.next()).getUuid());
                        }
                        if (arrayList.contains(value)) {
                            return E1.x_2.g("(", value, ")");
                        }
                        return value;
                    }
                }
            case 1:
                SubmissionSearch searchItem = (SubmissionSearch) p02;
                int i3 = SubmissionSearchActivity.DEFAULT_VALUE;
                // Case 1 fails on a null search item. Otherwise it passes the search editor
                // destination id and two keyed pairs, the structure id and the search id, to the
                // search host.
                kotlin.jvm.internal.Intrinsics.checkNotNull(searchItem);
                ((Y0.i_2) ((SubmissionSearchActivity) this.f$0).searchHost.getValue()).m(R.id.submissionSearchEditorFragment, t0.c_2.b(new kotlin.Pair<>("STRUCTURE_ID_EXTRA", searchItem.getStructureId()), new kotlin.Pair<>("SEARCH_ID_ARG", searchItem.getSearchId())), null);
                return kotlin.Unit.INSTANCE;
            case 2:
                List structures = (List) p02;
                TelbeNexFragment.Companion companion = TelbeNexFragment.INSTANCE;
                TelbeNexFragment telbeNexFragment = (TelbeNexFragment) this.f$0;
                // Case 2 ignores a null list and leaves the screen as it was. Otherwise the empty
                // state is first hidden and is shown again only for an empty list.
                if (structures != null) {
                    telbeNexFragment.showEmptyState(false);
                    if (structures.isEmpty()) {
                        telbeNexFragment.showEmptyState(true);
                    } else if (structures.size() == 1) {
                        TelbeNexFragment.Listener listener = telbeNexFragment.listener;
                        if (listener != null) {
                            listener.onStructureSelected(((MinimalStructure) kotlin.collections.CollectionsKt.first(structures)).getStructureId());
                        }
                    } else {
                        // The adapter must be set before a list of two or more arrives; otherwise
                        // this throws an UninitializedPropertyAccessException naming
                        // structureAdapter.
                        TelbeNexAdapter telbeNexAdapter = telbeNexFragment.adapter;
                        if (telbeNexAdapter != null) {
                            telbeNexAdapter.structures = structures;
                            telbeNexAdapter.t();
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("structureAdapter");
                            throw null;
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.databinding.ObservableField observableField = (androidx.databinding.ObservableField) p02;
                Integer parsedCount = null;
                // Case 3 parses the count from the observable's text. A null field, null text, or
                // a null result from the parse call all give 0, so "4" gives 4 and an unparsed
                // value gives 0.
                int countIntValue = (observableField == null || (str = (String) observableField.n) == null || (parsedCount = Gc.m_2.O(str)) == null) ? 0 : parsedCount;
                SubmissionInCountableRelationBindItem submissionInCountableRelationBindItem = (SubmissionInCountableRelationBindItem) this.f$0;
                // The count is stored on the item before the index listener is told, and the
                // listener receives the same parsed value.
                submissionInCountableRelationBindItem.count = countIntValue;
                SubmissionIndexListener submissionIndexListener = submissionInCountableRelationBindItem.indexListener;
                if (submissionIndexListener != null) {
                    submissionIndexListener.onIndexChanged(submissionInCountableRelationBindItem.submission, countIntValue);
                }
                // Selection follows the count only in selection mode with an editable count. For
                // example, a count of 2 sets selectedFlag to true and 0 sets it to false. Outside
                // that mode the flag is left alone.
                if (submissionInCountableRelationBindItem.isSelectionMode && StateKt.getBooleanValue(submissionInCountableRelationBindItem.countEditable)) {
                    Boolean bool = Boolean.FALSE;
                    if (submissionInCountableRelationBindItem.count > 0) {
                        bool = Boolean.TRUE;
                    }
                    StateKt.setFlag(submissionInCountableRelationBindItem.selectedFlag, bool.booleanValue());
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                int i4 = SubmissionListingActivity.NO_FLAGS;
                SyncStage syncStage = (SyncStage) p02;
                // Case 4 ignores a null stage. On any other stage, pendingRefresh takes the
                // stage's boolean, including false.
                if (syncStage != null) {
                    boolean syncRunning = syncStage.a();
                    SubmissionListingActivity submissionListingActivity = (SubmissionListingActivity) this.f$0;
                    submissionListingActivity.pendingRefresh = syncRunning;
                    // pendingReload makes the sync snackbar show once. This branch only ever sets
                    // it to true, so it appears again only after other code clears the flag.
                    if (syncRunning && !submissionListingActivity.pendingReload) {
                        String string = submissionListingActivity.getString(R.string.sync_ongoing);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ContextUtilsKt.showSnackbarWithDefaults(submissionListingActivity, string, null, null, null, null, 30);
                        submissionListingActivity.pendingReload = true;
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                StructureSelection structureContainer = (StructureSelection) p02;
                StructureSelectorFragment structureSelectorFragment = (StructureSelectorFragment) this.f$0;
                // Case 5 requires a live binding and fails if the view is gone. The positive
                // button gets a new listener built with this selection, so a click acts on the
                // latest container.
                ScrollListBinding scrollListBinding = structureSelectorFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(scrollListBinding);
                scrollListBinding.positiveButton.setOnClickListener(new ActionClickListener(structureContainer, 0, structureSelectorFragment));
                StructureAdapter structureAdapter = (StructureAdapter) structureSelectorFragment.adapter.getValue();
                List<SelectableStructure> newStructures = structureContainer.structures;
                structureAdapter.getClass();
                // The diff callback is built from the adapter's old list and the new one, so the
                // structures field must be replaced only after this line. Assigning it first would
                // compare the new list with itself.
                androidx.recyclerview.widget.o_2.a(new StructureDiffCallback(structureAdapter.structures, newStructures), true).a(new MultiTypeHolder(structureAdapter, newStructures));
                structureAdapter.structures = newStructures;
                // If every structure is already selected, the button offers deselect all;
                // otherwise it offers select all.
                int i5 = structureContainer.allAreSelected ? R.string.fragment_structure_selector_deselect_all : R.string.fragment_structure_selector_select_all;
                ScrollListBinding scrollListBinding2 = structureSelectorFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(scrollListBinding2);
                scrollListBinding2.positiveButton.setText(structureSelectorFragment.J0(i5));
                return kotlin.Unit.INSTANCE;
            case 6:
                androidx.appcompat.app.d_2 it3 = (androidx.appcompat.app.d_2) p02;
                vb.j_2<Object>[] kPropertyArr = SubmissionListFragment.properties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it3, "it");
                SubmissionListFragment submissionListFragment = (SubmissionListFragment) this.f$0;
                submissionListFragment.getClass();
                // Case 6 only null-checks the dialog argument, then hands a
                // DoMassDuplicateCoroutine to the launcher with the fragment's view-model scope.
                Jc.f_2.b(CommonUtils.getViewModelScope(submissionListFragment), null, new DoMassDuplicateCoroutine(submissionListFragment, null), 3);
                return kotlin.Unit.INSTANCE;
            case 7:
                List list2 = (List) p02;
                vb.j_2<Object>[] kPropertyArr2 = SubmissionMapFragment.viewBindingProperties;
                SubmissionMapViewModel submissionMapViewModel = (SubmissionMapViewModel) ((kotlin.Lazy) ((SubmissionMapFragment) this.f$0).mapViewModel).getValue();
                // Case 7 fails on a null submission list. Otherwise a CreateClusterJob for that
                // list is started in the map view model's scope on the IO dispatcher.
                kotlin.jvm.internal.Intrinsics.checkNotNull(list2);
                submissionMapViewModel.getClass();
                V0.a_2 viewModelScope = i0_2.a(submissionMapViewModel);
                Qc.c_2 defaultDispatcher = Jc.N_2.a;
                Jc.f_2.b(viewModelScope, kotlinx.coroutines.Dispatchers.getIO(), new CreateClusterJob(submissionMapViewModel, list2, null), 2);
                return kotlin.Unit.INSTANCE;
            case 8:
                Throwable th = (Throwable) p02;
                int i6 = LoginActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNull(th);
                // Case 8 fails on a null throwable. Otherwise it passes the throwable to
                // BaseActivity.handleError with the login activity.
                BaseActivity.handleError((LoginActivity) this.f$0, th);
                return kotlin.Unit.INSTANCE;
            case 9:
                ListItem listItem = (ListItem) p02;
                if (listItem != null) {
                    CodeScannerActivity codeScannerActivity = (CodeScannerActivity) this.f$0;
                    // Every scanned name is put at the front of scannedValues, repeats included.
                    // The snackbar appears only when selectedIds.add reports a change, so scanning
                    // "A" twice adds two entries but normally shows one snackbar.
                    codeScannerActivity.scannedValues.add(0, listItem.getName());
                    if (codeScannerActivity.selectedIds.add(listItem.getName())) {
                        codeScannerActivity.showSnackbar(listItem.getName(), false);
                    }
                } else {
                    // A null item means the scanned code matched nothing, so the not-recognized
                    // message is shown with the true flag.
                    int i7 = CodeScannerActivity.DEFAULT_RESULT;
                    CodeScannerActivity codeScannerActivity2 = (CodeScannerActivity) this.f$0;
                    String string2 = codeScannerActivity2.getString(R.string.snackbar_id_not_recognized);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    codeScannerActivity2.showSnackbar(string2, true);
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                ZonedMoment zonedMoment = (ZonedMoment) p02;
                DateField dateField = (DateField) this.f$0;
                // For a date-only field, a non-null max date is moved to the start of its day. A
                // date-time field keeps the exact moment, and null clears the bound either way.
                if (dateField.dateTime) {
                    zonedMoment = zonedMoment;
                } else if (zonedMoment != null) {
                    zonedMoment = zonedMoment.startOfDay();
                }
                dateField.maxDate = zonedMoment;
                // Bounds are validated after maxDate is set and before the view refreshes, so the
                // refresh shows the checked bounds.
                DateField.validateBounds(dateField);
                dateField.refreshView(false);
                return kotlin.Unit.INSTANCE;
            case 11:
                List list3 = (List) p02;
                kotlin.jvm.internal.Intrinsics.checkNotNull(list3);
                // Case 11 fails on a null list. It does nothing for an empty list or before the
                // fragment has set hasInitialized.
                if (!list3.isEmpty() && ((CompanyCodeFragment) this.f$0).hasInitialized) {
                    Y0.G_2 navOptions = FragmentKt.navOptions;
                    Y0.i_2 navController = NavHostFragment.a_2.a((CompanyCodeFragment) this.f$0);
                    // Skip the current entry and find the closest previous entry that is not a graph
                    Iterator it4 = bb.u_2.X(navController.g).iterator();
                    if (it4.hasNext()) {
                        it4.next();
                    }
                    // If the back stack has only the current entry, this iterator is empty, so the
                    // search ends with obj set to null.
                    Iterator it5 = ((Fc.a_2) Fc.m_2.K(it4)).iterator();
                    Object obj;
                    do {
                        if (!it5.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it5.next();
                    } while (((Y0.f_2) obj).n instanceof Y0.C_2);
                    Y0.f_2 previousEntry = (Y0.f_2) obj;
                    T_2 savedStateHandle;
                    // If there is no earlier entry, or its saved-state handle is null, the servers
                    // are not stored under ARG_LOGIN_SERVERS. The final call on navController
                    // still runs in both cases.
                    if (previousEntry != null && (savedStateHandle = (T_2) previousEntry.w.getValue()) != null) {
                        savedStateHandle.c(list3, "ARG_LOGIN_SERVERS");
                    }
                    navController.o();
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                // Case 12 unboxes directly, so a null argument throws NullPointerException and
                // false does nothing. When true, it finishes login once loading is done, or
                // otherwise moves to the loading screen.
                if (((Boolean) p02).booleanValue()) {
                    CustomAppPickerFragment customAppPickerFragment = (CustomAppPickerFragment) this.f$0;
                    if (customAppPickerFragment.hasLoaded) {
                        LoginNavigation.finishLogin(customAppPickerFragment, true);
                    } else {
                        FragmentKt.navigate$default(customAppPickerFragment, com.elvotia.air.login.R.id.action_customAppPickerFragment_to_loadingScreenFragment, null, 6);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                SubmissionItemFile submissionItemFile = (SubmissionItemFile) p02;
                SubmissionFieldEditor fileFieldEditor = (BaseFileFieldEditor) this.f$0;
                int i8 = SubmissionFieldEditor.DEFAULT_VALUE;
                // Case 13 passes the file item to updateItem with true as the second argument. A
                // null item is not checked here and goes through as is.
                fileFieldEditor.updateItem(submissionItemFile, true);
                return kotlin.Unit.INSTANCE;
            case 14:
                // Case 14 resends the editor's current item to onItemChanged and does nothing
                // while no item is set.
                PhoneFieldEditor phoneFieldEditor = (PhoneFieldEditor) this.f$0;
                SubmissionItemString currentItem = phoneFieldEditor.currentItem;
                if (currentItem != null) {
                    phoneFieldEditor.onItemChanged(currentItem);
                }
                return kotlin.Unit.INSTANCE;
            case 15:
                List list4 = (List) p02;
                // Case 15 fails on a null list and moves to the custom app picker only when at
                // least one server is listed.
                kotlin.jvm.internal.Intrinsics.checkNotNull(list4);
                if (!list4.isEmpty()) {
                    FragmentKt.navigate$default((ServerPickerFragment) this.f$0, com.elvotia.air.login.R.id.action_serverPickerFragment_to_customAppPickerFragment, null, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 16:
                VerticalPickerBinding verticalPickerBinding = ((VerticalPickerFragment) this.f$0).binding;
                // Case 16 throws if the fragment's binding was never assigned.
                if (verticalPickerBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.e adapter = ((RecyclerView) verticalPickerBinding.verticalList).getAdapter();
                // If the list has no adapter, or one of another type, the branch returns without
                // doing anything.
                VerticalAdapter verticalAdapter = adapter instanceof VerticalAdapter ? (VerticalAdapter) adapter : null;
                if (verticalAdapter != null) {
                    VerticalAdapter.LoadingViewHolder loadingViewHolder = verticalAdapter.loadingViewHolder;
                    // Visibility 4 is View.INVISIBLE, so the progress view stays in the layout and
                    // only stops being drawn.
                    if (loadingViewHolder != null) {
                        // Hide the loading indicator after the failure
                        loadingViewHolder.progressView.setVisibility(4);
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                // The default branch looks only at the first relation value. A null relation, a
                // null or empty value list, or a null submission id all set relationLiveData to an
                // empty list. Any other id is handed to the launcher as a
                // RelationInnerValueCoroutine in the item's view-model scope.
                SubmissionItemRelation newVal = (SubmissionItemRelation) p02;
                List<SubmissionItemRelationValue> value2 = newVal != null ? newVal.getValue() : null;
                RelationElementFieldItem relationElementFieldItem = (RelationElementFieldItem) this.f$0;
                SubmissionItemRelationValue submissionItemRelationValue;
                if (value2 != null && (submissionItemRelationValue = (SubmissionItemRelationValue) kotlin.collections.CollectionsKt.firstOrNull(value2)) != null) {
                    str = submissionItemRelationValue.getSubmissionId();
                }
                if (str == null) {
                    StateKt.setValue(relationElementFieldItem.relationLiveData, kotlin.collections.CollectionsKt.emptyList());
                } else {
                    relationElementFieldItem.getClass();
                    Jc.f_2.b(CommonUtils.getViewModelScope(relationElementFieldItem), null, new RelationInnerValueCoroutine(relationElementFieldItem, str, null), 3);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
