/*
 * Resizes from a corner while keeping the aspect ratio. A candidate rectangle puts the two dragged
 * edges at the touch point and keeps the other two at their current coordinates. The axis whose
 * ratio would overshoot leads through adjustCoordinate, and the other edge follows through
 * adjustForAspectRatio. The dragged pair comes from context and itemCache. The chosen order is
 * written into the shared CrossProcessLock on every call.
 */
package app.editor.resize;

import android.graphics.RectF;

import app.crossprocess.CrossProcessEdge;
import app.crossprocess.CrossProcessLock;

public final class CornerHandle extends ResizeHandle {
    public CornerHandle(CrossProcessEdge horizontalEdge, CrossProcessEdge verticalEdge) {
        super(horizontalEdge, verticalEdge);
    }

    @Override
    public final void resize(float x, float y, float aspectRatio, float snapRadius, RectF bounds) {
        CrossProcessEdge primaryEdge;
        CrossProcessEdge secondaryEdge;
        float right;
        float bottom;
        float left;
        float top;
        CrossProcessEdge leftEdge = CrossProcessEdge.LEFT;
        CrossProcessEdge verticalEdge = (CrossProcessEdge) this.itemCache;
        if (verticalEdge == leftEdge) {
            left = x;
        } else {
            left = leftEdge.coordinate;
        }
        CrossProcessEdge topEdge = CrossProcessEdge.TOP;
        CrossProcessEdge horizontalEdge = (CrossProcessEdge) this.context;
        if (horizontalEdge == topEdge) {
            top = y;
        } else {
            top = topEdge.coordinate;
        }
        CrossProcessEdge rightEdge = CrossProcessEdge.RIGHT;
        if (verticalEdge == rightEdge) {
            right = x;
        } else {
            right = rightEdge.coordinate;
        }
        CrossProcessEdge bottomEdge = CrossProcessEdge.BOTTOM;
        if (horizontalEdge == bottomEdge) {
            bottom = y;
        } else {
            bottom = bottomEdge.coordinate;
        }
        // The edge that would overshoot the aspect ratio leads; the other one follows it.
        if (((right - left) / (bottom - top)) > aspectRatio) {
            primaryEdge = verticalEdge;
            secondaryEdge = horizontalEdge;
        } else {
            primaryEdge = horizontalEdge;
            secondaryEdge = verticalEdge;
        }
        CrossProcessLock crossProcessLock = (CrossProcessLock) this.state;
        crossProcessLock.owner = primaryEdge;
        crossProcessLock.state = secondaryEdge;
        CrossProcessEdge leadingEdge = (CrossProcessEdge) crossProcessLock.owner;
        CrossProcessEdge followingEdge = (CrossProcessEdge) crossProcessLock.state;
        leadingEdge.adjustCoordinate(x, y, snapRadius, aspectRatio, bounds);
        followingEdge.adjustForAspectRatio(aspectRatio);
        // When the following edge falls outside the margin, it is snapped into the bounds and the
        // leading edge is re-fitted to the ratio.
        if (followingEdge.isOutsideMargin(bounds, snapRadius)) {
            followingEdge.snapToRect(bounds);
            leadingEdge.adjustForAspectRatio(aspectRatio);
        }
    }
}
