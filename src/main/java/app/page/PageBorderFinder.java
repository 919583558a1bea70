/*
 * Finds the four corners of an inked region in a PixelGrid. The constructor places a small start
 * box around a chosen point. detect grows that box side by side with hasSetPixel until every edge
 * lies on a blank row or column, then walks diagonal segments with findPointOnSegment to locate
 * ink near each corner. The fields are set once and detect works on local copies of the edges, so
 * repeated calls start from the same box. Every failure throws ScanException.INSTANCE.
 */
package app.page;

import imaging.PixelGrid;
import scan.PagePoint;
import scan.ScanException;

public final class PageBorderFinder {
    public final PixelGrid image;
    public final int height;
    public final int width;
    /**
     * Start box edges as inclusive pixel coordinates; the constructor rejects any box that is not
     * wholly inside the image.
     */
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;

    // Checks whether any pixel between start and end (inclusive) on the given row or column is set.
    public final boolean hasSetPixel(int start, int end, int fixed, boolean horizontal) {
        PixelGrid image = this.image;
        // With horizontal set, start..end vary the first argument of isSet and fixed is the
        // second; otherwise the roles swap. If start is greater than end, nothing is checked and
        // the result is false.
        if (horizontal) {
            for (; start <= end; start++) {
                if (image.isSet(start, fixed)) {
                    return true;
                }
            }
        } else {
            for (; start <= end; start++) {
                if (image.isSet(fixed, start)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Grows the start box until no side touches a set pixel, then looks for
    // a set pixel near each corner of the resulting rectangle.
    public final PagePoint[] detect() throws ScanException {
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        // pixelOnBorder drives the outer loop: a pass that moves any edge over ink forces another
        // pass, because a grown side can expose ink along the other sides.
        boolean pixelOnBorder = true;
        // Each foundOn flag records that its side has met ink at least once; until then a blank
        // line does not stop that side, which keeps moving outward.
        boolean foundOnRight = false;
        boolean foundOnBottom = false;
        boolean foundOnLeft = false;
        boolean foundAny = false;
        boolean foundOnTop = false;
        boolean outOfBounds = false;
        while (pixelOnBorder) {
            pixelOnBorder = false;

            boolean rightHasPixel = true;
            // The right edge steps outward past blank columns until it meets ink, then keeps
            // stepping while the column holds ink, and stops on the first blank column after that.
            // Example: with ink in columns 330 to 332 and right starting at 325, right ends at
            // 333.
            while ((rightHasPixel || !foundOnRight) && right < width) {
                rightHasPixel = hasSetPixel(top, bottom, right, false);
                if (rightHasPixel) {
                    right++;
                    foundOnRight = true;
                    pixelOnBorder = true;
                } else if (!foundOnRight) {
                    right++;
                }
            }
            // Reaching the image edge on any side ends the search and makes detect throw.
            if (right >= width) {
                outOfBounds = true;
                break;
            }

            boolean bottomHasPixel = true;
            // Bottom, left and top follow the same rule; bottom and top scan the current span
            // left..right, so columns gained by the right edge are included.
            while ((bottomHasPixel || !foundOnBottom) && bottom < height) {
                bottomHasPixel = hasSetPixel(left, right, bottom, true);
                if (bottomHasPixel) {
                    bottom++;
                    foundOnBottom = true;
                    pixelOnBorder = true;
                } else if (!foundOnBottom) {
                    bottom++;
                }
            }
            if (bottom >= height) {
                outOfBounds = true;
                break;
            }

            boolean leftHasPixel = true;
            while ((leftHasPixel || !foundOnLeft) && left >= 0) {
                leftHasPixel = hasSetPixel(top, bottom, left, false);
                if (leftHasPixel) {
                    left--;
                    foundOnLeft = true;
                    pixelOnBorder = true;
                } else if (!foundOnLeft) {
                    left--;
                }
            }
            if (left < 0) {
                outOfBounds = true;
                break;
            }

            boolean topHasPixel = true;
            while ((topHasPixel || !foundOnTop) && top >= 0) {
                topHasPixel = hasSetPixel(left, right, top, true);
                if (topHasPixel) {
                    top--;
                    pixelOnBorder = true;
                    foundOnTop = true;
                } else if (!foundOnTop) {
                    top--;
                }
            }
            if (top < 0) {
                outOfBounds = true;
                break;
            }

            if (pixelOnBorder) {
                foundAny = true;
            }
        }
        if (outOfBounds || !foundAny) {
            throw ScanException.INSTANCE;
        }

        // maxSize, the box width, limits how far each corner search may cut into the box.
        int maxSize = right - left;

        PagePoint bottomLeft = null;
        // Each corner is searched with diagonal segments that cut off the corner at a growing
        // distance i, running from one side to the adjacent side; the first segment holding ink
        // gives the point. For i = 1 at bottom-left, the segment runs from (left, bottom - 1) to
        // (left + 1, bottom).
        for (int i = 1; bottomLeft == null && i < maxSize; i++) {
            bottomLeft = findPointOnSegment(left, bottom - i, left + i, bottom);
        }
        // If no segment shorter than maxSize meets ink, detect throws.
        if (bottomLeft == null) {
            throw ScanException.INSTANCE;
        }

        PagePoint topLeft = null;
        for (int i = 1; topLeft == null && i < maxSize; i++) {
            topLeft = findPointOnSegment(left, top + i, left + i, top);
        }
        if (topLeft == null) {
            throw ScanException.INSTANCE;
        }

        PagePoint topRight = null;
        for (int i = 1; topRight == null && i < maxSize; i++) {
            topRight = findPointOnSegment(right, top + i, right - i, top);
        }
        if (topRight == null) {
            throw ScanException.INSTANCE;
        }

        PagePoint bottomRight = null;
        for (int i = 1; bottomRight == null && i < maxSize; i++) {
            bottomRight = findPointOnSegment(right, bottom - i, right - i, bottom);
        }
        if (bottomRight == null) {
            throw ScanException.INSTANCE;
        }

        // Returns topLeft, bottomLeft, topRight and bottomRight in that order, each shifted by one
        // pixel per axis. When bottomRight.x is at least half the image width, every point moves
        // one pixel toward the box interior; otherwise a different set of offsets applies.
        return bottomRight.x < width / 2.0F
                ? new PagePoint[]{new PagePoint(topLeft.x - 1.0F, topLeft.y + 1.0F), new PagePoint(bottomLeft.x + 1.0F, bottomLeft.y + 1.0F), new PagePoint(topRight.x - 1.0F, topRight.y - 1.0F), new PagePoint(bottomRight.x + 1.0F, bottomRight.y - 1.0F)}
                : new PagePoint[]{new PagePoint(topLeft.x + 1.0F, topLeft.y + 1.0F), new PagePoint(bottomLeft.x + 1.0F, bottomLeft.y - 1.0F), new PagePoint(topRight.x - 1.0F, topRight.y + 1.0F), new PagePoint(bottomRight.x - 1.0F, bottomRight.y - 1.0F)};
    }

    // Walks from (fromX, fromY) towards (toX, toY) and returns the first set pixel, or null.
    public final PagePoint findPointOnSegment(float fromX, float fromY, float toX, float toY) {
        // Samples are taken for i from 0 to distance - 1, so the start point is tested first and
        // the end point itself is never sampled; if distance is 0, nothing is sampled and null is
        // returned.
        float dx = fromX - toX;
        float dy = fromY - toY;
        // Example: from (10, 20) to (13, 23) the length is 3 times the square root of 2, about
        // 4.24, before s turns it into the int sample count.
        int distance = io.sentry.config.b_2.s((float) Math.sqrt(dy * dy + dx * dx));
        float length = distance;
        float stepX = (toX - fromX) / length;
        float stepY = (toY - fromY) / length;
        for (int i = 0; i < distance; i++) {
            float step = i;
            // Each sample coordinate goes through s before it is tested and returned.
            int x = io.sentry.config.b_2.s(step * stepX + fromX);
            int y = io.sentry.config.b_2.s(step * stepY + fromY);
            if (this.image.isSet(x, y)) {
                return new PagePoint(x, y);
            }
        }
        return null;
    }

    public PageBorderFinder(PixelGrid image) throws ScanException {
        // Default start box centred on the image; for a 640 by 480 image halfSize is 5, giving
        // left 315, right 325, top 235 and bottom 245, an 11-pixel inclusive span.
        this(image, 10, image.width / 2, image.height / 2);
    }

    public PageBorderFinder(PixelGrid image, int initSize, int x, int y) throws ScanException {
        this.image = image;
        this.height = image.height;
        this.width = image.width;
        // Integer division drops the odd half, so initSize 7 gives halfSize 3 and a span from x -
        // 3 to x + 3.
        int halfSize = initSize / 2;
        this.left = x - halfSize;
        this.right = x + halfSize;
        this.top = y - halfSize;
        this.bottom = y + halfSize;
        // A start box that touches or passes any image edge is rejected, so detect never starts
        // out of bounds.
        if (this.top < 0 || this.left < 0 || this.bottom >= this.height || this.right >= this.width) {
            throw ScanException.INSTANCE;
        }
    }
}
