/*
 * Restores a neutral tool after the current one finishes. It maps the host's current tool to its
 * default mode, then either recreates the same shape tool or switches to pan. Edit mode is turned
 * off afterwards. Modes outside the shape and ink groups keep the current tool.
 */
package app.toolbar;

import android.os.Bundle;

import com.soldebex.pdf.controls.y_2.d_2;
import com.soldebex.pdf.tools.AdvancedShapeCreate;
import com.soldebex.pdf.tools.Tool;
import com.soldebex.pdf.tools.ToolManager;

import toolmodel.ToolItem;
import toolstate.ToolState;

public final class ToolModeRestorer implements d_2 {
    public final HasEndDateContinuation host;
    public final boolean forceSame;

    public ToolModeRestorer(HasEndDateContinuation host, boolean forceSame) {
        this.host = host;
        this.forceSame = forceSame;
    }

    @Override
    public final void e() {
        // Without a tool manager nothing can be created, so the method returns before touching the
        // tool or the edit-mode state.
        if (this.host.getToolManager() == null) {
            return;
        }

        ToolState state = this.host.toolState;
        Tool curTool = state.getCurrentTool();
        if (curTool != null) {
            // The force-same flag is cleared on the old tool before any replacement is made.
            curTool.setForceSameNextToolMode(false);
            ToolManager.ToolMode defaultToolMode = ToolManager.getDefaultToolMode(curTool.getToolMode());
            Bundle bundle;
            Tool newTool;
            switch (defaultToolMode) {
                case AREA_MEASURE_CREATE:
                case CLOUD_CREATE:
                case PERIMETER_MEASURE_CREATE:
                case POLYGON_CREATE:
                case POLYLINE_CREATE:
                    // recreate the same shape tool, otherwise fall back to pan
                    if (this.forceSame && this.host.keepShapeTool) {
                        // The new tool is built from the current tool's bundle so its settings
                        // carry over. This path needs both the constructor flag and the host's
                        // keepShapeTool to be true.
                        bundle = curTool.getBundle();
                        newTool = (Tool) this.host.getToolManager().createTool(defaultToolMode, state.getCurrentTool(), bundle);
                        this.host.getToolManager().setTool(newTool);
                        // Only advanced shape tools get the host as their edit-toolbar listener.
                        if (newTool instanceof AdvancedShapeCreate) {
                            ((AdvancedShapeCreate) newTool).setOnEditToolbarListener(this.host);
                        }
                        break;
                    }

                    // The pan tool receives an empty toolbar item in its bundle under the
                    // "toolbarItem" key.
                    bundle = new Bundle();
                    bundle.putParcelable("toolbarItem", ToolItem.EMPTY);
                    newTool = (Tool) this.host.getToolManager().createTool(ToolManager.ToolMode.PAN, state.getCurrentTool(), bundle);
                    this.host.getToolManager().setTool(newTool);
                    break;
                // Ink modes always fall back to pan, whatever forceSame is.
                case INK_CREATE:
                case SMART_PEN_INK: {
                    bundle = new Bundle();
                    bundle.putParcelable("toolbarItem", ToolItem.EMPTY);
                    newTool = (Tool) this.host.getToolManager().createTool(ToolManager.ToolMode.PAN, state.getCurrentTool(), bundle);
                    this.host.getToolManager().setTool(newTool);
                    break;
                }
                default:
                    break;
            }

            // Edit mode is switched off for any current tool, including modes that kept their tool
            // unchanged.
            this.host.editModeState.setActive(false);
        }
    }
}
