/*
 * One object serving seven callback interfaces, where kind and the type of target decide the
 * behavior; each method casts target to the type its use expects. The paths cover camera
 * characteristic lookup, chaining a future with a timeout, an activity result carrying a picked
 * image, permission grants for the editor, a Sentry event timestamp, map cluster clicks and
 * completer setup. f returns target unchanged.
 */
package app.submission.ui;

import E.k0_2;

import H5.i5_2;

import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;

import androidx.lifecycle.i0_2;

import app.cells.PickedImageAction;
import app.cells.TableCellsViewModel;
import app.ui.callbacks.MapClusterClickListener;
import com.elvotia.air.editor.EditorActivity;
import com.elvotia.air.editor.submissions.SubmissionListingActivity;
import editor.submissions.map.SubmissionClusterItem;
import editor.submissions.map.SubmissionMapFragment;

import io.sentry.J1_2;
import io.sentry.M0_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import timber.log.Timber;

import x.m0_2;

public final class MultiCallback implements h.b_2, d0.b_2.c_2, O6.e, M0_2, M5.a_2.e, B.c_2, K.a_2 {
    public final int kind;
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a(CameraCharacteristics.Key key) {
        return ((y.o_2) this.target).a(key);
    }

    @Override
    public K6.a_2 apply(Object obj) {
        switch (this.kind) {
            // Kind 7 calls b(true) on the target's a.h; every other kind takes the waiting path
            // below.
            case 7:
                return ((x.A_2.g_2) this.target).a.h.b(true);
            default:
                {
                    L.l_2 condition = new L.l_2(9);
                    x.A_2.h_2 config = (x.A_2.h_2) this.target;
                    J.b_2 executor = config.e;
                    long timeoutNanos = x.A_2.h_2.g;
                    // Converts nanoseconds to whole milliseconds and truncates: 1,500,000 ns
                    // becomes 1 ms.
                    long timeoutMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos);
                    x.A_2.f_2 waiter = new x.A_2.f_2(condition);
                    x.n_2 controller = config.a;
                    // The waiter goes to the controller first; the D.b_2 built from both is then
                    // attached to the waiter's future together with the controller's c.
                    controller.k(waiter);
                    D.b_2 removal = new D.b_2(controller, 8, waiter);
                    d0.b_2.d_2 future = waiter.b;
                    future.n.a(removal, controller.c);
                    return d0.b_2.a(new K.f_2(future, executor, timeoutMillis));
                }
        }
    }

    @Override
    public void c(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                {
                    h.a_2 result = (h.a_2) obj;
                    int stable = SubmissionListingActivity.$stable;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
                    // A missing intent or data URI ends the callback with no work.
                    Intent intent = result.n;
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            TableCellsViewModel tableCellsViewModel = (TableCellsViewModel) ((kotlin.Lazy) ((SubmissionListingActivity) target).cellsViewModel).getValue();
                            tableCellsViewModel.getClass();
                            V0.a_2 scope = i0_2.a(tableCellsViewModel);
                            Qc.c_2 dispatchers = Jc.N_2.a;
                            // The picked URI goes to the table cells view model, whose
                            // PickedImageAction runs on the IO dispatcher.
                            Jc.f_2.b(scope, kotlinx.coroutines.Dispatchers.getIO(), new PickedImageAction(tableCellsViewModel, data, null), 2);
                        }
                    }
                    return;
                }
            default:
                {
                    Map<String, Boolean> map = (Map) obj;
                    int stable = EditorActivity.$stable;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "grants");
                    // Proceeds only when every requested permission was granted.
                    for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                        if (!entry.getValue()) {
                            return;
                        }
                    }
                    // An empty grants map skips the loop, so the callback still runs.
                    EditorActivity editorActivity = (EditorActivity) target;
                    kotlin.jvm.functions.Function1 callback = editorActivity.permissionCallback;
                    if (callback != null) {
                        callback.invoke(editorActivity);
                    } else {
                        // A missing callback is only logged, and the grants are otherwise dropped.
                        Timber.a.b("Should call onPermissionAsked before onPermissionGranted");
                    }
                    return;
                }
        }
    }

    @Override
    public Object f(O6.t_2 container) {
        return this.target;
    }

    @Override
    public void g(io.sentry.O_2 scope) {
        io.sentry.android.core.D_2 tracker = (io.sentry.android.core.D_2) this.target;
        AtomicLong timestamp = tracker.i;
        // Runs only while the timestamp is still 0, so the first event with a date wins and later
        // calls change nothing.
        if (timestamp.get() == 0L) {
            J1_2 event = scope.g();
            if (event != null) {
                Date date = null;
                Date eventDate = event.i;
                // Both the check and the stored value use clones of the event date; a null date
                // leaves the tracker untouched.
                if ((eventDate == null ? null : (Date) eventDate.clone()) != null) {
                    timestamp.set((eventDate != null ? (Date) eventDate.clone() : date).getTime());
                    tracker.n.set(true);
                }
            }
        }
    }

    @Override
    public boolean h(O5.h_2 marker) {
        t7.a_2 renderer = (t7.a_2) this.target;
        // Without a listener, the click does nothing apart from the false return.
        MapClusterClickListener listener = renderer.p;
        if (listener != null) {
            // The cluster is looked up by marker in the renderer's m.b map.
            r7.a_2 cluster = (r7.a_2) renderer.m.b.get(marker);
            vb.j_2<Object>[] properties = SubmissionMapFragment.$$delegatedProperties;
            SubmissionMapFragment fragment = (SubmissionMapFragment) listener.fragment;
            // The list is reset before filtering, so a cluster whose items are all null leaves it
            // empty and the container visibility unchanged.
            fragment.resetClusterList();
            Iterable iterable = cluster.i();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iterable, "getItems(...)");
            // Shows the non-null items of the clicked cluster.
            ArrayList<SubmissionClusterItem> list = new ArrayList<>();
            for (SubmissionClusterItem item : (Iterable<SubmissionClusterItem>) iterable) {
                if (item != null) {
                    list.add(item);
                }
            }
            if (!list.isEmpty()) {
                // 0 is View.VISIBLE; the container appears only when at least one item is shown.
                fragment.getBinding().itemsContainer.setVisibility(0);
                fragment.showClusterItems(list);
            }
        }
        // false is returned for every marker, whether or not a listener handled it.
        return false;
    }

    @Override
    public Object i(d0.b_2.a_2 completer) {
        switch (this.kind) {
            case 1:
                {
                    // Kind 1 hooks a callback wrapping the completer onto the target future with
                    // its executor, then returns a tag string that names that future.
                    G.o_2 callback = new G.o_2(3, completer);
                    J.a_2 executor = i5_2.p();
                    K6.a_2 future = (K6.a_2) this.target;
                    future.a(callback, executor);
                    return "transformVoidFuture [" + future + "]";
                }
            default:
                {
                    // Other kinds queue a k0_2 task holding the camera and the completer on the
                    // camera's b executor and return a fixed tag.
                    m0_2 camera = (m0_2) this.target;
                    camera.getClass();
                    k0_2 task = new k0_2(camera, 13, completer);
                    camera.b.execute(task);
                    return "triggerAePrecapture";
                }
        }
    }
}
