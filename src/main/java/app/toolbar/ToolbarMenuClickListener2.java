/*
 * Handles a toolbar menu click by looking up the clicked item's tool and offering it to the
 * presenter's menu listeners. If no listener accepts it, the listeners are told before and after
 * the default handling, which selects the tool or clears the selection.
 */
package app.toolbar;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.HashMap;
import java.util.Iterator;

import redaction.ErrorReporter;
import redaction.ViewUtils;
import toolset.ToolItem;

public final class ToolbarMenuClickListener2 implements Toolbar.OnMenuItemClickListener {

    public final ToolbarPresenter presenter;

    public ToolbarMenuClickListener2(ToolbarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        int itemId = item.getItemId();
        ToolbarPresenter presenter = this.presenter;
        // get returns null when no tool is indexed under this item id, and that null is still
        // passed to accepts and onBeforeClick.
        ToolItem tool = (ToolItem) presenter.tools.get(itemId);

        boolean result = false;
        Iterator iterator = presenter.menuListeners.iterator();

        // Once a listener has accepted the tool, the rest are not asked
        while (iterator.hasNext()) {
            ToolbarPresenter.MenuListener listener = (ToolbarPresenter.MenuListener) iterator.next();
            result = result || listener.accepts(tool);
        }

        // Default handling, and the before and after callbacks, run only when every listener
        // declined.
        if (!result) {
            iterator = presenter.menuListeners.iterator();

            while (iterator.hasNext()) {
                ToolbarPresenter.MenuListener listener = (ToolbarPresenter.MenuListener) iterator.next();
                listener.onBeforeClick(tool, item);
            }

            if (tool != null && item.isEnabled()) {
                // A second click on an item that is already checked clears the selection to NONE
                // instead of selecting the tool again.
                if (item.isCheckable() && item.isChecked()) {
                    ToolbarPresenter.setSelectedTool(presenter, ToolItem.NONE);

                    if (!ViewUtils.isTablet(presenter.context)) {
                        ErrorReporter.getInstance();
                        new HashMap<>().put("toggle_close", "toggle");
                    }
                } else {
                    ToolbarPresenter.setSelectedTool(presenter, tool);
                    ErrorReporter.getInstance();
                    new HashMap<>().put("select", tool.type.name());
                }

                // The click counts as handled only if a tool was found and the item is enabled.
                result = true;
            }

            // onAfterClick runs even when no tool matched or the item was disabled.
            iterator = presenter.menuListeners.iterator();

            while (iterator.hasNext()) {
                ToolbarPresenter.MenuListener listener = (ToolbarPresenter.MenuListener) iterator.next();
                listener.onAfterClick(item);
            }
        }

        return result;
    }
}
