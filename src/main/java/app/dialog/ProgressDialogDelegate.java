/*
 * Shows a non-cancellable progress dialog over an activity and later dismisses it. show must run
 * before stopProgress, which does nothing while no dialog has been stored.
 */
package app.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import timber.log.Timber;

public final class ProgressDialogDelegate {
    public ProgressDialogFragment dialog;

    public final void show(FragmentActivity owner) {
        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment(owner);
        progressDialogFragment.setCancelable(false);
        FragmentActivity hostActivity = progressDialogFragment.listener;
        // Showing is skipped when the fragment has no host activity or is already added, but the
        // fragment is still stored so a later dismiss can reach it.
        if (hostActivity != null && !progressDialogFragment.isAdded()) {
            progressDialogFragment.show(hostActivity.getSupportFragmentManager(), "ProgressDialog");
        }
        this.dialog = progressDialogFragment;
    }

    public final void stopProgress() {
        try {
            DialogFragment dialogFragment = this.dialog;
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
        } catch (IllegalStateException e) {
            Timber.Forest.e("ProgressDialogDelegate stopProgress IllegalStateException: ".concat(e.toString()));
        }
    }
}
