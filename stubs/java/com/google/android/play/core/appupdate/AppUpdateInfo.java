// Stand-in for com.google.android.play:app-update (AppUpdateInfo): the store's answer about an update.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;
    /** The store's update screen; null when no update is on offer. */
    final PendingIntent updateFlow;

    AppUpdateInfo(int updateAvailability, int installStatus, PendingIntent updateFlow) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.updateFlow = updateFlow;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return updateFlow != null;
    }
}
