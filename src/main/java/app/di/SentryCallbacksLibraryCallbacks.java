/*
 * Bundles several unrelated callbacks in one class. The constructor stores two untyped objects and
 * a kind, and each interface method casts first and second to the types it needs. The constructor
 * call therefore decides which methods may run: a mismatched pairing fails with ClassCastException
 * only when the method is invoked. Only i() reads kind; every other method ignores it.
 */
package app.di;

import kotlin.jvm.internal.Reflection;

import app.camera.CameraOptions;
import app.editor.EditorFragment;
import app.editor.EvaluateSingleFormulaCoroutine;
import app.formula.EvaluateFormulaCoroutine;
import app.io.Closer;
import app.preview.ImagePreviewViewModel;
import app.runner.AttachRelationsContinuation;
import app.runner.FieldHeaderBinding;
import app.runner.InitTask;
import app.runner.Logger;
import app.trace.BuildSubmissionContinuation;
import app.trace.TraceScope;
import app.trace.TracedCall;

import com.elvotia.air.core.entities.SessionUser;
import com.elvotia.air.editor.fields.base.textRecognition.TextRecognitionActivity;

import android.os.SystemClock;
import android.os.Trace;
import android.view.Surface;

import io.sentry.L0_2;
import io.sentry.O_2;
import io.sentry.Sentry;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.U_2;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.timber.SentryTimberIntegration;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;


import serialization.SessionStore;

// The library-callback half of the R8-merged SentryCallbacks (CameraX, concurrent-futures and Sentry internals),
// kept out of the build as a copy; SentryCallbacks keeps the app's Sentry options callback.
final class SentryCallbacksLibraryCallbacks implements d0.b_2.c_2, h5.b_2.a_2, L0_2.c_2, TracedCall, K.a_2 {
    /**
     * Read only by i(): 2 selects the camera-init branch, and every other value selects the
     * surface branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public SentryCallbacksLibraryCallbacks(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a() {
        EvaluateFormulaCoroutine formula = (EvaluateFormulaCoroutine) this.first;
        formula.getClass();
        // Each entry's key becomes the lost event's key, and its Integer value, widened to long,
        // becomes the count. For example, {"x": 3} records 3 under key "x" with reason
        // INVALID_PAYLOD.
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
            long longValue = ((Integer) entry.getValue()).intValue();
            c5.c_2.a_2 discardReason = c5.c_2.a_2.INVALID_PAYLOD;
            String key = (String) entry.getKey();
            formula.recorder.recordLostEvent(longValue, discardReason, key);
        }
        return null;
    }

    @Override
    public Object i(d0.b_2.a_2 completer) {
        switch (this.kind) {
            case 2:
                {
                    AttachRelationsContinuation relations = (AttachRelationsContinuation) this.first;
                    relations.getClass();
                    // The clock is read before the task is queued, so InitTask receives the time
                    // of the request rather than the time the executor gets to it.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    TextRecognitionActivity activity = (TextRecognitionActivity) this.second;
                    Executor executor;
                    (executor = relations.executor).execute(new InitTask(1, elapsedRealtime, relations, activity, completer, executor));
                    return "CameraX initInternal";
                }
            default:
                {
                    EditorFragment editor = (EditorFragment) this.first;
                    editor.getClass();
                    Logger.debug("TextureViewImpl", "Surface set on Preview.");
                    FieldHeaderBinding header = editor.header;
                    CameraOptions options = Closer.create();
                    EvaluateSingleFormulaCoroutine formulaCoroutine = new EvaluateSingleFormulaCoroutine(0, completer);
                    Surface surface = (Surface) this.second;
                    // Completion of the completer now depends on header.provideSurface through the
                    // wrapping coroutine object. The label returned below prints both the header
                    // and the surface.
                    header.provideSurface(surface, options, formulaCoroutine);
                    return "provideSurface[request=" + editor.header + " surface=" + surface + "]";
                }
        }
    }

    @Override
    public K6.a_2 apply(Object obj) {
        ImagePreviewViewModel.DrawingViewModel drawing = (ImagePreviewViewModel.DrawingViewModel) this.first;
        drawing.getClass();
        // 3 seconds becomes 3000 ms, which is passed together with the completer and
        // drawing.source.
        long millis = TimeUnit.SECONDS.toMillis(3L);
        d0.b_2.d_2 completer = (d0.b_2.d_2) this.second;
        return d0.b_2.a(new K.f_2(completer, drawing.source, millis));
    }

    @Override
    public void b(U_2 transaction) {
        // The comparison is by reference, not equals, so f() on the second object runs only for
        // the exact instance stored as first.
        if (transaction == (U_2) this.first) {
            ((O_2) this.second).f();
        }
    }

    @Override
    public Object trace(BuildSubmissionContinuation buildSubmissionContinuation) {
        String name = (String) this.first;
        TraceScope traceScope = (TraceScope) this.second;
        // endSection in finally closes the section whether delegate.trace returns or throws, which
        // keeps the begin and end calls paired on this thread.
        try {
            Trace.beginSection(name);
            return traceScope.delegate.trace(buildSubmissionContinuation);
        } finally {
            Trace.endSection();
        }
    }
}
