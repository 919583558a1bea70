/*
 * Handles a click on the toolbar menu by first letting the presenter's tool actions intercept it.
 * If none does and analytics is not suppressed, every action fills a hidden quick menu item and is
 * then told the item is prepared.
 */
package app.toolbar;

import android.view.MenuItem;
import android.view.View;

import com.soldebex.pdf.tools.QuickMenuItem;

import java.util.ArrayList;
import java.util.HashMap;

import redaction.Analytics;

public final class ToolbarMenuClickListener implements View.OnClickListener {
    public final ToolbarUpdateObserver owner;

    public ToolbarMenuClickListener(ToolbarUpdateObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        ToolbarPresenter pres = this.owner.presenter;
        HashMap hashMap = new HashMap();
        // The quick menu item is created hidden, and the same instance is shared by all actions in
        // both passes.
        MenuItem quickMenu = new QuickMenuItem(it.getContext(), 8012);
        quickMenu.setVisible(false);
        ArrayList<ToolbarPresenter.ToolAction> actions = pres.toolActions;

        // true once any action intercepts the click; later actions are not asked
        boolean available = false;
        for (ToolbarPresenter.ToolAction action : actions) {
            if (!available && !action.interceptClick(null)) {
                continue;
            }
            available = true;
        }

        boolean noObservers = Analytics.isSuppressed();

        // publish quick menu items
        if (!available && !noObservers) {
            // Preparation is skipped when any action intercepted the click or when
            // Analytics.isSuppressed() returns true.
            for (ToolbarPresenter.ToolAction action : actions) {
                action.prepareItem(null, quickMenu);
            }
            // Every action prepares the item before any action is notified, so each notification
            // sees the item after all preparations.
            for (ToolbarPresenter.ToolAction action : actions) {
                action.onItemPrepared(quickMenu);
            }
        }
    }
}
