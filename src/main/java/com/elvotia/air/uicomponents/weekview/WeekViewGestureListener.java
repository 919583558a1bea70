/*
 * Turns the callbacks of a GestureDetector into changes to the WeekView's shared state:
 * currentScrollDirection, currentFlingDirection, currentOrigin and its OverScroller. A scroll
 * first locks onto an axis and then moves the origin within the view's min and max limits. A fling
 * passes those same limits to the scroller and asks for a redraw. A confirmed tap hit-tests the
 * laid-out eventRects and reports the first event under the finger. onDown, onScroll and onFling
 * always return true, while the tap handler returns the superclass result.
 */
package com.elvotia.air.uicomponents.weekview;

import android.graphics.PointF;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WeekViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final WeekView weekView;

    public WeekViewGestureListener(WeekView weekView) {
        this.weekView = weekView;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.weekView.handleTouchDown();
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        // With gestures disabled, the fling is consumed and nothing moves.
        if (this.weekView.gesturesDisabled) {
            return true;
        }
        WeekView.Direction flingDirection = this.weekView.currentFlingDirection;
        // This check reads the fling direction left over from the previous fling, because the new
        // direction is assigned only further down.
        if (flingDirection == WeekView.Direction.LEFT && !this.weekView.horizontalFlingEnabled
                || flingDirection == WeekView.Direction.RIGHT && !this.weekView.horizontalFlingEnabled
                || flingDirection == WeekView.Direction.VERTICAL && !this.weekView.verticalFlingEnabled) {
            return true;
        }
        OverScroller scroller = this.weekView.scroller;
        Intrinsics.checkNotNull(scroller);
        // Stopping any fling still running makes the new one start from the current origin.
        scroller.forceFinished(true);
        // The fling keeps the axis that the scroll already locked onto.
        this.weekView.currentFlingDirection = this.weekView.currentScrollDirection;
        PointF origin = this.weekView.currentOrigin;
        // Ordinals 1 and 2 are the horizontal directions, 3 is vertical.
        switch (this.weekView.currentFlingDirection.ordinal()) {
            case 1:
            case 2:
                if (!this.weekView.horizontalFlingBlocked) {
                    scroller = this.weekView.scroller;
                    Intrinsics.checkNotNull(scroller);
                    // Only x moves: the y velocity is 0, and velocityX is scaled by the horizontal
                    // scrolling speed. When horizontalFlingBlocked is set, no fling starts, but
                    // the redraw below is still requested.
                    scroller.fling((int) origin.x, (int) origin.y, (int) (this.weekView.getXScrollingSpeed() * velocityX), 0, (int) WeekView.getXMinLimit(this.weekView), (int) WeekView.getXMaxLimit(this.weekView), (int) WeekView.getYMinLimit(this.weekView), (int) WeekView.getYMaxLimit(this.weekView));
                }
                break;
            case 3:
                scroller = this.weekView.scroller;
                Intrinsics.checkNotNull(scroller);
                // The vertical fling uses the raw velocityY, with no speed factor.
                scroller.fling((int) origin.x, (int) origin.y, 0, (int) velocityY, (int) WeekView.getXMinLimit(this.weekView), (int) WeekView.getXMaxLimit(this.weekView), (int) WeekView.getYMinLimit(this.weekView), (int) WeekView.getYMaxLimit(this.weekView));
                break;
            default:
                break;
        }

        this.weekView.postInvalidateOnAnimation();
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        super.onLongPress(e);
        this.weekView.getEventLongPressListener();
        this.weekView.getEmptyViewLongPressListener();
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        if (this.weekView.gesturesDisabled) {
            return true;
        }
        // Once a scroll is vertical it stays vertical, and a horizontal scroll never turns
        // vertical; only LEFT and RIGHT can swap with each other.
        switch (this.weekView.currentScrollDirection.ordinal()) {
            case 0:
                // No direction yet: follow the dominant axis of this scroll.
                this.weekView.currentScrollDirection = Math.abs(distanceX) > Math.abs(distanceY)
                        ? distanceX > 0.0F ? WeekView.Direction.LEFT : WeekView.Direction.RIGHT
                        : WeekView.Direction.VERTICAL;
                break;
            case 1:
                // A positive distanceX means the finger moved left. With a threshold of 10, a step
                // with distanceX -12 and distanceY 3 turns LEFT into RIGHT, while -8 keeps LEFT.
                if (Math.abs(distanceX) > Math.abs(distanceY) && distanceX < -this.weekView.directionChangeThreshold) {
                    this.weekView.currentScrollDirection = WeekView.Direction.RIGHT;
                }
                break;
            case 2:
                if (Math.abs(distanceX) > Math.abs(distanceY) && distanceX > this.weekView.directionChangeThreshold) {
                    this.weekView.currentScrollDirection = WeekView.Direction.LEFT;
                }
                break;
            default:
                break;
        }

        PointF origin = this.weekView.currentOrigin;
        switch (this.weekView.currentScrollDirection.ordinal()) {
            case 1:
            case 2: {
                float minX = WeekView.getXMinLimit(this.weekView);
                float maxX = WeekView.getXMaxLimit(this.weekView);
                // When e1 is missing, its x is taken as 0. The sign convention flips when e2 lies
                // left of the view's edge, at a negative x.
                this.weekView.scrollDistanceX = e2.getX() < 0.0F ? e2.getX() - (e1 != null ? e1.getX() : 0.0F) : (e1 != null ? e1.getX() : 0.0F) - e2.getX();
                // The origin moves against distanceX, scaled by the speed, and is clamped. For
                // example, origin.x 100 with speed 1.5 and distanceX 20 gives 70, and with minX 80
                // the result is 80.
                if (origin.x - this.weekView.getXScrollingSpeed() * distanceX > maxX) {
                    origin.x = maxX;
                } else if (origin.x - this.weekView.getXScrollingSpeed() * distanceX < minX) {
                    origin.x = minX;
                } else {
                    origin.x -= this.weekView.getXScrollingSpeed() * distanceX;
                }

                this.weekView.postInvalidateOnAnimation();
                break;
            }
            case 3: {
                float minY = WeekView.getYMinLimit(this.weekView);
                float maxY = WeekView.getYMaxLimit(this.weekView);
                // Vertical scrolling uses distanceY unscaled.
                float newY = origin.y - distanceY;
                if (newY > maxY) {
                    origin.y = maxY;
                } else if (newY < minY) {
                    origin.y = minY;
                } else {
                    origin.y = newY;
                }

                this.weekView.postInvalidateOnAnimation();
                break;
            }
            default:
                break;
        }
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        if (this.weekView.eventRects != null && this.weekView.getEventClickListener() != null) {
            ArrayList eventRects = this.weekView.eventRects;
            Intrinsics.checkNotNull(eventRects);
            for (WeekView.EventRect eventRect : (ArrayList<WeekView.EventRect>) eventRects) {
                // The event whose id equals the new-event identifier is skipped, as are rects not
                // yet laid out. All bounds are strict, so a tap exactly on an edge misses.
                if (!Intrinsics.areEqual(this.weekView.getNewEventIdentifier(), eventRect.event.id) && eventRect.rectF != null) {
                    float x = e.getX();
                    Intrinsics.checkNotNull(eventRect.rectF);
                    if (x > eventRect.rectF.left) {
                        x = e.getX();
                        Intrinsics.checkNotNull(eventRect.rectF);
                        if (x < eventRect.rectF.right) {
                            float y = e.getY();
                            Intrinsics.checkNotNull(eventRect.rectF);
                            if (y > eventRect.rectF.top) {
                                y = e.getY();
                                Intrinsics.checkNotNull(eventRect.rectF);
                                if (y < eventRect.rectF.bottom) {
                                    WeekView.EventClickListener listener = this.weekView.getEventClickListener();
                                    Intrinsics.checkNotNull(listener);
                                    RectF rect = eventRect.rectF;
                                    Intrinsics.checkNotNull(rect);
                                    // The first matching rect in list order wins. The listener
                                    // gets originalEvent, and sound effect 0 is the standard click
                                    // sound.
                                    listener.onEventClick(eventRect.originalEvent, rect);
                                    this.weekView.playSoundEffect(0);
                                    return super.onSingleTapConfirmed(e);
                                }
                            }
                        }
                    }
                }
            }
        }

        WeekView.getVisibleDayCount(this.weekView);
        e.getX();
        e.getY();
        float originY = this.weekView.currentOrigin.y;
        this.weekView.getAddEventClickListener();
        this.weekView.getEmptyViewClickListener();
        this.weekView.getAddEventClickListener();
        return super.onSingleTapConfirmed(e);
    }
}
