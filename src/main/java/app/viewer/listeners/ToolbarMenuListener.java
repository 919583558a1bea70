/*
 * Handles toolbar input for the host n0_2. Tool-item clicks return the result of
 * Analytics.isEnabled for a non-null item, and menu clicks call b3 on the current D_2 only for two
 * item ids. Menu actions switch on the item's button type: add page and the two redaction types
 * each proceed only when O1 returns false, and any other non-null menu item may call O1.
 */
package app.viewer.listeners;

import android.view.MenuItem;

import app.toolbar.ToolbarPresenter;
import app.toolbar.items.ToolItem;
import com.soldebex.pdf.controls.D_2;
import com.soldebex.pdf.controls.n0_2;
import com.soldebex.pdf.tools.R;
import com.soldebex.pdf.tools.ToolManager;
import com.soldebex.pdf.widget.toolbar.builder.ToolbarButtonType;

import java.util.HashMap;

import redaction.Analytics;
import redaction.ErrorReporter;

public final class ToolbarMenuListener implements ToolbarPresenter.ItemListener {
    public final n0_2 host;

    public ToolbarMenuListener(n0_2 host) {
        this.host = host;
    }

    @Override
    public boolean onToolItemClick(ToolItem toolItem) {
        boolean handled = false;
        if (toolItem != null) {
            HashMap<String, String> analyticsMap = new HashMap<>();
            analyticsMap.put("soldebex_toolbarButtonType", String.valueOf(toolItem.buttonType.getValue()));
            analyticsMap.put("soldebex_toolbar", String.valueOf(toolItem.toolbarTag));
            // The result is false for a null item; otherwise it is whatever Analytics.isEnabled
            // returns.
            handled = Analytics.isEnabled();
        }
        return handled;
    }

    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        n0_2 host = this.host;
        D_2 frag = host.S1();
        if (frag == null) {
            return;
        }
        int id = menuItem.getItemId();
        // Only ids 8013 and 8014 reach b3; other ids, and a missing D_2, return early.
        if (id != 8013 && id != 8014) {
            return;
        }
        frag.b3();
    }

    @Override
    public void onToolItemMenuAction(ToolItem toolItem, MenuItem menuItem) {
        // buttonType stays null for a null toolItem, so only the final branch can run.
        ToolbarButtonType buttonType = null;
        if (toolItem != null) {
            buttonType = toolItem.buttonType;
        }
        n0_2 host = this.host;
        ToolManager toolManager = null;
        D_2 frag = host.S1();
        if (frag != null) {
            toolManager = frag.j2();
        }

        if (buttonType == ToolbarButtonType.ADD_PAGE) {
            if (!host.O1(R.string.cant_edit_while_converting_message, false, false)) {
                if (toolManager != null) {
                    // switch to the pan tool
                    toolManager.setTool(toolManager.createTool(ToolManager.ToolMode.PAN, toolManager.getTool()));
                }
                // H1 runs whenever O1 returned false, even with no tool manager, unlike the
                // redaction branches below.
                host.H1();
                ErrorReporter.getInstance();
            }
        } else if (buttonType == ToolbarButtonType.PAGE_REDACTION) {
            if (!host.O1(R.string.cant_edit_while_converting_message, false, false)) {
                if (toolManager != null) {
                    // switch to the pan tool
                    toolManager.setTool(toolManager.createTool(ToolManager.ToolMode.PAN, toolManager.getTool()));
                    // The redaction manager is called only after the pan tool is set, and only
                    // when a tool manager exists.
                    toolManager.getRedactionManager().b();
                }
            }
        } else if (buttonType == ToolbarButtonType.SEARCH_REDACTION) {
            if (!host.O1(R.string.cant_edit_while_converting_message, false, false)) {
                if (toolManager != null) {
                    // switch to the pan tool
                    toolManager.setTool(toolManager.createTool(ToolManager.ToolMode.PAN, toolManager.getTool()));
                    toolManager.getRedactionManager().c();
                }
            }
        } else if (menuItem != null && (!host.k1(menuItem) && menuItem.getItemId() != 8012)) {
            // Reached for a non-null menu item whose id is not 8012 and for which k1 returned
            // false; the result of O1 is not used here.
            host.O1(R.string.cant_edit_while_converting_message, false, false);
        }
    }
}
