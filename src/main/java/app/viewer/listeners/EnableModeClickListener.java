/*
 * Turns the page edit dialog's mode on through the static setModeEnabled helper with true.
 */
package app.viewer.listeners;

import android.view.View;

public final class EnableModeClickListener implements View.OnClickListener {
    public final PageEditDialog dialog;

    public EnableModeClickListener(PageEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PageEditDialog.setModeEnabled(this.dialog, true);
    }
}
