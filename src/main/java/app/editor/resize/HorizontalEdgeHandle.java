/*
 * Drags the top or bottom edge and then re-fits the width to height times aspect ratio, splitting
 * the change evenly so the horizontal centre stays put. If a side then passes the bounds margin
 * without the new rectangle leaving the bounds, it is snapped back. The other side moves by the
 * negated snap amount, and the dragged edge is re-fitted.
 */
package app.editor.resize;

import android.graphics.RectF;

import app.crossprocess.CrossProcessEdge;

public final class HorizontalEdgeHandle extends ResizeHandle {
    public final CrossProcessEdge edge;

    public HorizontalEdgeHandle(CrossProcessEdge edge) {
        super(edge, (CrossProcessEdge) null);
        this.edge = edge;
    }

    @Override
    public final void resize(float x, float y, float aspectRatio, float snapRadius, RectF bounds) {
        this.edge.adjustCoordinate(x, y, snapRadius, aspectRatio, bounds);
        CrossProcessEdge leftEdge = CrossProcessEdge.LEFT;
        float left = leftEdge.coordinate;
        CrossProcessEdge rightEdge = CrossProcessEdge.RIGHT;
        float right = rightEdge.coordinate;
        float width = right - left;
        float targetWidth = (CrossProcessEdge.BOTTOM.coordinate - CrossProcessEdge.TOP.coordinate) * aspectRatio;
        // Spread the width change evenly over both sides to keep the aspect ratio.
        float delta = (targetWidth - width) / 2.0f;
        leftEdge.coordinate = left - delta;
        rightEdge.coordinate = right + delta;
        if (leftEdge.isOutsideMargin(bounds, snapRadius) && !this.edge.isNewRectangleOutOfBounds(leftEdge, bounds, aspectRatio)) {
            rightEdge.offset(-leftEdge.snapToRect(bounds));
            this.edge.adjustForAspectRatio(aspectRatio);
        }
        // This is a separate if, not an else-if, so one call can correct both sides.
        if (rightEdge.isOutsideMargin(bounds, snapRadius) && !this.edge.isNewRectangleOutOfBounds(rightEdge, bounds, aspectRatio)) {
            leftEdge.offset(-rightEdge.snapToRect(bounds));
            this.edge.adjustForAspectRatio(aspectRatio);
        }
    }
}
