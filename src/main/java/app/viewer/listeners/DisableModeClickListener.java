/*
 * Turns the page edit dialog's mode off through the static setModeEnabled helper with false.
 */
package app.viewer.listeners;

import android.view.View;

public final class DisableModeClickListener implements View.OnClickListener {
    public final PageEditDialog dialog;

    public DisableModeClickListener(PageEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PageEditDialog.setModeEnabled(this.dialog, false);
    }
}
