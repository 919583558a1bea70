/*
 * A dialog button listener with an empty body, for clicks that need no handling.
 */
package app.viewer.listeners;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // intentionally does nothing
    }
}
