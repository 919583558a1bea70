/*
 * Gathers many unrelated single-method callbacks into one class, so one instance can serve as
 * whichever interface a caller needs, and each method casts target to the type it expects. Only
 * onActivityResult and attachCompleter read kind, and its values mean different things in each.
 * For results, 0 stores a phone country code and any other value updates a table cell location.
 * For completers, 1, 2 and 4 have their own branches and every other value runs the torch branch.
 * The remaining methods ignore kind.
 */
package app.dispatch;

import app.cells.TableCellsViewModel;
import app.editor.location2.LocationFieldData;

import android.content.IntentSender;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import camera.CapturePipeline;
import camera.SessionController;

import capture.ChainedRequest;
import capture.RequestTracker;

import com.elvotia.air.editor.fields.base.textRecognition.TextRecognitionActivity;
import com.elvotia.air.editor.submissions.SubmissionListingActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;

import control.CaptureOptionsControl;

import editor.EditorFragment;

import io.sentry.L0_2;
import io.sentry.O_2;
import io.sentry.b0_2;
import io.sentry.c0_2;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

import logging.CameraLog;

import runnables.KindedRunnable;

import scheduling.ContextScheduler;

import scope.ScopeContext;

import surface.ClosableSurface;

import sync.SyncGuard;

import transport.TransportTarget;

// Callbacks shared by several screens and camera helpers; `kind` selects the variant
// for the activity-result and future-completer callbacks.
public final class MultiCallback implements ActivityResultCallback, CallbackToFutureAdapter.Resolver, AsyncFunction, OnFailureListener, SyncGuard.LockedBlock, b0_2.b_2, L0_2.a_2, OnCompleteListener<Object> {

    /**
     * The receiver for every method; its runtime type must match the interface method that is
     * called.
     */
    public final Object target;
    public final int kind;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object execute() {
        ContextScheduler owner = (ContextScheduler) target;
        // Every active context loaded from the store is scheduled again; null is returned because
        // the block produces no value.
        for (TransportTarget item : owner.store.loadActiveContexts()) {
            owner.scheduler.schedule(item, 1);
        }
        return null;
    }

    @Override
    public ListenableFuture apply(Object p0) throws InterruptedException, ExecutionException {
        // Blocks until the target future completes, then returns the future of the ChainedRequest
        // it produced; interruption or failure surfaces as the declared exceptions.
        return ((ChainedRequest) ((ListenableFuture) target).get()).getFuture();
    }

    @Override
    public void b(ScopeContext config) {
        ScopeContext build = new ScopeContext();
        O_2 owner = (O_2) target;
        owner.s(build);
    }

