/*
 * Dispatches callbacks from several interfaces to one target object fixed at construction: each
 * interface method casts target to the type it expects, and c and i also switch on kind to pick a
 * branch. Through c it handles permission, picker and boolean results for the prefill, submission
 * listing, editor, settings and plan screens. Through b it passes IME content to an
 * AppCompatEditText, and through i it submits work to an executor or hands a completer to a
 * request. The creator must pair kind and target correctly, since a mismatch only surfaces as a
 * ClassCastException when the method runs.
 */
package app.ui.callbacks;

import app.concurrent.DocumentUris;
import app.map.MapMarkerHandler;
import app.plan.coroutines.AnnotationSelectCoroutine;
import app.runner.StepRunnable;
import app.submission.ui.MultiCallback;
import app.util.CommonUtils;

import contract.ImportExternalCoroutine;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import com.elvotia.air.base.parameters.SettingsFragment;
import com.elvotia.air.editor.EditorActivity;
import com.elvotia.air.editor.R;
import com.elvotia.air.editor.prefill.PrefillActivity;
import com.elvotia.air.editor.submissions.SubmissionListingActivity;
import com.elvotia.air.plan.PlanActivity;

import io.sentry.H1_2;
import io.sentry.K1_2;
import io.sentry.M0_2;
import io.sentry.M1;
import io.sentry.O_2;
import io.sentry.U1_2;
import io.sentry.V1_2;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

import ob.y_2;

import timber.log.Timber;

import x.A_2;
import x.D_2;
import x.m0_2;
import x.v_2;

import app.view.H_2;

