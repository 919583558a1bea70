/*
 * Adapts one owner object to several callback interfaces and casts owner to the type that each
 * method or branch expects. c handles activity results and permission replies by kind: 0 stores
 * scanned codes and notifies a listener, and 1 and 2 run a pending permission action. Kind 9
 * processes a picked image, and any other kind forwards a Uri after a save. g reads or registers
 * on a Sentry scope. h, i, j and apply_2 forward to owner without looking at kind.
 */
package app.dispatch;

import E.e0_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.elvotia.air.core.entities.SubmissionItemFile;
import com.elvotia.air.editor.fields.data.image.ImagePreviewActivity;
import com.elvotia.air.editor.search.SubmissionSearchActivity;
import com.elvotia.air.editor.submissions.SubmissionListingActivity;
import com.elvotia.air.plan.myplans.PlansFragment;
import com.google.firebase.messaging.FirebaseMessaging;

import g7.M_2;

import io.sentry.J1_2;
import io.sentry.M0_2;
import io.sentry.O_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import editor.fields.image.CopyableUri;
import editor.fields.image.UpdateItemFileCoroutine;

import app.plans.PlansViewModel;

import preview.FileProcessingError;
import preview.ImagePreviewViewModel;
import app.fields.file.SubmissionFileState;

import timber.log.Timber;

import x.A_2;

public final class ResultDispatcher implements h.b_2, t.a_2, S5.f_2, S5.d_2, M0_2, d0.b_2.c_2 {
    /**
     * c uses 0, 1, 2 and 9, and g uses 7; any other value takes that method's default branch.
     */
    public final int kind;
    public final Object owner;

    public ResultDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply_2(Object obj) {
        // Passes the argument to owner's invoke and casts what it returns to V.g_2.
        return (V.g_2) ((V.d_2) this.owner).invoke(obj);
    }

    @Override
    public void c(Object obj) {
        ArrayList<String> codes = null;
        Object owner = this.owner;
        switch (this.kind) {
            case 0: {
                h.a_2 result = (h.a_2) obj;
                Intent data = result.n;
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        // codes stays null when the result has no data or no extras, and that null
                        // is still written to state.
                        codes = extras.getStringArrayList("CODE_SCANNER_EXTRA");
                    }
                }
                FieldStateRestorer restorer = (FieldStateRestorer) owner;
                restorer.state.putStringArrayList("SCANNED_CODE_STATE_KEY", codes);
                ((FieldStateRestorer.Listener) restorer.listener).onStateChanged();
                return;
            }
            case 1: {
                boolean granted = (Boolean) obj;
                if (granted) {
                    SubmissionSearchActivity activity = (SubmissionSearchActivity) owner;
                    nb.l_2 action = activity.permissionGrantedAction;
                    if (action != null) {
                        action.invoke(activity);
                    } else {
                        // A grant with no stored action only logs a warning; a denial does nothing
                        // at all.
                        Timber.a.b("Should call onPermissionAsked before onPermissionGranted");
                    }
                }
                return;
            }
            case 2: {
                Map grants = (Map) obj;
                // Goes on only when every requested permission was granted.
                allGranted: {
                    // An empty map reaches the action like a full grant; with {camera=true,
                    // storage=false} the loop stops at the false entry and returns.
                    if (!grants.isEmpty()) {
                        Iterator iterator = grants.entrySet().iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break allGranted;
                            }
                        } while ((Boolean) ((Map.Entry) iterator.next()).getValue());
                        return;
                    }
                }
                SubmissionListingActivity activity = (SubmissionListingActivity) owner;
                nb.l_2 action = activity.permissionGrantedAction;
                if (action != null) {
                    action.invoke(activity);
                } else {
                    Timber.a.b("Should call onPermissionAsked before onPermissionGranted");
                }
                return;
            }
            case 9: {
                CopyableUri picked = (CopyableUri) obj;
                if (picked != null) {
                    ImagePreviewActivity activity = (ImagePreviewActivity) owner;
                    ImagePreviewViewModel viewModel = (ImagePreviewViewModel) ((ab.h_2) activity.viewModelLazy).getValue();
                    SubmissionItemFile file = activity.itemFile;
                    Uri uri = picked.uri;
                    // The picked uri and display name go to the processor together with the
                    // activity's current item file.
                    SubmissionFileState state = viewModel.fileProcessor.process(uri, null, true, file, picked.displayName);
                    if (state instanceof SubmissionFileState.Failure) {
                        FileProcessingError.Handler handler = ((SubmissionFileState.Failure) state).action;
                        if (handler != null) {
                            handler.handle(activity);
                        }
                    } else {
                        SubmissionFileState.Success success = (SubmissionFileState.Success) state;
                        // Any state other than Failure is taken as Success, and the update runs as
                        // UpdateItemFileCoroutine through Jc.f_2.b.
                        Jc.f_2.b(D7.a_2.v(activity), null, new UpdateItemFileCoroutine(picked, success, activity, null), 3);
                    }
                }
                return;
            }
            default: {
                Boolean saved = (Boolean) obj;
                if (saved) {
                    PlansFragment fragment = (PlansFragment) owner;
                    PlansViewModel viewModel = fragment.getViewModel();
                    // After a successful save, the Uri from adapterLazy is handed to uriLiveData.l
                    // when it is present.
                    Uri uri = (Uri) fragment.adapterLazy.getValue();
                    if (uri != null) {
                        viewModel.uriLiveData.l(uri);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void g(O_2 scope) {
        switch (this.kind) {
            case 7: {
                J1_2 session = scope.g();
                if (session != null) {
                    Date started = session.i;
                    // The start date is read through a clone; the flag is set only when the
                    // session has a start date and is never cleared here.
                    if ((started == null ? null : (Date) started.clone()) != null) {
                        ((AtomicBoolean) this.owner).set(true);
                    }
                }
                return;
            }
            default: {
                io.sentry.android.core.internal.gestures.d_2 listener = (io.sentry.android.core.internal.gestures.d_2) this.owner;
                // Registers on the scope an e0_2 built from the gesture listener and this same
                // scope.
                scope.x(new e0_2(listener, scope));
                return;
            }
        }
    }

    @Override
    public void h(Object obj) {
        FirebaseMessaging messaging = (FirebaseMessaging) this.owner;
        M_2 subscriber = (M_2) obj;
        // Both messaging.f.b() and a non-null subscriber.h.a() are needed before anything is
        // scheduled.
        if (messaging.f.b() && subscriber.h.a() != null) {
            boolean syncScheduled;
            // g is read under the subscriber's own lock, and h(0L) is called only when it was
            // false.
            synchronized (subscriber) {
                syncScheduled = subscriber.g;
            }
            if (!syncScheduled) {
                subscriber.h(0L);
            }
        }
    }

    @Override
    public Object i(d0.b_2.a_2 completer) {
        A_2.a_2 pipeline = (A_2.a_2) this.owner;
        pipeline.a.h.c(completer);
        // completer goes to pipeline.a.h.c first, then pipeline.b.b is set, and the fixed label
        // "AePreCapture" is returned.
        pipeline.b.b = true;
        return "AePreCapture";
    }

    @Override
    public void j(S5.i_2 task) {
        // The task is ignored; only the Intent held as owner is passed on.
        g7.O_2.b((Intent) this.owner);
    }
}
