package app.dialog;

import app.fragment.AppDialogFragment;
import app.fragment.HostActivity;

import timber.log.Timber;

public final class ProgressDialogDelegate {
    public ProgressDialogFragment dialog;

    public final void show(HostActivity owner) {
        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment(owner);
        // Not cancelable, so a back press or an outside touch cannot dismiss the progress dialog.
        progressDialogFragment.setCancelable(false);
        HostActivity hostActivity = progressDialogFragment.listener;
        if (hostActivity != null && !progressDialogFragment.isAdded()) {
            progressDialogFragment.show(hostActivity.getSupportFragmentManager(), "ProgressDialog");
        }
        this.dialog = progressDialogFragment;
    }

    public final void stopProgress() {
        try {
            AppDialogFragment dialogFragment = this.dialog;
            if (dialogFragment != null) {
                dialogFragment.dismissInternal(false, false);
            }
        } catch (IllegalStateException e) {
            Timber.Forest.e("ProgressDialogDelegate stopProgress IllegalStateException: ".concat(e.toString()));
        }
    }
}
