/*
 * Routes callbacks from many unrelated listener interfaces through one class: each interface
 * method casts target to the type it expects, and the methods shared by several callers switch on
 * kind to pick a branch. Camera image-reader events, activity and permission results, a map tap
 * and a shape click, a startup crash-marker check, an HTTP upload, a registration reply bundle and
 * a capture-session start each run in their own method. No state is shared between them beyond the
 * two final fields. A caller must pair kind with a target of the matching type, because each
 * branch casts target without checking it and a mismatch fails with ClassCastException.
 */
package app.ui.callbacks;

import E.Q_2;

import G.B_2;
import G.C_2;
import G.q_2;

import H.D0_2;
import H.T_2;
import H.g0_2;

import Y4.s_2;

import activitycallbacks.ActivityCallbackDispatcher;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.i0_2;

import com.elvotia.air.base.parameters.SettingsFragment;
import com.elvotia.air.editor.fields.base.dedicated_screens.FieldDedicatedScreenActivity;
import com.elvotia.air.editor.fields.data.lists.AddElementsToSelectionCoroutine;
import com.elvotia.air.editor.fields.data.lists.ListItemPickerActivity;
import com.elvotia.air.editor.fields.data.lists.ListItemPickerViewModel;
import com.elvotia.air.editor.prefill.PrefillActivity;
import com.elvotia.air.editor.submissions.SubmissionListingActivity;
import com.google.android.gms.maps.model.LatLng;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;

import j$.util.Objects;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mapclicks.ShapeClickCallback;
import app.map.layers.MapLayerFeatureSelector;
import messages.MessageDisplay;
import app.ui.MessageType;
import editor.submissions.map.SubmissionMapFragment;

import timber.log.Timber;

import x.A_2;
import x.G0_2;
import x.J_2;
import x.Z_2;
import x.r0_2;

/**
 * Callback shared by several listener interfaces; {@code kind} selects which behaviour runs
 * and {@code target} is the object it acts on.
 */
