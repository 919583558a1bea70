/*
 * Runs one of fifteen small deferred actions chosen by kind, each casting target and payload to
 * the types that branch expects: camera surface teardown and preview setup, widget icon layout,
 * editor positioning, input-method callbacks, sending Sentry envelopes to Spotlight, app-start
 * cleanup, future cancellation, observer removal, stopping work and forwarding camera callbacks.
 * The instance holds no other state, so each run reads everything it needs from the two objects it
 * was built with. Any kind outside 0 to 13 falls to the camera-availability branch.
 */
package app.runner;

import android.app.Application;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.text.TextUtils;
import android.util.Size;
import android.view.Surface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.editor.databinding.FieldIncludeHeaderBinding;
import app.editor.fields.FieldAdapter;
import app.editor.fields.FieldGroup;
import app.editor.fields.BaseFieldEditor;
import app.ui.icons.IconFactory;
import bindings.CustomAppWidgetBinding;
import camera.DeferrableSurface;
import camera.Observer;
import com.elvotia.air.base.home.CustomAppWidget;
import com.elvotia.air.core.entities.CustomAppScreenWidget;
import com.mikepenz.iconics.view.IconicsTextView;
import compat.CameraManagerCompat;
import compat.CaptureSessionCompat;
import control.ListenerRegistry;
import editor.EditorFragment;
import executor.SessionConfig;
import futures.SettableFuture;
import futures.SettableFutureState;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.SpotlightIntegration;
import io.sentry.android.core.PhoneStateBreadcrumbsIntegration;
import io.sentry.android.core.performance.AppStartMetrics;
import opengl.SurfaceUtil;
import processing.FrameListener;
import processing.PreviewStream;
import processing.StateCallback;
import processing.StreamConfig;
import runtime.Intrinsics;
import transport.Envelope;
import ui.inputmethod.FragmentHost;
import ui.inputmethod.ImeCallback;
import ui.inputmethod.ImeEvent;
import work.scheduling.Tracker;
import work.scheduling.WorkSpecHolder;
import work.scheduling2.ExecutionTimeouts;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.HashSet;
import java.util.zip.GZIPOutputStream;

/**
 * Runs one of several small deferred actions, selected by {@code kind},
 * on the given target and payload.
 */
public final class DispatchTask implements Runnable {

    /**
     * Selects the branch of run; 0 to 13 each have their own case, and every other value takes the
     * default camera-availability branch.
     */
    public final int kind;
    /**
     * Cast in run to the type the selected kind expects, so a mismatched pairing fails with
     * ClassCastException when the task runs, not when it is built.
     */
    public final Object target;
    public final Object payload;

    /**
     * The arguments arrive as source, kind, inner and are stored as target, kind, payload.
     */
    public DispatchTask(Object source, int kind, Object inner) {
        this.kind = kind;
        this.target = source;
        this.payload = inner;
    }

    /**
     * Calls the integration's b with the options only while its q flag is false, holding the
     * integration's r lock so the check and the call cannot interleave with other code that locks
     * r.
     */
    private final void throwIfNull2() {
        PhoneStateBreadcrumbsIntegration integration = (PhoneStateBreadcrumbsIntegration) this.target;
        SentryOptions options = (SentryOptions) this.payload;
        Object lock = integration.r;
        synchronized (lock) {
            if (!integration.q) {
                integration.b(options);
            }
        }
    }

