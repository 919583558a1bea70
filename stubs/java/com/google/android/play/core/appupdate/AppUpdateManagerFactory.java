// Stand-in for com.google.android.play:app-update (AppUpdateManagerFactory): the real manager asks the Play Store over
// a binder that Robolectric lacks, so no answer ever comes. This store offers no update unless a test's own call
// (offerUpdate) puts one on offer; its update flow is the PendingIntent the test hands in.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;
import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateManagerFactory {
    /** The store's screen for the update on offer; null: no update available. */
    private static volatile PendingIntent offeredUpdate;

    private AppUpdateManagerFactory() {
    }

    /** Test only: puts an update on offer (its flow opens updateFlow); null withdraws it. */
    public static void offerUpdate(PendingIntent updateFlow) {
        offeredUpdate = updateFlow;
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager() {
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                PendingIntent flow = offeredUpdate;
                return Tasks.forResult(new AppUpdateInfo(flow == null ? UpdateAvailability.UPDATE_NOT_AVAILABLE
                        : UpdateAvailability.UPDATE_AVAILABLE, 0, flow));
            }

            @Override
            public Task<Void> completeUpdate() {
                // Downloads happen in the store only: here none ever finishes, so there is nothing to install.
                return Tasks.forException(new IllegalStateException("No update has been downloaded"));
            }

            @Override
            public void registerListener(InstallStateUpdatedListener listener) {
                // No download runs here, so no install state is ever reported.
            }

            @Override
            public boolean startUpdateFlowForResult(AppUpdateInfo info, ActivityResultLauncher<IntentSenderRequest> launcher,
                                                    AppUpdateOptions options) {
                if (!info.isUpdateTypeAllowed(options.appUpdateType())) return false;
                launcher.launch(new IntentSenderRequest.Builder(info.updateFlow).build());
                return true;
            }
        };
    }
}
