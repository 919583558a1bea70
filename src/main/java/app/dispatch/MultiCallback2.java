/*
 * One class that implements several callback interfaces. Each method casts target to the type it
 * expects, so an instance only works through the interface that matches the target it was built
 * with. In c and i, kind also selects the branch. The branches handle activity results for
 * recognized text and app updates, permission grants, a picked Uri, a tapped map point and
 * completer hand-off to the target.
 */
package app.dispatch;

import app.submission.ui.MultiCallback;

import O6.s_2;
import O6.t_2;

import app.editor.location2.LocationFinder;

import app.ui.ContextUtilsKt;
import app.ui.MessageType;

import app.home.UpdateActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;

import com.elvotia.air.base.HomeActivity;
import com.elvotia.air.editor.fields.data.location.LocationPickerActivity;
import com.elvotia.air.editor.search.SubmissionSearchActivity;
import com.elvotia.air.plan.myplans.PlansFragment;
import com.google.android.gms.maps.model.LatLng;

import g7.Q_2;

import io.sentry.B1_2;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

import timber.log.Timber;

import x.A_2;
import x.Z_2;
import x.m0_2;

public final class MultiCallback2 implements h.b_2, d0.b_2.c_2, O6.e, S5.d_2, io.sentry.util.f_2.a_2, M5.a_2.d_2, K.a_2 {
    /**
     * Read only by c and i. In c, any kind other than 0, 1 and 4 is treated as a picked Uri. In i,
     * any kind other than 2 and 8 is treated as the session branch.
     */
    public final int kind;
    /**
     * Its type must match the cast in the invoked method, otherwise a ClassCastException is
     * thrown.
     */
    public final Object target;

    public MultiCallback2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(LatLng lng) {
        int ignored = LocationPickerActivity.DIAMETER;
        ob.k.f(lng, "it");
        LocationPickerActivity locationPickerActivity = (LocationPickerActivity) this.target;
        locationPickerActivity.moveCamera(lng);
        locationPickerActivity.getBinding().addressText.setText(((LocationFinder) ((ab.h_2) locationPickerActivity.viewModel).getValue()).reverseGeocode(lng));
    }

    @Override
    public void j(S5.i_2 task) {
        ((Q_2.a_2) this.target).b.d(null);
    }

    @Override
    public Object i(d0.b_2.a_2 completer) {
        switch (this.kind) {
            case 2: {
                Q.r_2.a_2 runner = (Q.r_2.a_2) this.target;
                runner.p = completer;
                return "SettableFuture hashCode: " + runner.hashCode();
            }
            case 8:
                ((A_2.f_2) this.target).a = completer;
                return "waitFor3AResult";
            default: {
                Z_2 session = (Z_2) this.target;
                // The lock on session.a guards the completer field. The check expects no earlier
                // completer, so a second hand-off for the same session fails it.
                synchronized (session.a) {
                    F6.d_2.h("Release completer expected to be null", session.k_2 == null);
                    session.k_2 = completer;
                    return "Release[session=" + session + "]";
                }
            }
        }
    }

    @Override
    public K6.a_2 apply(Object input) {
        m0_2 component = ((A_2.g_2) this.target).a.h;
        return d0.b_2.a(new MultiCallback(9, component));
    }

    @Override
    public Object d() {
        return B1_2.a((B1_2) this.target);
    }

    @Override
    public Object f(t_2 container) {
        return new X6.b_2(container.a(Context.class), container.a(L6.e.class).c(), container.f(X6.c_2.class), container.b(i7.f_2.class), (Executor) container.d((s_2) this.target));
    }