    @Override
    public final void run() {
        // Shared scratch locals: raw holds the icon tag in kind 4 and the Spotlight URL in kind 7,
        // and index holds the HTTP response code.
        int index = 0;
        String raw = null;
        switch (this.kind) {
            case 0: {
                // Calls a on the target always, and on the payload only when one was supplied.
                androidx.camera.core.e ko = (androidx.camera.core.e) this.target;
                ko.a();
                androidx.camera.core.e ko2 = (androidx.camera.core.e) this.payload;
                if (ko2 != null) {
                    ko2.a();
                    return;
                }
                return;
            }
            case 1:
                ((Releasable.Callback) this.target).accept((FieldHeaderBinding) this.payload);
                return;
            case 2: {
                DeferrableSurface deferrableSurface = (DeferrableSurface) this.target;
                String str = (String) this.payload;
                // Dereferences the surface so a null target fails here with NullPointerException
                // before any waiting.
                deferrableSurface.getClass();
                try {
                    // Blocks until the termination future completes; only after a normal
                    // completion is the active count decremented and passed on together with the
                    // terminated count.
                    deferrableSurface.terminationFuture.get();
                    deferrableSurface.terminate(DeferrableSurface.activeCount.decrementAndGet(), "Surface terminated", DeferrableSurface.terminatedCount.get());
                    return;
                } catch (Exception exception) {
                    // The payload string is appended to the warning as the stack trace.
                    Logger.warn("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + str);
                    Object lock = deferrableSurface.lock;
                    // The closed flag and use count are read under the surface's lock so they
                    // agree with each other, and the thrown exception keeps the original failure
                    // as its cause.
                    synchronized (lock) {
                        Object[] arr = new Object[3];
                        arr[0] = deferrableSurface;
                        arr[1] = Boolean.valueOf(deferrableSurface.closed);
                        arr[2] = Integer.valueOf(deferrableSurface.useCount);
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", arr), exception);
                    }
                }
            }
            case 3: {
                PreviewStream previewStream = (PreviewStream) this.target;
                // Each run counts one more stream setup before the surface is rebuilt from the
                // stream config.
                previewStream.frameCount = previewStream.frameCount + 1;
                StreamConfig streamConfig = previewStream.streamConfig;
                SurfaceUtil.markInUse(streamConfig.surfaceKey, true);
                SurfaceUtil.release(streamConfig.sessionConfig);
                // A fresh texture on the config's texture name, sized to the binding's size, backs
                // the new Surface; a 1280 by 720 size gives a 1280 by 720 default buffer.
                SurfaceTexture surfaceTexture = new SurfaceTexture(streamConfig.textureName);
                FieldHeaderBinding headerBinding = (FieldHeaderBinding) this.payload;
                Size size = headerBinding.size;
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface = new Surface(surfaceTexture);
                FrameListener frameListener = new FrameListener(previewStream, headerBinding);
                SessionConfig sessionConfig = previewStream.sessionConfig;
                // The frame listener is bound to the session before the surface is configured, and
                // the StateCallback receives the texture and surface together with the stream and
                // binding.
                headerBinding.bindSession(sessionConfig, frameListener);
                headerBinding.configureSurface(surface, sessionConfig, new StateCallback(previewStream, headerBinding, surfaceTexture, surface));
                // The stream itself becomes the frame-available listener, called on the stream's
                // handler.
                surfaceTexture.setOnFrameAvailableListener(previewStream, previewStream.handler);
                return;
            }
            case 4: {
                ConstraintSet constraintSet = new ConstraintSet();
                CustomAppWidget customAppWidget = (CustomAppWidget) this.target;
                CustomAppWidgetBinding customAppWidgetBinding = customAppWidget.binding;
                // Copies the layout's current constraints, attaches the container's bottom to the
                // title's top, and applies the result back to the same layout.
                constraintSet.d((ConstraintLayout) customAppWidgetBinding.root);
                constraintSet.connect(((LinearLayout) customAppWidgetBinding.container).getId(), 4, ((TextView) customAppWidgetBinding.titleText).getId(), 3);
                ConstraintLayout constraintLayout = (ConstraintLayout) customAppWidgetBinding.root;
                constraintSet.a(constraintLayout);
                // The icon size is half the smaller layout side in pixels divided by the display
                // density; a 300 by 200 pixel layout at density 2 gives min 200, halved to 100,
                // divided to 50.
                int w = constraintLayout.getHeight();
                float x = (float) constraintLayout.getWidth();
                float intr = Math.min(x, (float) w);
                float i2 = customAppWidget.getResources().getDisplayMetrics().density;
                float subextr = (intr * 0.5F) / i2;
                CustomAppScreenWidget customAppScreenWidget = customAppWidget.widget;
                if (customAppScreenWidget != null) {
                    raw = customAppScreenWidget.getMenuIconValue();
                    if (raw != null) {
                        raw = IconFactory.iconTag(raw);
                    }
                    String stringRes = raw;
                    raw = stringRes;
                    // A null or empty icon value falls back to the default double-angle icon tag.
                    if (TextUtils.isEmpty(stringRes)) {
                        raw = IconFactory.iconTag("fa-angle-double-right");
                    }
                    IconicsTextView iconicsTextView = (IconicsTextView) this.payload;
                    iconicsTextView.setText(raw);
                    // setTextSize with a single float takes scaled pixels, which is why the pixel
                    // size was divided by the density.
                    iconicsTextView.setTextSize(subextr);
                    return;
                }
                // Reached only when the widget is null; the branch ends by throwing, so it never
                // returns normally.
                Intrinsics.m("widget");
                throw null;
            }
            case 5: {
                EditorFragment editFragment = (EditorFragment) this.target;
                FieldAdapter fieldAdapter = editFragment.fieldsAdapter;
                if (fieldAdapter != null) {
                    int groupHeaderPosition = 0;
                    int index2 = -1;
                    // Computes the flat list position of the payload editor: earlier groups add
                    // their full item counts and the matching group adds its index. With groups of
                    // 3 and 4 items and the editor at index 1 of the second group, the position is
                    // 3 + 1 = 4.
                    for (FieldGroup fieldGroup : fieldAdapter.items) {
                        int min = fieldGroup.indexOf((BaseFieldEditor) this.payload);
                        if (min >= 0) {
                            index2 = groupHeaderPosition + min;
                            break;
                        }
                        groupHeaderPosition += fieldGroup.itemCount();
                    }
                    // An editor found in no group leaves index2 at -1, and nothing is done.
                    if (index2 >= 0) {
                        FieldIncludeHeaderBinding fieldIncludeHeaderBinding = editFragment.binding;
                        Intrinsics.c(fieldIncludeHeaderBinding);
                        fieldIncludeHeaderBinding.recyclerList.n0(index2);
                        return;
                    }
                    return;
                }
                // Reached only when the adapter is null; the branch ends by throwing.
                Intrinsics.m("fieldsAdapter");
                throw null;
            }
            case 6: {
                FragmentHost fragmentHost = (FragmentHost) this.target;
                Intrinsics.f(fragmentHost, "this$0");
                ImeEvent imeEvent1 = (ImeEvent) this.payload;
                int index2 = FragmentHost.requestCode;
                // The host's dispatcher receives a callback that pairs the event with the host.
                ImeCallback iKeyboardCallback = new ImeCallback(imeEvent1, fragmentHost);
                fragmentHost.dispatcher.a(iKeyboardCallback);
                return;
            }
            case 7: {
                Envelope envelope = (Envelope) this.payload;
                SpotlightIntegration spotlightIntegration = (SpotlightIntegration) this.target;
                try {
                    SentryOptions options = spotlightIntegration.i;
                    // A missing options object is thrown here, caught by the outer catch and only
                    // logged, so no envelope is sent.
                    if (options == null) {
                        throw new IllegalArgumentException("SentryOptions are required to send envelopes.");
                    }
                    // Uses the configured Spotlight connection URL when set, and otherwise one of
                    // two fixed local stream URLs chosen by the io.sentry.util.i_2.a flag.
                    raw = options.getSpotlightConnectionUrl() != null ? spotlightIntegration.i.getSpotlightConnectionUrl() : io.sentry.util.i_2.a ? "http://10.0.2.2:8969/stream" : "http://localhost:8969/stream";
                    HttpURLConnection connection = SpotlightIntegration.e(raw);
                    // The envelope is serialized through a gzip stream into the connection's body;
                    // resources close in reverse order, so the gzip stream finishes before the
                    // output stream closes.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        spotlightIntegration.i.getSerializer().c(envelope, gzipStream);
                    } catch (Throwable throwable) {
                        spotlightIntegration.n.b(SentryLevel.ERROR, "An exception occurred while submitting the envelope to the Sentry server.", throwable);
                    } finally {
                        // Exceptions thrown here, such as from reading the response code, escape
                        // to the outer catch and are logged as connection errors.
                        index = connection.getResponseCode();
                        spotlightIntegration.n.e(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", index);
                        SpotlightIntegration.b(connection);
                    }
                } catch (Exception exception) {
                    spotlightIntegration.n.b(SentryLevel.ERROR, "An exception occurred while creating the connection to spotlight.", exception);
                }
                return;
            }
            case 8: {
                throwIfNull2();
                return;
            }
            case 9: {
                AppStartMetrics appStartMetrics = (AppStartMetrics) this.target;
                Application application = (Application) this.payload;
                // Only when v is still null is the n flag cleared and a running profiler in t
                // closed and dropped; the lifecycle callbacks are unregistered in every case.
                if (appStartMetrics.v == null) {
                    appStartMetrics.n = false;
                    io.sentry.android.core.k profiler = appStartMetrics.t;
                    if (profiler != null && profiler.isRunning()) {
                        appStartMetrics.t.close();
                        appStartMetrics.t = null;
                    }
                }
                application.unregisterActivityLifecycleCallbacks(AppStartMetrics.z);
                return;
            }
            case 10: {
                Tracker tracker = (Tracker) this.target;
                SettableFuture settableFuture = (SettableFuture) this.payload;
                // Passes cancellation on in one direction: when the tracker's future ended
                // cancelled, the payload future is cancelled with interruption allowed, and any
                // other result leaves it alone.
                if (tracker.futureState.result instanceof SettableFutureState.Cancelled) {
                    settableFuture.cancel(true);
                    return;
                }
                return;
            }
            case 11: {
                ListenerRegistry.Snapshot snapshot = ((ListenerRegistry) this.target).snapshot;
                HashSet activeObservers = snapshot.active;
                Observer observer = (Observer) this.payload;
                // The observer is removed from both the active and pending sets of the snapshot;
                // an observer absent from a set leaves that set unchanged.
                activeObservers.remove(observer);
                snapshot.pending.remove(observer);
                return;
            }
            case 12: {
                ExecutionTimeouts executionTimeouts = (ExecutionTimeouts) this.target;
                Intrinsics.f(executionTimeouts, "this$0");
                WorkSpecHolder workSpecHolder = (WorkSpecHolder) this.payload;
                // Asks the processor to stop the work described by the holder, passing the fixed
                // argument 3.
                executionTimeouts.processor.stopWork(workSpecHolder, 3);
                return;
            }
            case 13: {
                CaptureSessionCompat.StateCallbackForwarder forwarder = (CaptureSessionCompat.StateCallbackForwarder) this.target;
                CameraCaptureSession session = (CameraCaptureSession) this.payload;
                // Forwards the configured session unchanged to the wrapped callback.
                forwarder.delegate.onConfigured(session);
                return;
            }
            default:
                // Handles every kind not matched above, including negative values and kinds over
                // 13, by forwarding the camera id to the listener's onCameraAvailable.
                CameraManagerCompat.AvailabilityCallback callback = (CameraManagerCompat.AvailabilityCallback) this.target;
                String cameraId = (String) this.payload;
                callback.listener.onCameraAvailable(cameraId);
                return;
        }
    }
}