    @Override
    public void onActivityResult(Object p0) {
        Object receiver = target;
        int kind = this.kind;
        ActivityResult result = (ActivityResult) p0;
        switch (kind) {
            case 0: {
                // data stays null when the result has no intent or no extras, and that null is
                // still written, replacing any code stored earlier.
                String data = null;
                android.content.Intent intent = result.getData();
                if (intent != null) {
                    android.os.BaseBundle extras = intent.getExtras();
                    if (extras != null) {
                        data = extras.getString("COUNTRY_NAMECODE_EXTRA");
                    }
                }
                FieldStateRestorer this_ = (FieldStateRestorer) receiver;
                android.os.Bundle bundle = this_.state;
                bundle.putString("PHONE_FLAG_STATE_KEY", data);
                ((FieldStateRestorer.StateListener) this_.listener).onStateRestored();
                break;
            }
            default: {
                int i = SubmissionListingActivity.NO_FLAGS;
                android.content.Intent intent = result.getData();
                if (intent != null) {
                    String submissionId = intent.getStringExtra("EXTRA_LOCATION_ITEM_SUBMISSION_ID");
                    // Both the submission id and the field name are required; if either extra is
                    // missing, no cell is updated.
                    if (submissionId != null) {
                        String fieldName = intent.getStringExtra("EXTRA_LOCATION_ITEM_FIELD_NAME");
                        if (fieldName != null) {
                            String address = intent.getStringExtra("address");
                            // 1234.0 marks a missing coordinate
                            double latitude = intent.getDoubleExtra("latitude", 1234.0);
                            double longitude = intent.getDoubleExtra("longitude", 1234.0);
                            // Each sentinel becomes null on its own; for example, a latitude of
                            // 48.2 with no longitude yields LocationFieldData(address, 48.2,
                            // null).
                            Double latitudeValue = latitude == 1234.0 ? null : latitude;
                            Double longitudeValue = longitude == 1234.0 ? null : longitude;
                            LocationFieldData data = new LocationFieldData(address, latitudeValue, longitudeValue);
                            ((TableCellsViewModel) ((Lazy) ((SubmissionListingActivity) receiver).cellsViewModel).getValue()).updateLocation(submissionId, fieldName, data);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        KProperty<Object>[] propertyArr = TextRecognitionActivity.delegatedProperties;
        int i = com.elvotia.air.editor.R.string.activity_text_recognition_recognition_error;
        TextRecognitionActivity textRecognitionActivity = (TextRecognitionActivity) target;
        // Reports the failure through the activity's showError, using the text recognition error
        // string as the message.
        textRecognitionActivity.showError(e, i, false);
    }

    @Override
    public Object e() throws IOException {
        c0_2 imageProxy = (c0_2) target;
        return imageProxy.i.o0();
    }

    public void reopenIfOpened() {
        SessionController owner = (SessionController) target;
        // Checking the state and issuing requests under the controller's lock stops the state from
        // changing between the two; in any state other than OPENED nothing is sent.
        synchronized (owner.lock) {
            SessionController.State state = owner.state;
            SessionController.State openedState = SessionController.State.OPENED;
            if (state == openedState) {
                owner.issueRequests(owner.sessionConfig);
            }
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (kind) {
            case 1: {
                CaptureOptionsControl owner = (CaptureOptionsControl) target;
                // Completion is handed to the runnable, which runs on the control's executor, so
                // the future may still be pending when this returns.
                KindedRunnable task = new KindedRunnable(owner, 1, completer);
                owner.executor.execute(task);
                return "addCaptureRequestOptions";
            }
            // Only stores the completer, so the future stays pending until code holding the
            // tracker completes it.
            case 2: {
                ((RequestTracker) target).requestCompleter = completer;
                return "RequestCompleteFuture";
            }
            case 4: {
                ClosableSurface surface = (ClosableSurface) target;
                // The completer is written under the surface's lock so that threads reading it
                // under the same lock see it.
                synchronized (surface.lock) {
                    surface.closeCompleter = completer;
                }
                return "DeferrableSurface-close(" + target + ")";
            }
            default: {
                CapturePipeline.TorchFlashTask owner = (CapturePipeline.TorchFlashTask) target;
                // The future completes with null at once on both paths; when the torch is
                // required, enableTorch is called first and its outcome is not waited on.
                if (!owner.flashControl.isTorchRequired()) {
                    completer.set(null);
                } else {
                    CameraLog.log("Camera2CapturePipeline", "ScreenFlashTask#preCapture: enable torch");
                    owner.cameraControl.enableTorch(true);
                    completer.set(null);
                }
                return "EnableTorchInternal";
            }
        }
    }

    @Override
    public void onComplete(Task<Object> task) {
        EditorFragment owner = (EditorFragment) target;
        try {
            try {
                // getResult with ApiException.class rethrows a task failure of that type as a
                // checked ApiException; success goes straight on to the finally block.
                task.getResult(ApiException.class);
            } catch (ApiException rae) {
                // Status code 6: the user has to resolve the location settings.
                if (rae.getStatus().getStatusCode() == 6) {
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) rae;
                        // Starts the exception's resolution intent for a result under
                        // locationPermissionRequestCode, so the fragment's result handling
                        // receives the user's choice.
                        owner.startIntentSenderForResult(((ResolvableApiException) rae).getStatus().getResolution().getIntentSender(), owner.locationPermissionRequestCode, null, 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException sie) {
                    }
                }
            }
        } finally {
            // Runs whatever the task outcome, even when another exception propagates, and restarts
            // location updates only when the fragment's check returns true.
            if (owner.Q0()) {
                owner.getLocationViewModel().startLocationUpdates();
            }
        }
    }
}
