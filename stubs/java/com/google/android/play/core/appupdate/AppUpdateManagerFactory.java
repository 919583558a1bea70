// Stand-in for com.google.android.play:app-update (AppUpdateManagerFactory): the real manager asks the Play Store over
// a binder that Robolectric lacks, so no answer ever comes. This store offers no update unless a test's own call
// (offerUpdate) puts one on offer; its update flow is the PendingIntent the test hands in, and its download ends when the
// test says so (finishDownload).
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
    private static volatile boolean downloaded;
    private static final java.util.Set<InstallStateUpdatedListener> listeners = new java.util.concurrent.CopyOnWriteArraySet<>();

    private AppUpdateManagerFactory() {
    }

    /** Test only: puts an update on offer (its flow opens updateFlow); null withdraws it. */
    public static void offerUpdate(PendingIntent updateFlow) {
        offeredUpdate = updateFlow;
        downloaded = false;
        listeners.clear();
    }

    /** Test only: the offered update has downloaded (install status 11), as the store tells the registered listeners. */
    public static void finishDownload() {
        downloaded = true;
        for (InstallStateUpdatedListener listener : listeners) {
            listener.onStateUpdate(new com.google.android.play.core.install.InstallState() {
                @Override
                public int installStatus() {
                    return 11;
                }
            });
        }
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager() {
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                PendingIntent flow = offeredUpdate;
                return Tasks.forResult(new AppUpdateInfo(flow == null ? UpdateAvailability.UPDATE_NOT_AVAILABLE
                        : UpdateAvailability.UPDATE_AVAILABLE, downloaded ? 11 : 0, flow));
            }

            @Override
            public Task<Void> completeUpdate() {
                // An install needs the Play Store: none can run here.
                return Tasks.forException(new IllegalStateException("No install can run here"));
            }

            @Override
            public void registerListener(InstallStateUpdatedListener listener) {
                listeners.add(listener);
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
