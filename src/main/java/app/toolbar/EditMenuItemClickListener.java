/*
 * Handles toolbar menu clicks for a single item id, forwarding that item's checked or unchecked
 * state to the layout handler and to the host's item state listener.
 */
package app.toolbar;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import toollayout.ToolbarLayouts;
import toollayout.ToolbarLayoutsImpl;

public final class EditMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final HasEndDateContinuation host;
    public final ToolbarLayoutsImpl handler;

    public EditMenuItemClickListener(HasEndDateContinuation host, ToolbarLayoutsImpl handler) {
        this.host = host;
        this.handler = handler;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        ToolbarLayouts layouts;
        // Any other item id falls through untouched.
        if (id == 8009) {
            if (item.isChecked()) {
                layouts = this.handler;
                layouts.onChecked();
                this.host.itemStateListener.onItemChecked(0, item.getActionView(), false);
            } else {
                this.handler.onUnchecked(id);
                this.host.itemStateListener.onItemUnchecked(item.getActionView(), false);
            }
        }

        // False is returned for every item, so the click is reported as not consumed.
        return false;
    }
}
