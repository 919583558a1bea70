package app.home;

import app.base.BaseActivity;

import app.dispatch.MultiCallback2;

import serialization.LogSink;

/**
 * Activity that runs the app update flow.
 */
public final class UpdateActivity extends BaseActivity {

    public F6.b_2 appUpdateManager;
    public final UpdateDownloadListener updateListener;
    public final h.g_2 updateLauncher;
    /**
     * The view model is built on the first getViewModel call, in SYNCHRONIZED mode, and then
     * reused.
     */
    public final Object viewModelLazy = I5.T8_2.K(ab.i_2.SYNCHRONIZED, new nb.a_2() {
        @Override
        public final Object b() {
            UpdateActivity updateActivity = UpdateActivity.this;
            return L6.b_2.f(updateActivity).a(ob.z_2.a.b(LogSink.class), null, null);
        }
    });
    public int updateType;

    public UpdateActivity() {
        this.updateListener = new UpdateDownloadListener(this);

        c2.e contract = new c2.e(1);
        // This launcher is created once, at construction, and every startUpdate call reuses it.
        this.updateLauncher = (h.g_2) super.r(new MultiCallback2(4, this), contract);
    }

    public final LogSink getViewModel() {
        return (LogSink) ((ab.h_2) this.viewModelLazy).getValue();
    }

    /**
     * appUpdateManager must be assigned before this runs. The listener is attached before the flow
     * starts.
     */
    public final void startUpdate(F6.a_2 appUpdateInfo) {
        F6.b_2 flowManager = null;

        F6.b_2 listenerManager = this.appUpdateManager;
        if (listenerManager == null) {
            ob.k.m("appUpdateManager");
            listenerManager = null;
        }
        listenerManager.d(this.updateListener);

        try {
            F6.b_2 currentManager = this.appUpdateManager;
            if (currentManager == null) {
                ob.k.m("appUpdateManager");
            } else {
                flowManager = currentManager;
            }

            flowManager.e(appUpdateInfo, this.updateLauncher,
                    F6.c_2.c(this.updateType).a());

        } catch (Exception e) {
            // Errors are logged, not rethrown. An exception without a message leaves no trace.
            String message = e.getMessage();
            if (message != null) {
                getViewModel().log("DAE_UPDATE_ERROR_UPDATE", message, null);
            }
        }
    }
}