public final class CallbackHandler implements h.b_2,
        C0.d_2.c_2,
        M1,
        M0_2,
        M5.a_2.c_2,
        d0.b_2.c_2,
        K.a_2 {
    /**
     * Receiver of every callback; its runtime type must match the method being called, e.g.
     * PrefillActivity for c with kind 0, or an AppCompatEditText for b.
     */
    public final Object target;
    /**
     * Only c and i read kind; the other interface methods ignore it and use target directly.
     */
    public final int kind;

    public CallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Forwards state to sentrySession.q when it is set. Then, if options.f is non-null, it calls
     * t() when options.e is false or E() returns true; if options.f is null, it calls x(status.b,
     * null) only when status.a is set.
     */
    @Override
    public void a(K1_2 state) {
        H1_2 sentrySession = (H1_2) target;

        V1_2 listener = sentrySession.q;
        if (listener != null) {
            listener.a(state);
        }

        H1_2.b_2 status = sentrySession.f;
        U1_2 options = sentrySession.r;
        if (options.f != null) {
            if (!options.e || sentrySession.E()) {
                sentrySession.t();
            }
        } else if (status.a) {
            sentrySession.x(status.b, null);
        }
    }

    /**
     * The input is ignored. When stage.f is set, this wraps stage.a.h in a MultiCallback of kind 9
     * and returns d0.b_2.a of it; otherwise it returns the shared constant K.k.c_2.n.
     */
    @Override
    public K6.a_2 apply(Object input) {
        Void value = (Void) input;
        A_2.h_2 stage = (A_2.h_2) target;
        if (stage.f) {
            m0_2 control = stage.a.h;
            // Throws NullPointerException here if stage.a.h is null, before any MultiCallback is
            // built.
            control.getClass();
            MultiCallback multiCallback = new MultiCallback(9, control);
            return d0.b_2.a(multiCallback);
        } else {
            return K.k.c_2.n;
        }
    }

    // InputConnectionCompat
    @Override
    public boolean b(C0.e inputContentInfo, int flags, Bundle opts) {

        // flag 1: the content URI needs a read permission from the IME
        if (Build.VERSION.SDK_INT >= 25
                && (flags & 1) != 0) {
            // If the permission request throws, the content is refused: false is returned and
            // nothing reaches the edit text.
            try {
                inputContentInfo.a.b();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }

            Parcelable inputContentInfo2 = (Parcelable) inputContentInfo.a.d();
            // The copy leaves the caller's Bundle unchanged when the extra is added; a null opts
            // gets a fresh Bundle instead.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }

            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo2);
        }

        Object target = this.target;
        ClipData clipData = new ClipData(
                inputContentInfo.a.getDescription(),
                new ClipData.Item(inputContentInfo.a.a()));
        x0.e.b_2 builder;
        // The same source value goes to both builders. API 31 and up take clip and source in the
        // x0.e.a_2 constructor; older versions set fields a and b of x0.e.c_2 directly.
        int source = 2;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new x0.e.a_2(clipData, source);
        } else {
            x0.e.c_2 compatBuilder = new x0.e.c_2();
            compatBuilder.a = clipData;
            compatBuilder.b = source;
            builder = compatBuilder;
        }
        C0.e.c_2 contentInfo = inputContentInfo.a;
        builder.b(contentInfo.c());
        builder.a(opts);

        x0.e build = builder.build();
        x0.e performReceive = H_2.n((AppCompatEditText) target, build);
        // Reports true only when H_2.n returns null for the built content; any non-null result
        // makes the commit report false.
        return performReceive == null;
    }

    /**
     * The expected result type depends on kind: a permission map for kind 0, a Boolean for kinds 3
     * and 5, a Uri for kind 6, and a Boolean for every other kind. target must be the screen that
     * matches.
     */
    @Override
    public void c(Object result) {
        int i = kind;
        Object target = this.target;
        switch (i) {
            // permission request result: runs the pending callback once every permission is granted
            case 0: {
                Map<String, Boolean> permissionResults = (Map<String, Boolean>) result;
                int defaultValue = PrefillActivity.DEFAULT_VALUE;

                ob.k.f(permissionResults, "grants");
                // An empty map skips the loop and counts as all granted, so the pending callback
                // still runs. The first false value returns without calling it.
                if (!permissionResults.isEmpty()) {
                    Iterator it = permissionResults.entrySet().iterator();
                    while (it.hasNext()) {
                        if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                            return;
                        }
                    }
                }

                PrefillActivity prefillActivity = (PrefillActivity) target;
                nb.l_2 function1 = prefillActivity.permissionCallback;
                // The callback is read from the activity when the result arrives, so it must be
                // assigned before the request. When it is null, only an error is logged.
                if (function1 != null) {
                    function1.invoke(prefillActivity);
                } else {
                    Timber.a.b("Should call onPermissionAsked before onPermissionGranted");
                }

                return;
            }

            case 3: {
                boolean canRelaunch = ((Boolean) result).booleanValue();
                int noFlags = SubmissionListingActivity.NO_FLAGS;

                // A false result does nothing. A true one builds a GET_CONTENT chooser limited to
                // openable images and launches it through cameraLauncher.
                if (canRelaunch) {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("image/*");
                    SubmissionListingActivity submissionListingActivity = (SubmissionListingActivity) target;
                    Intent createChooser = Intent.createChooser(
                            intent,
                            submissionListingActivity.getResources().getString(R.string.image_preview_intent_chooser));
                    ob.k.c(createChooser);
                    submissionListingActivity.cameraLauncher.a(createChooser);
                }

                return;
            }

            // editor permission request result
            case 5: {
                boolean canRelaunch = ((Boolean) result).booleanValue();
                int defaultIndex = EditorActivity.DEFAULT_INDEX;

                // Unlike kind 0, a single Boolean decides. False leaves the callback uninvoked and
                // logs nothing.
                if (canRelaunch) {
                    EditorActivity editorActivity = (EditorActivity) target;
                    nb.l_2 function1 = editorActivity.permissionCallback;
                    if (function1 != null) {
                        function1.invoke(editorActivity);
                    } else {
                        Timber.a.b("Should call onPermissionAsked before onPermissionGranted");
                    }
                }

                return;
            }

            // a document was picked: launch with its parent directory
            case 6: {
                Uri uri = (Uri) result;
                // A null Uri and a Uri whose getPath() is null both end in showImportError().
                String path = uri != null ? uri.getPath() : null;
                SettingsFragment settingsFragment = (SettingsFragment) target;
                if (path != null) {
                    // A picked document with no parent path throws IllegalStateException rather
                    // than reporting an import error.
                    String parent = DocumentUris.fromUri(uri).getParent();
                    if (parent == null) {
                        throw new IllegalStateException("No parent for " + uri);
                    }
                    Timber.a.g("Parent path : ".concat(parent));
                    // The directory passed to ImportExternalCoroutine is the result of Gc.n_2.W
                    // applied to the parent, the "/document/raw:" marker and an empty string.
                    String directory = Gc.n_2.W(parent, "/document/raw:", "");
                    settingsFragment.getClass();
                    Jc.f_2.b(
                            CommonUtils.getViewModelScope(settingsFragment),
                            null,
                            new ImportExternalCoroutine(settingsFragment, directory, null),
                            3);
                } else {
                    settingsFragment.showImportError();
                }
                return;
            }

            // Every kind other than 0, 3, 5 and 6 lands here, including 12 from the second
            // constructor. The Boolean is only checked for type and non-null;
            // AnnotationSelectCoroutine starts whatever its value.
            default: {
                ((Boolean) result).getClass();
                int defaultFlags = PlanActivity.DEFAULT_FLAGS;

                PlanActivity planActivity = (PlanActivity) target;
                Jc.f_2.b(
                        CommonUtils.getViewModelScope(planActivity),
                        null,
                        new AnnotationSelectCoroutine(planActivity, null),
                        3);
                return;
            }
        }
    }

    @Override
    public void d(O5.h_2 marker) {
        ((MapMarkerHandler) target).getClass();
    }

    @Override
    public void g(O_2 metadata) {
        y_2 ref = (y_2) target;
        ob.k.f(metadata, "it");
        ref.i = metadata.l();
    }

    /**
     * Kind 11 schedules a StepRunnable of kind 12 on camera.o, carrying the completer. Any other
     * kind passes a D_2 wrapping the completer to request.b.
     */
    @Override
    public Object i(d0.b_2.a_2 completer) {
        int i = kind;
        Object target = this.target;
        switch (i) {
            case 11: {
                v_2 camera = (v_2) target;
                camera.getClass();
                try {
                    camera.o.execute(new StepRunnable(camera, 12, completer));
                } catch (RejectedExecutionException e) {
                    // If the executor refuses the task, the completer is failed at once with a
                    // RuntimeException naming the shut-down executor.
                    completer.b(new RuntimeException("Unable to check if MeteringRepeating is attached. Camera executor shut down."));
                }

                return "isMeteringRepeatingAttached";
            }
            default: {
                D_2 callback = new D_2(completer);
                H.O_2.a_2 request = (H.O_2.a_2) target;
                request.b(callback);

                return "submitStillCapture";
            }
        }
    }

    /**
     * Kind 12 sends i() to its default branch, which passes the completer to request.
     */
    public CallbackHandler(final A_2.d_2 pipeline, final H.O_2.a_2 request) {

        this.kind = 12;
        this.target = request;
    }

}
