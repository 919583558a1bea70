/*
 * Runs one of several no-argument actions, chosen by an integer id fixed at construction, against
 * a single captured object. Each branch casts the payload to its own type and either returns
 * something built from it (a DAO, a view, a map-feature selector, a WorkManager, a service or
 * table name) or performs a side effect and returns Unit or true. The id and the payload must
 * agree, or the cast inside invoke fails with a ClassCastException. Nothing is cached, so every
 * call repeats its work.
 */
package app.data.local;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.i0_2;
import androidx.work.WorkManager;

import app.submission.derived.DerivedInfoBuilder;
import app.editor.fields.ValidationTriggerItem;
import editor.submissions.map.SubmissionMapFragment;
import editor.submissions.table.DeleteSelectionCoroutine;
import editor.submissions.table.TableViewModel;
import editor.submissions.table.TableFragment;
import app.editor.listitem.NoInlineListFieldItem;
import app.map.layers.MapLayerExecutors;
import app.map.layers.MapLayerFeatureSelector;
import app.submission.ui.SubmissionItemViewModel;
import app.ui.ThrottleKt;

import com.elvotia.air.api.remote.DAAAutomatismRemoteSource;
import com.elvotia.air.api.remote.DAAUserRemoteSource;
import com.elvotia.air.base.usecases.SyncWorker;
import com.elvotia.air.core.entities.RelationConfig;
import com.elvotia.air.core.entities.SubmissionItemRelationValue;
import com.elvotia.air.database.room.testdatabase.DatabaseBaseDao;
import com.elvotia.air.editor.R;
import com.elvotia.air.editor.fields.base.textRecognition.TextRecognitionActivity;
import com.elvotia.air.editor.search.SubmissionSearchPickerFragment;
import com.elvotia.air.editor.submissions.SubmissionListingActivity;
import com.elvotia.air.login.LoginActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Lambda holder: {@link #switchId} selects the body, {@link #payload} is the captured receiver.
 */
public final class ActionSupplier implements Function0<Object> {

    /**
     * Picks the branch in invoke; every id without a case of its own falls to the default branch,
     * which casts the payload to NoInlineListFieldItem.
     */
    public final int switchId;
    /**
     * The one captured receiver; its runtime type must match the cast made by the branch that
     * switchId selects.
     */
    public final Object payload;

    public ActionSupplier(int switchId, Object payload) {
        this.switchId = switchId;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0: {
                // Reads the structure-condition DAO from the source's database on every call and
                // does not keep it.
                return ((RoomStructureLocalSource) payload).database.getStructureConditionDao();
            }
            case 1: {
                // Finishes the host activity when one is attached
                Activity activity = ((SubmissionSearchPickerFragment) payload).getActivity();
                if (activity != null) {
                    activity.finish();
                }
                // Returns true even when no activity was attached and nothing was finished.
                return true;
            }
            // Case 2 (the item's status LiveData) is SubmissionItemBindItem's own lazy.
            case 3: {
                var activity = (SubmissionListingActivity) payload;
                // Without a relation config there is nothing to pass back, so the activity stays
                // open and Unit is returned.
                RelationConfig relationConfig = activity.getMainViewModel().getRelationConfig();
                if (relationConfig != null) {
                    final Fragment fragment =
                            activity.getSupportFragmentManager().findFragmentByTag("TABLE");
                    final TableFragment tableFragment = fragment instanceof TableFragment ?
                            (TableFragment) fragment :
                            null;
                    if (tableFragment != null) {
                        final TableViewModel tableConfigViewModel = tableFragment.getTableViewModel();
                        Iterable<SubmissionItemRelationValue> values = relationConfig.getSubmissionItem().getValue();
                        // Presizes the id list from the relation values, using 10 when the
                        // Iterable is not a Collection and has no known size.
                        ArrayList<String> submissionIds =
                                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
                        for (SubmissionItemRelationValue value : values) {
                            submissionIds.add(value.getSubmissionId());
                        }
                        // Hands the related submission ids to the table on the IO dispatcher
                        Jc.f_2.b(i0_2.a(tableConfigViewModel), Qc.b_2.o,
                                new DeleteSelectionCoroutine(tableConfigViewModel, null, submissionIds), 2);
                        // Reached only when both the relation config and the TABLE fragment were
                        // found.
                        activity.finishWithResult();
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Each call creates a new single-thread executor and pairs it with a Handler on
                // the main looper, giving the selector one background thread and a way back to the
                // main thread.
                ExecutorService service = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                var executors = new MapLayerExecutors(service, handler);
                return new MapLayerFeatureSelector((SubmissionMapFragment) payload, executors);
            }
            case 5: {
                // Drops the payload key from ThrottleKt.throttledKeys; removing a key that is not
                // there leaves the collection unchanged.
                ThrottleKt.throttledKeys.remove((String) payload);
                return Unit.INSTANCE;
            }
            case 6: {
                return DAAAutomatismRemoteSource.mainServicesOf((DAAAutomatismRemoteSource) payload);
            }
            case 7: {
                return DAAUserRemoteSource.serviceOf((DAAUserRemoteSource) payload);
            }
            case 8: {
                return DatabaseBaseDao.resolveTableName((DatabaseBaseDao) payload);
            }
            case 9: {
                // WorkManager is looked up from the worker's context on each call.
                WorkManager workManager = WorkManager.getInstance(((SyncWorker) payload).context);
                return workManager;
            }
            // Case 10 (the trigger count text) is ValidationTriggerItem's own lazy.
            case 11: {
                var activity = (LoginActivity) payload;
                // Navigation happens only when the activity has a navigator; the passcode picker
                // destination receives ARG_RECONNECT_STARTS_WITH_PASSCODE set to true.
                final var navController = activity.getNavigator();
                if (navController != null) {
                    navController.m(com.elvotia.air.login.R.id.passCodePickerFragment,
                            t0.c_2.b(new Pair<>("ARG_RECONNECT_STARTS_WITH_PASSCODE", Boolean.TRUE)),
                            null);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // The view is looked up by id on each call; findViewById returns null when the
                // layout has no view with that id.
                return ((TextRecognitionActivity) payload)
                        .findViewById(R.id.activity_text_recognition_preview_view);
            }
            default: {
                ((NoInlineListFieldItem) payload).updateView();
                return Unit.INSTANCE;
            }
        }
    }
}
