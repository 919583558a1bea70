package app.dispatch;

import E.z_2;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import callbacks.SuccessAction;

import com.elvotia.air.core.entities.SessionUser;
import com.elvotia.air.editor.submissions.SubmissionListingActivity;
import com.elvotia.air.plan.myplans.PlansFragment;

import device.DeviceInfo;

import io.sentry.B1_2;
import io.sentry.M0_2;
import io.sentry.O_2;
import io.sentry.android.replay.capture.v_2;
import io.sentry.q1_2;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import app.di.SentryTrackingTool;

import x.A_2;

/**
 * Kept out of the build as a copy: the arms of the R8-merged CallbackDispatcher that serve library
 * internals (CameraX camera control and surface futures, concurrent-futures resolvers, Sentry replay
 * scope, a Maps info-window listener, a success listener) or that no caller builds any more
 * (kind 2: SubmissionListingActivity holds it inline as its permission launcher; the default arm:
 * PlansFragment has no camera launcher); kind 0 is FieldStateRestorer's camera result (its
 * CameraResultCallback) and moves there when that class compiles. Kind 1 stays in CallbackDispatcher.
 *
 * Serves several callback interfaces. Where a method has several branches, kind picks one, and
 * owner is cast to the type that branch expects.
 */
public final class CallbackDispatcherOtherArms implements h.b_2, B1_2.d_2, K.a_2, d0.b_2.c_2, S5.f_2, h5.b_2.a_2, M0_2, M5.a_2.b_2 {
    public final int kind;
    public final Object owner;

    public CallbackDispatcherOtherArms(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object a() {
        ((f5.k) this.owner).i.b();
        return null;
    }

    @Override
    public K6.a_2 apply(Object obj) {
        switch (this.kind) {
            case 3:
                return (K6.a_2) ((V.f_2) this.owner).invoke(obj);
            case 10: {
                Boolean enabled = (Boolean) obj;
                A_2.d_2 control = (A_2.d_2) this.owner;
                K6.a_2 future;
                if (Boolean.TRUE.equals(enabled)) {
                    long timeoutNanos = control.g;
                    z_2 condition = new z_2();
                    // control.g is in nanoseconds; for example, 3,000,000,000 ns becomes a 3000 ms
                    // timeout.
                    long timeoutMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos);
                    A_2.f_2 listener = new A_2.f_2(condition);
                    x.n_2 camera = control.d;
                    camera.k(listener);
                    D.b_2 removal = new D.b_2(camera, 8, listener);
                    d0.b_2.d_2 result = listener.b;
                    result.n.a(removal, camera.c);
                    future = d0.b_2.a(new K.f_2(result, control.c, timeoutMillis));
                } else {
                    // A false or null flag returns a fixed future without registering any listener
                    // on the camera.
                    future = K.k.c_2.n;
                }
                return future;
            }
            default: {
                A_2.g_2 step = (A_2.g_2) this.owner;
                return d0.b_2.a(new ResolverDispatcher(11, step));
            }
        }
    }

    @Override
    public void b(O5.h_2 marker) {
        // Clicks on the info window need no action.
    }

    @Override
    public void c(Object obj) {
        Object owner = this.owner;
        int kind = this.kind;
        Boolean value = (Boolean) obj;
        switch (kind) {
            case 0:
                // A false value leaves the state untouched and sends no notification.
                if (value) {
                    Timber.a_2 tree = Timber.a;
                    FieldStateRestorer restorer = (FieldStateRestorer) owner;
                    Bundle state = restorer.state;
                    Parcelable imageUri;
                    // From API 33 the image uri is read through BundleReader. Below that, the
                    // untyped getParcelable is used and any non-Uri value reads as null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        imageUri = (Parcelable) BundleReader.readImageUri(state);
                    } else {
                        Parcelable stored = state.getParcelable("IMAGE_URI_STATE_KEY");
                        imageUri = (Uri) (!(stored instanceof Uri) ? null : stored);
                    }
                    String fieldName = restorer.state.getString("FIELD_NAME_STATE_KEY");
                    tree.g("Image of uri " + imageUri + "has been saved for field " + fieldName);
                    ((FieldStateRestorer.Listener) restorer.listener).onStateChanged();
                }
                return;
            case 2: {
                boolean granted = value;
                if (granted) {
                    SubmissionListingActivity activity = (SubmissionListingActivity) owner;
                    nb.l_2 action = activity.permissionGrantedAction;
                    // The action must be stored before the permission result arrives; otherwise
                    // the grant is only logged.
                    if (action != null) {
                        action.invoke(activity);
                    } else {
                        Timber.a.b("Should call onPermissionAsked before onPermissionGranted");
                    }
                }
                return;
            }
            default:
                if (value) {
                    PlansFragment fragment = (PlansFragment) owner;
                    fragment.cameraLauncher.a((Uri) fragment.adapterLazy.getValue());
                }
                return;
        }
    }

    @Override
    public void g(O_2 scope) {
        io.sentry.android.replay.capture.a_2 capture = (v_2) this.owner;
        scope.d(capture.g());
    }

    @Override
    public void h(Object obj) {
        ((SuccessAction) this.owner).invoke(obj);
    }

    @Override
    public Object i(d0.b_2.a_2 completer) {
        ((W.r_2) this.owner).k.set(completer);
        return "textureViewImpl_waitForNextFrame";
    }
}
