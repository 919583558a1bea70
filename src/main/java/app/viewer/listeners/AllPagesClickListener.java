/*
 * Marks the page edit dialog as applied to all pages, applies the edit to PageSet.All, and then
 * records applyType 2.
 */
package app.viewer.listeners;

import android.view.View;

public final class AllPagesClickListener implements View.OnClickListener {
    public final PageEditDialog dialog;

    public AllPagesClickListener(PageEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.appliedToAll = true;
        PageEditDialog.applyToPages(this.dialog, PageEditDialog.PageSet.All);
        this.dialog.applyType = 2;
    }
}