public final class CallbackDispatcher implements h.b_2, d0.b_2.c_2, g0_2.a_2, M5.a_2.d_2, M5.a_2.g_2, K.a_2,
        S5.a_2, io.sentry.util.f_2.a_2, t.a_2 {
    /**
     * Read only by b (2 versus anything else), c (0, 3, 8, 12, 13, or the fallback) and i (1
     * versus anything else); the other methods ignore it and rely on target alone.
     */
    public final int kind;
    /**
     * Each method casts this to the type its branch needs, so it has to agree with kind.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The tapped position is never read; any tap hides the overlay and clears the fragment's own
     * selection before the layer selector is considered.
     */
    @Override
    public void a(LatLng lng) {
        // Visibility 4 is View.INVISIBLE. The shared selection is only cleared while
        // activeLayerCount is above zero.
        SubmissionMapFragment fragment = (SubmissionMapFragment) target;
        fragment.getBinding().overlay.setVisibility(4);
        fragment.clearSelection();
        if (fragment.activeLayerCount > 0) {
            ((MapLayerFeatureSelector) fragment.featureSelector.getValue()).clearSelection();
        }
    }

    /**
     * The input argument is ignored; the method calls get on the target, which may throw
     * InterruptedException or ExecutionException, and returns b() of the value it yields.
     */
    @Override
    public K6.a_2 apply(Object input) throws InterruptedException, ExecutionException {
        return ((G.j_2) ((K6.a_2) target).get()).b();
    }

    @Override
    public void b(g0_2 imageReader) {
        // The outer catch only passes throwables through rethrow unchanged; the
        // IllegalStateException handlers below are what stop a failed acquire from escaping.
        try {
            switch (kind) {
                case 2:
                    {
                        q_2 captureNode = (q_2) target;
                        try {
                            // A null image means nothing is available, and the event is then
                            // ignored.
                            androidx.camera.core.c_2 image = imageReader.n();
                            if (image != null) {
                                // With no current request the image has no consumer, so it is
                                // closed here rather than left open.
                                if (captureNode.a == null) {
                                    Q_2.g("CaptureNode", "Postview image is closed due to request completed or aborted");
                                    image.close();
                                } else {
                                    G.e edge = captureNode.d;
                                    Objects.requireNonNull(edge);
                                    Q.k<B_2.b_2> postviewConsumer = edge.b;
                                    C_2 request = captureNode.a;
                                    // The image is handed on together with the request it belongs
                                    // to and is not closed on this path.
                                    postviewConsumer.accept(new G.f_2(request, image));
                                }
                            }
                        } catch (IllegalStateException e) {
                            // Acquire failures are logged and swallowed, and the method then
                            // returns normally.
                            Q_2.c("CaptureNode", "Failed to acquire latest image of postview", e);
                        }
                        return;
                    }
                default:
                    {
                        G0_2 zslControl = (G0_2) target;
                        try {
                            androidx.camera.core.c_2 image = imageReader.n();
                            if (image != null) {
                                // The image is passed to zslControl.b and is not closed here.
                                zslControl.b.b(image);
                            }
                        } catch (IllegalStateException e) {
                            Q_2.b("ZslControlImpl",
                                    "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                        }
                        return;
                    }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void c(Object result) {
        Object owner = target;
        switch (kind) {
            case 0:
                {
                    // A false result does nothing, not even the log line below.
                    boolean booleanValue = (Boolean) result;
                    if (booleanValue) {
                        PrefillActivity activity = (PrefillActivity) owner;
                        Function1 callback = activity.permissionCallback;
                        if (callback != null) {
                            callback.invoke(activity);
                        } else {
                            // Reached when permission was granted but the activity holds no
                            // callback; the grant is then only logged.
                            Timber.a.b("Should call onPermissionAsked before onPermissionGranted");
                        }
                    }
                    return;
                }
            case 3:
                {
                    h.a_2 activityResult = (h.a_2) result;
                    SubmissionListingActivity activity = (SubmissionListingActivity) owner;
                    // The child id and the error extra are read separately from the same intent,
                    // so a single result can both load a child submission and show an error.
                    Intent data = activityResult.n;
                    if (data != null) {
                        BaseBundle extras = data.getExtras();
                        if (extras != null) {
                            String string = extras.getString("EDITOR_CHILD_ID_EXTRA");
                            if (string != null) {
                                activity.getViewModel().loadChildSubmission(string, new ActivityCallbackDispatcher(2, activity));
                            }
                        }
                    }
                    if (data != null) {
                        BaseBundle extras = data.getExtras();
                        if (extras != null) {
                            // getInt yields 0 when the key is absent, and only positive values are
                            // used as string resource ids, so a missing extra shows nothing.
                            int errorRes = extras.getInt("SUBMISSION_ERROR_EXTRA");
                            if (errorRes > 0) {
                                String string = activity.getResources().getString(errorRes);
                                MessageDisplay.showMessage(activity, string, MessageType.ERROR, null, null, null, 28);
                            }
                        }
                    }
                    return;
                }
            case 8:
                {
                    Boolean granted = (Boolean) result;
                    // Only a true result launches afterPermissionLauncher, with Unit as its input;
                    // false is ignored.
                    if (granted) {
                        ((SettingsFragment) owner).afterPermissionLauncher.a(Unit.INSTANCE);
                    }
                    return;
                }
            case 12:
                {
                    Map map = (Map) result;
                    // Returns as soon as one permission was denied.
                    checkGrants: {
                        // Trace: {A=true, B=false} stops at B and returns without the callback;
                        // {A=true, B=true} runs out of entries, breaks out and invokes it; an
                        // empty map skips the check and counts as all granted.
                        if (!map.isEmpty()) {
                            Iterator iterator = map.entrySet().iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break checkGrants;
                                }
                            } while ((Boolean) ((Map.Entry) iterator.next()).getValue());
                            return;
                        }
                    }
                    FieldDedicatedScreenActivity activity = (FieldDedicatedScreenActivity) owner;
                    Function1 callback = activity.permissionCallback;
                    if (callback != null) {
                        callback.invoke(activity);
                    } else {
                        Timber.a.b("Should call onPermissionAsked before onPermissionGranted");
                    }
                    return;
                }
            case 13:
                {
                    h.a_2 activityResult = (h.a_2) result;
                    // -1 is Activity.RESULT_OK; a cancelled or failed scan leaves the selection
                    // untouched.
                    if (activityResult.i == -1) {
                        Intent data = activityResult.n;
                        if (data != null) {
                            Iterable scannedCodes = data.getStringArrayListExtra("CODE_SCANNER_EXTRA");
                            if (scannedCodes != null) {
                                // Null entries are dropped, and an empty list still starts the
                                // coroutine.
                                ArrayList list = new ArrayList<>();
                                for (String code : (Iterable<String>) scannedCodes) {
                                    if (code != null) {
                                        list.add(code);
                                    }
                                }
                                ListItemPickerActivity activity = (ListItemPickerActivity) owner;
                                ListItemPickerViewModel viewModel = activity.getViewModel();
                                // The coroutine receives the view model, the filtered codes, this
                                // selection-mode flag and an ActivityCallbackDispatcher of kind
                                // 11; the handler does nothing further.
                                boolean multipleSelection = activity.isMultipleSelection;
                                ActivityCallbackDispatcher callback = new ActivityCallbackDispatcher(11, activity);
                                Jc.f_2.b(i0_2.a(viewModel), null,
                                        new AddElementsToSelectionCoroutine(viewModel, list, multipleSelection, callback, null), 3);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    Map map = (Map) result;
                    // Walks the grants until a denied one; nothing else is done with them.
                    if (!map.isEmpty()) {
                        Iterator iterator = map.entrySet().iterator();
                        while (iterator.hasNext() && (Boolean) ((Map.Entry) iterator.next()).getValue()) {}
                    }
                    return;
                }
        }
    }

    /**
     * Returns true only when the marker file existed at the time of the check, and deletes it as a
     * side effect. A null outbox path, or any throwable raised while checking, gives false.
     */
    @Override
    public Object d() {
        boolean markerExisted = false;
        SentryOptions options = (SentryAndroidOptions) target;
        String outboxPath = options.getOutboxPath();
        if (outboxPath == null) {
            options.getLogger().log(SentryLevel.DEBUG, "Outbox path is null, the startup crash marker file does not exist");
        } else {
            File file = new File(outboxPath, "startup_crash");
            try {
                boolean exists = file.exists();
                if (exists && !file.delete()) {
                    options.getLogger()
                            .log(SentryLevel.ERROR, "Failed to delete the startup crash marker file. %s.",
                            file.getAbsolutePath());
                }
                // Assigned after exists() and delete(), so an exception from either leaves the
                // result false; a failed delete is logged but still reports the marker as present.
                markerExisted = exists;
            } catch (Throwable e) {
                options.getLogger().log(SentryLevel.ERROR, "Error reading/deleting the startup crash marker file on the disk", e);
            }
        }
        return markerExisted;
    }

    /**
     * Sends request.b as a gzip-compressed JSON POST to request.a and turns the outcome into a
     * response holding a status code, an optional redirect URL and a long value read from the
     * reply. Connection failures become 500 and encoding or other write-side I/O failures become
     * 400. Failures from getResponseCode onward propagate to the caller.
     */
    public X4.b_2.b_3 e(Object input) throws IOException {
        try {
            X4.b_2.a_2 request = (X4.b_2.a_2) input;
            X4.b_2 backend = (X4.b_2) target;
            URL url = request.a;
            String tag = d5.a_2.c("CctTransportBackend");
            // 4 is Log.INFO; the URL is logged only when that level is enabled for the tag.
            if (Log.isLoggable(tag, 4)) {
                Log.i(tag, String.format("Making request to: %s", url));
            }
            HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
            // The connect timeout is fixed at 30000 ms (30 s); the read timeout comes from the
            // backend's g field.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(backend.g);
            connection.setDoOutput(true);
            // Redirects are not followed here; 301, 302 and 307 go back to the caller with their
            // Location.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
            // The body is written gzip-compressed to match this header, and a gzip reply is
            // accepted.
            connection.setRequestProperty("Content-Encoding", "gzip");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept-Encoding", "gzip");
            String apiKey = request.c;
            // The API key header is sent only when the request carries a key.
            if (apiKey != null) {
                connection.setRequestProperty("X-Goog-Api-Key", apiKey);
            }
            IOException connectError;
            // Three labelled blocks take the place of nested try-with-resources. Breaking out of
            // connectFailed leads to the 500 result and out of encodeFailed to the 400 result.
            // Breaking out of streamFailed leads to code that closes the raw stream and sorts the
            // error into one of the two.
            connectFailed: {
                Exception encodeError;
                encodeFailed: {
                    OutputStream outputStream;
                    Throwable streamError;
                    streamFailed: {
                        OutputStream stream;
                        try {
                            outputStream = connection.getOutputStream();
                            try {
                                stream = new GZIPOutputStream(outputStream);
                            } catch (Throwable e) {
                                streamError = e;
                                break streamFailed;
                            }
                        } catch (ConnectException | UnknownHostException e) {
                            connectError = e;
                            break connectFailed;
                        } catch (S6.b_2 | IOException e) {
                            encodeError = e;
                            break encodeFailed;
                        }
                        try {
                            C8.c_2 dataEncoder = backend.a;
                            Y4.i_2 requestBody = request.b;
                            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                            U6.d_2 encoderConfig;
                            U6.e encoderContext = new U6.e(writer, (encoderConfig = (U6.d_2) dataEncoder.i).a,
                                    encoderConfig.b, encoderConfig.c, encoderConfig.d);
                            // Encodes the body as JSON into the gzip stream; the flush pushes the
                            // buffered writer's output down before the stream is closed.
                            encoderContext.f(requestBody);
                            encoderContext.h();
                            encoderContext.b.flush();
                        } catch (Throwable writeError) {
                            // On a write failure the gzip stream is closed first, with any close
                            // error attached as suppressed, and the original failure is then
                            // rethrown into streamFailed to be sorted.
                            Throwable failure = writeError;
                            try {
                                stream.close();
                            } catch (Throwable closeError) {
                                try {
                                    failure.addSuppressed(closeError);
                                } catch (Throwable suppressError) {
                                    streamError = suppressError;
                                    break streamFailed;
                                }
                            }
                            try {
                                throw failure;
                            } catch (Throwable thrown) {
                                streamError = thrown;
                                break streamFailed;
                            }
                        }
                        try {
                            // Closing the gzip stream writes its trailer, so the compressed body
                            // is complete before the response is requested.
                            stream.close();
                        } catch (Throwable e) {
                            streamError = e;
                            break streamFailed;
                        }
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (ConnectException | UnknownHostException e) {
                                connectError = e;
                                break connectFailed;
                            } catch (S6.b_2 | IOException e) {
                                encodeError = e;
                                break encodeFailed;
                            }
                        }
                        // This call is outside every sorting try, so an IOException here
                        // propagates through rethrow instead of becoming 400 or 500.
                        int responseCode = connection.getResponseCode();
                        Integer integer = responseCode;
                        String statusTag = d5.a_2.c("CctTransportBackend");
                        if (Log.isLoggable(statusTag, 4)) {
                            Log.i(statusTag, String.format("Status Code: %d", integer));
                        }
                        d5.a_2.a("CctTransportBackend", connection.getHeaderField("Content-Type"), "Content-Type: %s");
                        d5.a_2.a("CctTransportBackend", connection.getHeaderField("Content-Encoding"),
                                "Content-Encoding: %s");
                        // Example: 302 goes to the Location branch, 404 returns (404, null, 0),
                        // and only 200 reads the body.
                        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                            if (responseCode != 200) {
                                return new X4.b_2.b_3(responseCode, null, 0L);
                            }
                            InputStream inputStream = connection.getInputStream();
                            X4.b_2.b_3 response;
                            try {
                                InputStream responseStream;
                                // The reply is decompressed only when the server declares gzip;
                                // otherwise the raw stream is read.
                                if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                                    responseStream = new GZIPInputStream(inputStream);
                                } else {
                                    responseStream = inputStream;
                                }
                                try {
                                    // The reader is passed to s_2.a, and the a field of its result
                                    // becomes the response's long value.
                                    long waitMillis = s_2.a(new BufferedReader(new InputStreamReader(responseStream))).a;
                                    response = new X4.b_2.b_3(responseCode, null, waitMillis);
                                } catch (Throwable readError) {
                                    // Both streams are closed on failure with close errors
                                    // suppressed onto the original, as try-with-resources would
                                    // do; on success they are closed inner first.
                                    Throwable failure = readError;
                                    if (responseStream != null) {
                                        try {
                                            responseStream.close();
                                        } catch (Throwable closeError) {
                                            failure.addSuppressed(closeError);
                                        }
                                    }
                                    throw failure;
                                }
                                if (responseStream != null) {
                                    responseStream.close();
                                }
                            } catch (Throwable readError) {
                                Throwable failure = readError;
                                if (inputStream != null) {
                                    try {
                                        inputStream.close();
                                    } catch (Throwable closeError) {
                                        failure.addSuppressed(closeError);
                                    }
                                }
                                throw failure;
                            }
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            return response;
                        }
                        // For 301, 302 and 307 the Location header becomes the redirect URL and
                        // the long value is 0.
                        String headerField = connection.getHeaderField("Location");
                        return new X4.b_2.b_3(responseCode, new URL(headerField), 0L);
                    }
                    try {
                        // Reached from any streamFailed break: the raw output stream is closed
                        // with its error suppressed, then the failure is rethrown so the clauses
                        // below sort it into 500 or 400. Any other throwable reaches the outer
                        // rethrow.
                        Throwable failure = streamError;
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Throwable closeError) {
                                failure.addSuppressed(closeError);
                            }
                        }
                        throw failure;
                    } catch (ConnectException | UnknownHostException e) {
                        connectError = e;
                        break connectFailed;
                    } catch (S6.b_2 | IOException e) {
                        encodeError = e;
                    }
                }
                d5.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
                return new X4.b_2.b_3(400, null, 0L);
            }
            d5.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
            return new X4.b_2.b_3(500, null, 0L);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Forwards the clicked shape unchanged to the ShapeClickCallback held in target; kind is not
     * consulted.
     */
    @Override
    public void f(O5.m_2 shape) {
        ((ShapeClickCallback) target).invoke(shape);
    }

    /**
     * Turns the task's Bundle into a string or an IOException. Precedence: registration_id, then
     * unregistered; error is examined only when both are absent. RST maps to INSTANCE_ID_RESET and
     * any other error becomes the message. A null bundle, or one with none of the three keys,
     * gives SERVICE_NOT_AVAILABLE.
     */
    @Override
    public Object h(S5.i_2 task) {
        try {
            BaseBundle bundle = (Bundle) task.h(IOException.class);
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            String string = bundle.getString("registration_id");
            if (string == null) {
                string = bundle.getString("unregistered");
                if (string == null) {
                    String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    // The whole bundle is logged with a fresh Throwable to record a stack trace
                    // before the method fails.
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return string;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns a fixed string for each branch. Kind 1 submits a D.b_2 task built from the completer
     * to control.d; any other kind passes the completer with true to target.a.j.a.
     */
    @Override
    public Object i(d0.b_2.a_2 completer) {
        switch (kind) {
            case 1:
                {
                    D.c_2 control = (D.c_2) target;
                    D.b_2 task = new D.b_2(control, 0, completer);
                    control.d.execute(task);
                    return "clearCaptureRequestOptions";
                }
            default:
                ((A_2.h_2) target).a.j.a(completer, true);
                return "TorchOn";
        }
    }

    /**
     * Acts only in SESSION_INITIALIZED, so a call in any other state does nothing; input is
     * ignored and null is always returned.
     */
    public Object onCaptureSessionStarted(Object input) {
        r0_2 session = (r0_2) target;
        Z_2 processor = session.d;
        if (session.i == r0_2.a_2.SESSION_INITIALIZED) {
            List<T_2> surfaces = session.h.b();
            ArrayList sessionSurfaces = new ArrayList<>();
            for (T_2 surface : surfaces) {
                // Each surface is passed to a check with the test that it is an H.G0_2, then cast
                // and collected for the J_2 built with the processor.
                F6.d_2.c("Surface must be SessionProcessorSurface", surface instanceof H.G0_2);
                sessionSurfaces.add((H.G0_2) surface);
            }
            session.g = new J_2(processor, sessionSurfaces);
            Q_2.a("ProcessingCaptureSession", "== onCaptureSessinStarted (id = " + session.m + ")");
            session.a.j();
            // The state changes to ON_CAPTURE_SESSION_STARTED before the pending config and
            // session.j are handed on; session.j is cleared once it has been passed to e.
            session.i = r0_2.a_2.ON_CAPTURE_SESSION_STARTED;
            D0_2 config = session.f;
            if (config != null) {
                session.a(config);
            }
            if (session.j != null) {
                session.e(session.j);
                session.j = null;
            }
        }
        return null;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves as it is,
        // checked or not. The RuntimeException return type is there only so callers can write
        // throw rethrow(...) and end the path for the compiler.
        throw (T) thrown;
    }
}