    @Override
    public void c(Object obj) {
        switch (this.kind) {
            case 0: {
                h.a_2 result = (h.a_2) obj;
                ob.k.f(result, "result");
                FieldStateRestorer fieldStateRestorer = (FieldStateRestorer) this.target;
                Intent intent = result.n;
                int resultCode = result.i;
                // Kind 0 on OK saves TEXT_EXTRA_KEY, which may be null, under
                // RECOGNIZED_TEXT_STATE_KEY and then notifies the listener. A cancel that carries
                // ERROR_EXTRA_KEY shows that message in a snackbar. Any other code does nothing.
                if (resultCode != -1) {
                    if (resultCode == 0 && intent != null) {
                        BaseBundle extras = intent.getExtras();
                        String string = extras != null ? extras.getString("ERROR_EXTRA_KEY") : null;
                        if (string != null) {
                            Q0.h_2 host = fieldStateRestorer.host.C0();
                            // When the host lookup returns null the error is dropped without a
                            // message.
                            if (host != null) {
                                MessageType messageType = MessageType.ERROR;
                                Integer duration = -2;
                                Context context = fieldStateRestorer.host.C0();
                                ContextUtilsKt.showSnackbarWithDefaults(host, string, messageType, duration, context != null ? context.getString(android.R.string.ok) : null, null, 16);
                            }
                        }
                    }
                } else {
                    BaseBundle extras2 = intent != null ? intent.getExtras() : null;
                    String string2 = extras2 != null ? extras2.getString("TEXT_EXTRA_KEY") : null;
                    fieldStateRestorer.state.putString("RECOGNIZED_TEXT_STATE_KEY", string2);
                    ((FieldStateRestorer.StateListener) fieldStateRestorer.listener).onStateRestored();
                }
                return;
            }
            case 1: {
                Map map = (Map) obj;
                int ignored = SubmissionSearchActivity.DEFAULT_VALUE;
                ob.k.f(map, "grants");
                // Any denied permission stops here; otherwise the pending callback runs
                if (!map.isEmpty()) {
                    Iterator iterator = map.entrySet().iterator();
                    while (iterator.hasNext()) {
                        if (!((Boolean) ((Map.Entry) iterator.next()).getValue())) {
                            return;
                        }
                    }
                }
                SubmissionSearchActivity submissionSearchActivity = (SubmissionSearchActivity) this.target;
                nb.l_2 callback = submissionSearchActivity.permissionCallback;
                // The callback must be set before grants arrive. Otherwise the call is only logged
                // and nothing runs.
                if (callback != null) {
                    callback.invoke(submissionSearchActivity);
                } else {
                    Timber.a.b("Should call onPermissionAsked before onPermissionGranted");
                }
                return;
            }
            case 4: {
                h.a_2 result2 = (h.a_2) obj;
                ob.k.f(result2, "result");
                UpdateActivity updateActivity = (UpdateActivity) this.target;
                int updateResultCode = result2.i;
                // Only -1 (accepted), 0 (canceled) and 1 (failed) are logged. On accept, the
                // parent is told only when it is a HomeActivity.
                if (updateResultCode != -1) {
                    if (updateResultCode != 0) {
                        if (updateResultCode == 1) {
                            updateActivity.getLogSink().log("DAE_UPDATE_FAILED", "Update flow failed! Result code: " + updateResultCode, null);
                        }
                    } else {
                        updateActivity.getLogSink().log("DAE_UPDATE_CANCELED", "The user has denied or canceled the update.", null);
                    }
                } else {
                    updateActivity.getLogSink().log("DAE_UPDATE_ACCEPTED", "The user has accepted the update.", null);
                    Activity parent = updateActivity.getParent();
                    HomeActivity homeActivity = parent instanceof HomeActivity ? (HomeActivity) parent : null;
                    if (homeActivity != null) {
                        homeActivity.onUpdateAccepted();
                    }
                }
                // Runs for every result code, after the logging above.
                F6.b_2 appUpdateManager = updateActivity.appUpdateManager;
                if (appUpdateManager != null) {
                    appUpdateManager.a(updateActivity.updateListener);
                    return;
                } else {
                    // An unset appUpdateManager ends in an exception, so this branch never returns
                    // normally without it.
                    ob.k.m("appUpdateManager");
                    throw null;
                }
            }
            default: {
                Uri uri = (Uri) obj;
                // A null Uri, for example when nothing was picked, leaves pickedUri untouched.
                if (uri != null) {
                    ((PlansFragment) this.target).getViewModel().pickedUri.l(uri);
                }
                return;
            }
        }
    }
}
