/*
 * Applies the page edit to every page that shares the current page's parity, then records
 * applyType 3.
 */
package app.viewer.listeners;

import android.view.View;

public final class EvenOddClickListener implements View.OnClickListener {
    public final PageEditDialog dialog;

    public EvenOddClickListener(PageEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The parity of currentPage picks the set: page 4 marks appliedToEven and uses
        // PageSet.Even, while page 7 marks appliedToOdd and uses PageSet.Odd.
        if (this.dialog.currentPage % 2 == 0) {
            this.dialog.appliedToEven = true;
        } else {
            this.dialog.appliedToOdd = true;
        }
        PageEditDialog.applyToPages(this.dialog, this.dialog.currentPage % 2 == 0 ? PageEditDialog.PageSet.Even : PageEditDialog.PageSet.Odd);
        this.dialog.applyType = 3;
    }
}
