/*
 * Maps each grab point of the crop rectangle to one handler instance, shared by every use of that
 * constant. The four corners get a CornerHandle with their horizontal and vertical edge, the four
 * sides get an edge handle, and CENTER gets a CenterHandle.
 */
package app.editor.resize;

import app.crossprocess.CrossProcessEdge;

public enum HandlePosition {
    TOP_LEFT(new CornerHandle(CrossProcessEdge.TOP, CrossProcessEdge.LEFT)),
    TOP_RIGHT(new CornerHandle(CrossProcessEdge.TOP, CrossProcessEdge.RIGHT)),
    BOTTOM_LEFT(new CornerHandle(CrossProcessEdge.BOTTOM, CrossProcessEdge.LEFT)),
    BOTTOM_RIGHT(new CornerHandle(CrossProcessEdge.BOTTOM, CrossProcessEdge.RIGHT)),
    LEFT(new VerticalEdgeHandle(CrossProcessEdge.LEFT)),
    TOP(new HorizontalEdgeHandle(CrossProcessEdge.TOP)),
    RIGHT(new VerticalEdgeHandle(CrossProcessEdge.RIGHT)),
    BOTTOM(new HorizontalEdgeHandle(CrossProcessEdge.BOTTOM)),
    /**
     * The null edges are never read, because CenterHandle overrides both resize and clampEdges.
     */
    CENTER(new CenterHandle(null, null));
    
    public final ResizeHandle handler;

    HandlePosition(ResizeHandle resizeHandle) {
        this.handler = resizeHandle;
    }
}
