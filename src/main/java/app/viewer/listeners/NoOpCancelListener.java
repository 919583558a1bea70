/*
 * Cancel listener with an empty body, so cancelling the dialog triggers no further action.
 */
package app.viewer.listeners;

import android.content.DialogInterface;

/**
 * An OnCancelListener that does nothing
 */
public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
