/*
 * Shows the page edit dialog's content and redraws its current page, but only while the dialog is
 * still active when the task runs.
 */
package app.viewer.listeners;

import android.view.View;

public final class ShowToolbarRunnable implements Runnable {
    public final PageEditDialog dialog;

    public ShowToolbarRunnable(PageEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PageEditDialog dialog = this.dialog;
        if (dialog.active) {
            dialog.contentView.setVisibility(View.VISIBLE);
            dialog.showPage(dialog.currentPage);
        }
    }
}
