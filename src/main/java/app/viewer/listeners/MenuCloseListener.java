/*
 * A menu callback that never claims item selections and calls the host's B2 whenever the menu mode
 * changes.
 */
package app.viewer.listeners;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public final class MenuCloseListener implements MenuBuilder.Callback {
    public final com.soldebex.pdf.controls.g0_2 host;

    public MenuCloseListener(com.soldebex.pdf.controls.g0_2 host) {
        this.host = host;
    }

    @Override // androidx.appcompat.view.menu.MenuBuilder.Callback
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Returning false leaves the item selection unhandled by this callback.
        return false;
    }

    @Override // androidx.appcompat.view.menu.MenuBuilder.Callback
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        this.host.B2();
    }
}
