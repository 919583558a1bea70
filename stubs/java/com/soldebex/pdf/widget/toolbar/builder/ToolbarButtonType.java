// Stand-in for the renamed PDF SDK (com.soldebex.*): see common/PDFNetException.java.
package com.soldebex.pdf.widget.toolbar.builder;

import com.soldebex.pdf.tools.ToolManager;

/** Built-in toolbar buttons and the tool mode each one starts (none for undo/redo). */
public enum ToolbarButtonType {
    INK(ToolManager.ToolMode.INK_CREATE),
    IMAGE(ToolManager.ToolMode.STAMPER),
    LINE(ToolManager.ToolMode.LINE_CREATE),
    CIRCLE(ToolManager.ToolMode.OVAL_CREATE),
    SQUARE(ToolManager.ToolMode.RECT_CREATE),
    FREE_TEXT(ToolManager.ToolMode.TEXT_CREATE),
    UNDO(null),
    REDO(null);

    public final ToolManager.ToolModeBase toolMode;

    ToolbarButtonType(ToolManager.ToolModeBase toolMode) {
        this.toolMode = toolMode;
    }
}
