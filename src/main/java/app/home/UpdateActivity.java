/*
 * Runs the Play in-app update flow for a host activity. The constructor registers a result
 * launcher on the host. Its callback logs the user's choice, tells a HomeActivity host of
 * acceptance, and registers the install-state listener again. appUpdateManager must be assigned
 * before startUpdate, checkForOnResumeAppUpdate or any launcher result; while it is unset those
 * calls throw.
 */
package app.home;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import app.base.BaseActivity;

import android.app.Activity;

import com.elvotia.air.base.HomeActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import serialization.LogSink;

public final class UpdateActivity extends BaseActivity {

    /**
     * Assigned from outside after construction; until then any use throws
     * UninitializedPropertyAccessException.
     */
    public AppUpdateManager appUpdateManager;
    public final UpdateDownloadListener updateListener;
    public final ActivityResultLauncher<IntentSenderRequest> updateLauncher;
    /**
     * The log sink is resolved on the first getLogSink call, in SYNCHRONIZED mode, and then
     * reused.
     */
    public final Object logSinkLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<Object>() {
        @Override
        public final Object invoke() {
            UpdateActivity updateActivity = UpdateActivity.this;
            // Resolved from this activity's Koin container with no qualifier or parameters.
            return ComponentCallbackExtKt.getKoin(updateActivity).get(Reflection.getOrCreateKotlinClass(LogSink.class), null, null);
        }
    });
    /**
     * Defaults to 0 until assigned. It selects both the flow built in AppUpdateOptions and the
     * allowed-type check in checkForAppUpdate.
     */
    public int updateType;
    /** The activity this one runs the update flow for: its result launcher and the one told of the update. */
    public final Activity host;

    public UpdateActivity(androidx.activity.ComponentActivity host) {
        this.host = host;
        this.updateListener = new UpdateDownloadListener(this);

        ActivityResultContracts.StartIntentSenderForResult contract = new ActivityResultContracts.StartIntentSenderForResult();
        // AndroidX requires registerForActivityResult before the host reaches STARTED, so this
        // object must be built early in the host's lifecycle.
        this.updateLauncher = host.registerForActivityResult(contract, result -> {
            int updateResultCode = result.getResultCode();
            // Result codes are -1 accepted, 0 cancelled and 1 failed. Any other code logs nothing
            // but still registers the listener below.
            if (updateResultCode == Activity.RESULT_OK) {
                getLogSink().log("DAE_UPDATE_ACCEPTED", "The user has accepted the update.", null);
                Activity parent = host;
                if (parent instanceof HomeActivity) {
                    ((HomeActivity) parent).onUpdateAccepted();
                }
            } else if (updateResultCode == Activity.RESULT_CANCELED) {
                getLogSink().log("DAE_UPDATE_CANCELED", "The user has denied or canceled the update.", null);
            } else if (updateResultCode == 1) {
                getLogSink().log("DAE_UPDATE_FAILED", "Update flow failed! Result code: " + updateResultCode, null);
            }
            // Whatever the result code, the listener is registered again so later install-state
            // changes still reach it.
            if (appUpdateManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            }
            appUpdateManager.registerListener(updateListener);
        });
    }

    public final LogSink getLogSink() {
        return (LogSink) ((Lazy) this.logSinkLazy).getValue();
    }

    public final void startUpdate(AppUpdateInfo appUpdateInfo) {
        AppUpdateManager flowManager = null;

        AppUpdateManager listenerManager = this.appUpdateManager;
        if (listenerManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            listenerManager = null;
        }
        // The listener is registered before the flow starts so that install-state changes during
        // the flow are seen.
        listenerManager.registerListener(this.updateListener);

        // Any exception from starting the flow is caught. It is logged only when it carries a
        // message; otherwise it is dropped silently.
        try {
            AppUpdateManager currentManager = this.appUpdateManager;
            if (currentManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            } else {
                flowManager = currentManager;
            }

            flowManager.startUpdateFlowForResult(appUpdateInfo, this.updateLauncher,
                    AppUpdateOptions.newBuilder(this.updateType).build());

        } catch (Exception e) {
            String message = e.getMessage();
            if (message != null) {
                getLogSink().log("DAE_UPDATE_ERROR_UPDATE", message, null);
            }
        }
    }

    /** Starts the update flow when the store offers an update of the allowed type. */
    public final void checkForAppUpdate(AppUpdateInfo appUpdateInfo) {
        // Both checks must pass. For example, an available update that is not allowed for
        // updateType starts nothing.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(this.updateType)) {
            startUpdate(appUpdateInfo);
        }
    }

    /** Back on screen: a downloaded update is announced, an update already under way is resumed. */
    public final void checkForOnResumeAppUpdate(AppUpdateInfo appUpdateInfo) {
        // 11: downloaded; only a HomeActivity host is told. 3: an update already under way is resumed.
        if (appUpdateInfo.installStatus() == 11) {
            Activity parent = host;
            if (parent instanceof HomeActivity) {
                ((HomeActivity) parent).onUpdateDownloaded();
            }
        } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                if (appUpdateManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                }
                // The same launcher and updateType are reused, so the resumed flow's result goes
                // through the constructor's callback.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateLauncher, AppUpdateOptions.newBuilder(updateType).build());
            } catch (Exception e) {
                String message = e.getMessage();
                if (message != null) {
                    getLogSink().log("DAE_UPDATE_ERROR_UPDATE", message, null);
                }
            }
        }
    }
}
