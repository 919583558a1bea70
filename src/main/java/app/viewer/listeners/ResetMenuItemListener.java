/*
 * Resets all edits in the page edit dialog when the toolbar's reset action is chosen.
 */
package app.viewer.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.soldebex.pdf.tools.R;

public final class ResetMenuItemListener implements Toolbar.OnMenuItemClickListener {
    public final PageEditDialog dialog;

    public ResetMenuItemListener(PageEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_reset) {
            // Clears the edit list and the three apply flags, and replaces pageEntries with a
            // fresh all-null array one slot longer than pageCount. It then reshows the current
            // page before refreshViews, and returns true so the click counts as handled; any other
            // item returns false.
            this.dialog.editedPages.clear();
            this.dialog.appliedToAll = false;
            this.dialog.appliedToEven = false;
            this.dialog.appliedToOdd = false;
            this.dialog.pageEntries = new PageEditDialog.PageEntry[this.dialog.pageCount + 1];
            this.dialog.showPage(this.dialog.currentPage);
            this.dialog.refreshViews();
            return true;
        }
        return false;
    }
}
