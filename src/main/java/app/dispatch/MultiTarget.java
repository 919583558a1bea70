/*
 * Same kind/target dispatch as MultiCallback2: each interface method casts target to its own
 * expected type, and only c, i and apply branch on kind. The paths shown store a picked file Uri
 * in saved state, and start deferred processing of a pending picked image after an activity
 * result. Others build a database helper that requires a name, hand completers to listener objects
 * and register a result listener whose removal is tied to its own future.
 */
package app.dispatch;

import H.g0_2;

import I5.d3_2;

import app.cells.PickedImageAction;
import app.cells.TableCellsViewModel;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.i0_2;

import com.elvotia.air.editor.submissions.SubmissionListingActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import g7.u_2;

import io.sentry.B1_2;
import io.sentry.M0_2;
import io.sentry.O_2;
import io.sentry.b0_2;
import io.sentry.c0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import ob.y_2;

import x.A_2;
import x.E_2;

public final class MultiTarget implements h.b_2, g0_2.a_2, K.a_2, h5.b_2.a_2, S5.f_2, b0_2.b_2, io.sentry.util.f_2.a_2, M0_2, i1.c_2.c_3, d0.b_2.c_2 {
    /**
     * Selects branches in c, i and apply: 0, 10 and 3 respectively. Every other value takes the
     * default branch.
     */
    public final int kind;
    public final Object target;

    public MultiTarget(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void c(Object obj) {
        switch (this.kind) {
            // Stores the Uri, possibly null, before notifying the listener, so the listener sees
            // the new value.
            case 0:
                Uri uri = (Uri) obj;
                FieldStateRestorer fieldStateRestorer = (FieldStateRestorer) this.target;
                fieldStateRestorer.state.putParcelable("FILE_URI_STATE_KEY", uri);
                ((FieldStateRestorer.StateListener) fieldStateRestorer.listener).onStateRestored();
                return;
            default:
                // The result itself is only null-checked. The work depends solely on pendingUri.
                h.a_2 result = (h.a_2) obj;
                int ignored = SubmissionListingActivity.NO_FLAGS;
                ob.k.f(result, "it");
                SubmissionListingActivity submissionListingActivity = (SubmissionListingActivity) this.target;
                Uri uri2 = submissionListingActivity.pendingUri;
                if (uri2 != null) {
                    TableCellsViewModel tableCellsViewModel = (TableCellsViewModel) ((ab.h_2) submissionListingActivity.cellsViewModel).getValue();
                    V0.a_2 scope = i0_2.a(tableCellsViewModel);
                    Qc.c_2 dispatcher = Jc.N_2.a;
                    // The action runs in the view model's scope, not the activity's.
                    Jc.f_2.b(scope, Qc.b_2.o, new PickedImageAction(tableCellsViewModel, uri2, null), 2);
                    // Cleared after launching so a later result does not process the same image
                    // twice.
                    submissionListingActivity.pendingUri = null;
                    return;
                }
                return;
        }
    }

    @Override
    public void b(g0_2 reader) {
        androidx.camera.core.d_2 camera2Impl = (androidx.camera.core.d_2) this.target;
        // The counter is raised under the target's lock before the reader is passed on, so the
        // count already includes this reader when d runs.
        synchronized (camera2Impl.a) {
            camera2Impl.c++;
        }
        camera2Impl.d(reader);
    }

    @Override
    public void h(Object obj) {
        m5.a_2 result = (m5.a_2) obj;
        com.google.firebase.messaging.a_2 ignored = FirebaseMessaging.l;
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        // A null result does nothing.
        if (result != null) {
            u_2.b(result.i);
            firebaseMessaging.e();
        }
    }

    @Override
    public Object e() throws IOException {
        return ((c0_2) this.target).i.v();
    }

    @Override
    public void g(O_2 scope) {
        y_2 ref = (y_2) this.target;
        ob.k.f(scope, "scope");
        // Copies scope.h() into a new list, so later changes to the scope's collection do not show
        // through ref.i.
        ref.i = new ArrayList<>(scope.h());
    }

    @Override
    public Object i(d0.b_2.a_2 completer) {
        switch (this.kind) {
            case 10:
                ((A_2.c_2) this.target).b.i.c();
                completer.a(null);
                return "invokePostCaptureFuture";
            default:
                // Any listener stored earlier in the AtomicReference is replaced by this one.
                E_2 listener = new E_2(completer);
                ((AtomicReference) this.target).set(listener);
                return "OnScreenFlashUiApplied";
        }
    }

    @Override
    public K6.a_2 apply(Object input) {
        switch (this.kind) {
            case 3:
                return ((androidx.camera.view.a_2) this.target).d.g();
            default:
                d3_2 checker = new d3_2(17);
                A_2.g_2 pipeline = (A_2.g_2) this.target;
                J.b_2 executor = pipeline.c;
                long nanos = A_2.g_2.f;
                // Converts the wait from nanoseconds to milliseconds. Example: 1_000_000_000 ns
                // becomes 1000 ms.
                long millis = TimeUnit.NANOSECONDS.toMillis(nanos);
                A_2.f_2 resultListener = new A_2.f_2(checker);
                x.n_2 control = pipeline.a;
                control.k(resultListener);
                // Removal is scheduled on control.c when the listener's future completes, so the
                // listener does not stay registered afterwards.
                D.b_2 removeTask = new D.b_2(control, 8, resultListener);
                d0.b_2.d_2 future = resultListener.b;
                future.n.a(removeTask, control.c);
                return d0.b_2.a(new K.f_2(future, executor, millis));
        }
    }

    @Override
    public Object d() {
        return B1_2.b((B1_2) this.target);
    }

    @Override
    public i1.c_2 f(i1.c_2.b_2 configuration) {
        Context context = (Context) this.target;
        i1.c_2.a_2 callback = configuration.c;
        ob.k.f(callback, "callback");
        String name = configuration.b;
        // Both null and "" are rejected with IllegalArgumentException before any helper is
        // created.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new j1.d_2(context, name, callback, true, true);
    }

    @Override
    public Object a() {
        return ((g5.c_2) this.target).f();
    }
}
