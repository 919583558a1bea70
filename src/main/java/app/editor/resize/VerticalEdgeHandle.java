/*
 * Drags the left or right edge and then re-fits the height to width divided by aspect ratio,
 * splitting the change evenly so the vertical centre stays put. If the top or bottom then passes
 * the bounds margin without the new rectangle leaving the bounds, it is snapped back. The opposite
 * side moves by the negated snap amount, and the dragged edge is re-fitted.
 */
package app.editor.resize;

import android.graphics.RectF;

import app.crossprocess.CrossProcessEdge;

public final class VerticalEdgeHandle extends ResizeHandle {
    public final CrossProcessEdge edge;

    public VerticalEdgeHandle(CrossProcessEdge edge) {
        super((CrossProcessEdge) null, edge);
        this.edge = edge;
    }

    @Override
    public final void resize(float x, float y, float aspectRatio, float snapRadius, RectF bounds) {
        this.edge.adjustCoordinate(x, y, snapRadius, aspectRatio, bounds);
        CrossProcessEdge topEdge = CrossProcessEdge.TOP;
        float top = topEdge.coordinate;
        CrossProcessEdge bottomEdge = CrossProcessEdge.BOTTOM;
        float bottom = bottomEdge.coordinate;
        float height = bottom - top;
        // An aspectRatio of zero makes this target infinite.
        float targetHeight = (CrossProcessEdge.RIGHT.coordinate - CrossProcessEdge.LEFT.coordinate) / aspectRatio;
        // Spread the height change evenly over both sides to keep the aspect ratio.
        float delta = (targetHeight - height) / 2.0f;
        topEdge.coordinate = top - delta;
        bottomEdge.coordinate = bottom + delta;
        if (topEdge.isOutsideMargin(bounds, snapRadius) && !this.edge.isNewRectangleOutOfBounds(topEdge, bounds, aspectRatio)) {
            bottomEdge.offset(-topEdge.snapToRect(bounds));
            this.edge.adjustForAspectRatio(aspectRatio);
        }
        // This is a separate if, not an else-if, so one call can correct both sides.
        if (bottomEdge.isOutsideMargin(bounds, snapRadius) && !this.edge.isNewRectangleOutOfBounds(bottomEdge, bounds, aspectRatio)) {
            topEdge.offset(-bottomEdge.snapToRect(bounds));
            this.edge.adjustForAspectRatio(aspectRatio);
        }
    }
}
