/*
 * Runs one of several no-argument actions, chosen by an integer id, against one captured payload
 * that is cast to whatever that branch needs. Branches fetch DAOs or services, build a picture
 * icon, decide whether multiple-relation mode applies, create a process-wide component once under
 * a lock, lay out sync progress as contiguous ranges keyed by SyncStage, check whether a worker
 * pool has finished, and, by default, drive the passcode picker's entry flow. The passcode branch
 * changes the view model's fields and publishes events through its resultState holder.
 */
package app.data.local;

import android.content.Context;

import androidx.lifecycle.i0_2;

import app.background.SyncProgressItem;
import app.concurrent.Event;
import app.concurrent.WorkerPool;
import air.ui.actions.SessionUserRepository;
import app.editor.DuplicateSubmissionContinuation;
import app.editor.EditorConfiguration;
import app.editor.KoinViewModel;
import app.editor.fields.SeeMoreButtonItem;
import app.editor.form.EditorFragment;
import app.passcode.PassCodeMode;
import app.passcode.PassCodeStep;
import app.submission.ui.SubmissionListingViewModel;
import app.submission.ui.SubmissionPictureBindItem;
import app.sync.SyncStage;
import app.ui.callbacks.DispatchingCallback;
import app.ui.icons.IconFactory;

import com.elvotia.air.api.remote.DAAUserInfoRemoteSource;
import com.elvotia.air.base.HomeActivity;
import com.elvotia.air.core.entities.RelationConfig;
import com.elvotia.air.database.room.values.ValuesDatabase;
import com.elvotia.air.login.passcodepicker.PassCodePickerFragment;
import com.elvotia.air.login.passcodepicker.PasscodePickerEvent;
import com.elvotia.air.login.passcodepicker.PasscodePickerViewModel;
import com.elvotia.air.v2.base.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lambda holder: {@link #switchId} selects the body, {@link #payload} is the captured receiver.
 */
public final class DispatchingSupplier implements Function0<Object> {

    /**
     * Every id without its own case reaches the default passcode branch, which casts the payload
     * to PassCodePickerFragment.
     */
    public final int switchId;
    public final Object payload;

    public DispatchingSupplier(int switchId, Object payload) {
        this.switchId = switchId;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0: {
                // The DAO branches read straight from the payload's database on each call and keep
                // nothing themselves.
                return ((RoomStructureLocalSource) payload).database.getStructureDao();
            }
            case 1: {
                return ((SessionUserRepository) payload).database.getSessionUserDao();
            }
            case 2: {
                return ((ValuesDatabase) payload).getSubmissionSearchItemDao();
            }
            // Case 3 (the upload icon) is SubmissionItemBindItem's own lazy.
            case 4: {
                // Builds a new picture icon from the item's context on every call, so no icon
                // instance is shared between calls.
                D8.f_2 iconDrawable = new D8.f_2(((SubmissionPictureBindItem) payload).context);
                iconDrawable.e(g4.a_2.a_3.faw_picture_o);
                iconDrawable.i(new D8.h_2(12));
                return new I0.k<>(iconDrawable);
            }
            case 5: {
                SubmissionListingViewModel viewModel = (SubmissionListingViewModel) payload;
                RelationConfig relationConfig = viewModel.getRelationConfig();
                // True only when a relation config exists, it allows multiple values, and
                // relationStateLazy holds true; the lazy is read only if the first two checks
                // pass, and unboxing throws if it yields null.
                return relationConfig != null &&
                        relationConfig.isMultiple() &&
                        ((Boolean) viewModel.relationStateLazy.getValue()).booleanValue();
            }
            case 6: {
                HomeActivity activity = (HomeActivity) payload;
                B.d_2 component;
                // Lazily creates the shared instance once, preferring the application context
                synchronized (F6.d_2.class) {
                    // The null check sits inside the lock, so concurrent callers create the
                    // instance once and every later call reuses it.
                    if (F6.d_2.i == null) {
                        Context applicationContext = activity.getApplicationContext();
                        Context context = applicationContext != null ? applicationContext : activity;
                        B.d_2 inner = new B.d_2(context);
                        F6.d_2.i = new B.d_2(inner);
                    }
                    component = F6.d_2.i;
                }
                return (F6.b_2) ((G6.c_2) component.i).a();
            }
            // Case 7 (the editor's duplicate item) is EditorFragment's own menu action.
            case 8: {
                return DAAUserInfoRemoteSource.mainServicesOf((DAAUserInfoRemoteSource) payload);
            }
            case 9: {
                // Walks SyncStage in declaration order and gives each stage a range on one shared
                // scale that starts where the previous range ended and is weight times 10 long;
                // for example, weights 2 then 3 give start 0 size 20, then start 20 size 30.
                var stages = new ArrayList<SyncProgressItem>();
                SyncStage[] syncStages = SyncStage.values();
                for (int i = 0; syncStages.length > i; i++) {
                    // lastOrNull is null only for the first stage, which is why that stage starts
                    // at 0.
                    SyncProgressItem progressItem = CollectionsKt.lastOrNull(stages);
                    SyncStage stage = syncStages[i];
                    //Start index
                    int start = progressItem != null ? progressItem.start + progressItem.size : 0;
                    //Direct size
                    int size = stage.weight * 10;
                    //Label
                    int label;
                    // Labels are picked by ordinal, so these case numbers must follow SyncStage's
                    // declaration order; any ordinal above 12 throws.
                    switch (stage.ordinal()) {
                        case 0:
                            label = R.string.sync_progress_custom_app;
                            break;
                        case 1:
                            label = R.string.sync_progress_structure;
                            break;
                        case 2:
                            label = R.string.sync_progress_lists;
                            break;
                        case 3:
                            label = R.string.sync_progress_users;
                            break;
                        case 4:
                            label = R.string.sync_progress_submissions_upload;
                            break;
                        case 5:
                            label = R.string.sync_progress_submissions_assigned;
                            break;
                        case 6:
                            label = R.string.sync_progress_submissions_broadcast;
                            break;
                        case 7:
                            label = R.string.sync_progress_submissions_task;
                            break;
                        case 8:
                            label = R.string.sync_progress_map_layer;
                            break;
                        case 9:
                            label = R.string.sync_progress_resources;
                            break;
                        case 10:
                            label = R.string.sync_progress_data_calculations;
                            break;
                        case 11:
                            label = R.string.sync_progress_done;
                            break;
                        case 12:
                            label = R.string.sync_progress_done;
                            break;
                        default:
                            throw new O5.p_2();
                    }
                    stages.add(new SyncProgressItem(start, size, stage, label));
                }
                // The result holds the same items keyed by stage; LinkedHashMap keeps the stage
                // order, mapCapacity sizes the table so filling it needs no rehash, and the
                // capacity is never below 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(stages, 10));
                Map<SyncStage, SyncProgressItem> itemsByStage = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (SyncProgressItem item : stages) {
                    itemsByStage.put(item.stage, item);
                }
                return itemsByStage;
            }
            case 10: {
                WorkerPool pool = (WorkerPool) payload;
                // True once the completed counter equals the number of workers; an empty pool
                // whose counter is zero already counts as finished.
                return pool.workers.size() == pool.completed.get();
            }
            // Case 11 (the see-more text) is SeeMoreButtonItem's own lazy.
            default: {
                // Branches on passCodeMode: ordinal 0 runs the two-entry set-up flow, ordinal 1
                // publishes ShowInput with the typed value and the awaiting-confirm flag, and any
                // other ordinal throws.
                PassCodePickerFragment fragment = (PassCodePickerFragment) payload;
                PasscodePickerViewModel vm = fragment.getPassCodeViewModel();
                // The current value of typedPasscode is what is stored and compared as the passcode
                // here. A null value throws.
                String stateValue = (String) vm.typedPasscode.d();
                if (stateValue == null) {
                    throw new IllegalStateException("Should be instantiated");
                }

                PassCodeMode mode = vm.passCodeMode;
                if (mode == null) {
                    // An unset passCodeMode is reported as an uninitialized property; the throw
                    // after it is never reached, because this call always throws.
                    Intrinsics.throwUninitializedPropertyAccessException("passCodeMode");
                    throw null;
                }
                int ordinal = mode.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new O5.p_2();
                    }
                    // Mode 1 requires a user id on the view model; without one it throws before
                    // any event is published.
                    if (vm.userId == null) {
                        throw new IllegalStateException("Should have sessionUserId in ViewModel");
                    }
                    vm.resultState.l(
                            new Event<>(
                                    new PasscodePickerEvent.ShowInput(stateValue, vm.awaitingConfirm)));
                } else {
                    PassCodeStep step = (PassCodeStep) vm.stepState.d();
                    // On the first entry, the digit buffer and the typed text are cleared and the
                    // step is written as SECOND_PASS, which moves the next call on to the
                    // comparison branches below.
                    if (step == PassCodeStep.FIRST_PASS) {
                        // Keep the first entry and ask for it a second time
                        vm.enteredPasscode = stateValue;
                        vm.passcodeDigits.clear();
                        vm.typedPasscode.l("");
                        vm.stepState.l(PassCodeStep.SECOND_PASS);
                    } else if (Intrinsics.areEqual(vm.enteredPasscode, vm.typedPasscode.d())) {
                        //Check if equals
                        vm.resultState.l(new Event<>(new PasscodePickerEvent.ShowError(stateValue)));
                    } else {
                        vm.resultState.l(new Event<>(PasscodePickerEvent.Dismiss.INSTANCE));
                        vm.reset();
                    }
                }
                // Every branch that does not throw ends with Unit.
                return Unit.INSTANCE;
            }
        }
    }
}
