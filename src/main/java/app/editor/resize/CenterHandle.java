/*
 * Moves the whole crop rectangle without resizing it. resize ignores the aspect ratio and passes
 * straight to clampEdges. clampEdges shifts all four shared static edges by the distance from the
 * rectangle's centre to the touch point. It then pulls each axis back toward the bounds by
 * snapping one edge and offsetting its opposite by the amount snapToRect returns.
 */
package app.editor.resize;

import android.graphics.RectF;

import app.crossprocess.CrossProcessEdge;

public final class CenterHandle extends ResizeHandle {
    public CenterHandle(CrossProcessEdge firstEdge, CrossProcessEdge secondEdge) {
        super(firstEdge, secondEdge);
    }

    @Override
    public final void resize(float x, float y, float aspectRatio, float snapRadius, RectF bounds) {
        clampEdges(x, y, bounds, snapRadius);
    }

    // Moves the whole window so its center follows the touch point, then pushes it back inside the bounds.
    @Override
    public final void clampEdges(float x, float y, RectF bounds, float snapRadius) {
        CrossProcessEdge leftEdge = CrossProcessEdge.LEFT;
        float left = leftEdge.coordinate;
        CrossProcessEdge topEdge = CrossProcessEdge.TOP;
        float top = topEdge.coordinate;
        CrossProcessEdge rightEdge = CrossProcessEdge.RIGHT;
        float right = rightEdge.coordinate;
        CrossProcessEdge bottomEdge = CrossProcessEdge.BOTTOM;
        float bottom = bottomEdge.coordinate;
        // Example: left 10 and right 110 give a centre of 60, so a touch at x 80 gives dx 20. The
        // edges become 30 and 130, and the width stays 100.
        float dx = x - ((right + left) / 2.0f);
        float dy = y - ((bottom + top) / 2.0f);
        leftEdge.offset(dx);
        topEdge.offset(dy);
        rightEdge.offset(dx);
        bottomEdge.offset(dy);
        // The else-if corrects at most one side per axis. The opposite edge takes the same snap
        // amount, so the width is kept.
        if (leftEdge.isOutsideMargin(bounds, snapRadius)) {
            rightEdge.offset(leftEdge.snapToRect(bounds));
        } else if (rightEdge.isOutsideMargin(bounds, snapRadius)) {
            leftEdge.offset(rightEdge.snapToRect(bounds));
        }
        if (topEdge.isOutsideMargin(bounds, snapRadius)) {
            bottomEdge.offset(topEdge.snapToRect(bounds));
        } else if (bottomEdge.isOutsideMargin(bounds, snapRadius)) {
            topEdge.offset(bottomEdge.snapToRect(bounds));
        }
    }
}
