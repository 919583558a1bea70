/*
 * Install-state listener that UpdateActivity registers with its update manager. On the downloaded
 * status it logs the event and notifies a HomeActivity host through onUpdateDownloaded; every
 * other status is ignored.
 */
package app.home;

import android.app.Activity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import com.elvotia.air.base.HomeActivity;

import serialization.LogSink;

public final class UpdateDownloadListener implements InstallStateUpdatedListener {
    public final UpdateActivity activity;

    /**
     * Created once in UpdateActivity's constructor; it keeps that activity for its log sink and
     * host.
     */
    public UpdateDownloadListener(UpdateActivity updateActivity) {
        this.activity = updateActivity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        // 11: the update has been downloaded
        if (installState.installStatus() == 11) {
            UpdateActivity updateActivity = this.activity;
            LogSink logSink = updateActivity.getLogSink();
            HomeActivity homeActivity = null;
            // The log line is written before the host check, so it appears for any host type.
            logSink.log("DAE_UPDATE_DOWNLOADED", "An update has been downloaded", null);
            // Only a HomeActivity host is notified; with any other host the download is only logged.
            Activity parent = updateActivity.host;
            if (parent instanceof HomeActivity) {
                homeActivity = (HomeActivity) parent;
            }
            if (homeActivity != null) {
                homeActivity.onUpdateDownloaded();
            }
        }
    }
}
