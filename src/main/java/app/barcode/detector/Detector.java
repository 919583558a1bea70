/*
 * Supports locating and sampling a region of a binary pixel grid. sampleGrid warps a quadrilateral
 * of the source image onto a regular grid, and computeTransitions counts color changes along a
 * line between two points. Each result goes into a Transition, which TransitionComparator orders
 * by that count. incrementCount tallies hits per point in a map, and isInImage checks a point
 * against the bounds of the grid each instance holds.
 */
package app.barcode.detector;

import app.page.PageBorderFinder;

import raster.PerspectiveTransform;
import raster.PixelGrid;
import raster.Resampler;

import scan.PagePoint;
import scan.ScanException;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;

public final class Detector {

    public final PixelGrid image;
    public final PageBorderFinder tracer;

    /**
     * Builds a border finder over the same grid; construction can throw ScanException.
     */
    public Detector(PixelGrid image) throws ScanException {
        this.image = image;
        this.tracer = new PageBorderFinder(image);
    }

    /**
     * A missing key starts at 1 and an existing one is raised by one, so 2 becomes 3.
     */
    public static void incrementCount(HashMap<PagePoint, Integer> counts, PagePoint key) {
        Integer count = counts.get(key);
        counts.put(key, count == null ? 1 : 1 + count.intValue());
    }

    public static PixelGrid sampleGrid(PixelGrid image,
                                       PagePoint topLeft,
                                       PagePoint bottomLeft,
                                       PagePoint bottomRight,
                                       PagePoint topRight,
                                       int dimensionX,
                                       int dimensionY) throws ScanException {
        // Destination corners are pixel centers, so a 21-wide grid maps 0.5 and 20.5 onto the
        // source corners rather than 0 and 21.
        float low = (float) 0.5;
        float highX = dimensionX - 0.5f;
        float highY = dimensionY - 0.5f;
        // Source corners are passed top left, top right, bottom right, bottom left, which differs
        // from the parameter order.
        PerspectiveTransform transform = PerspectiveTransform.fromQuadrilaterals(low, low, highX, low, highX, highY, low, highY, topLeft.x, topLeft.y, topRight.x, topRight.y, bottomRight.x, bottomRight.y, bottomLeft.x, bottomLeft.y);
        return Resampler.sample(image, dimensionX, dimensionY, transform);
    }

    public final boolean isInImage(PagePoint pt) {
        if (!(pt.x >= 0.0f && pt.x < image.width && pt.y > 0.0f && pt.y < image.height)) {
            return false;
        }
        return true;
    }

    // Walks the line between both points and counts how often the pixel state changes.
    public final Transition computeTransitions(PagePoint p1, PagePoint p2) {
        int fromX = (int) p1.x;
        int fromY = (int) p1.y;
        int toX = (int) p2.x;
        int toY = (int) p2.y;
        // For lines steeper than 45 degrees, x and y are swapped so the loop always steps along
        // the longer axis; the get calls swap them back.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX; fromX = fromY; fromY = temp;
            temp = toX; toX = toY; toY = temp;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // This is the Bresenham error term. From (0,0) to (4,2), dx=4, dy=2 and err starts at -2;
        // y steps at x=1 and x=3, so the loop samples (0,0), (1,0), (2,1) and (3,1).
        int err = -dx / 2;
        int yStep = fromY < toY ? 1 : -1;
        int xStep = fromX < toX ? 1 : -1;
        boolean wasSet = steep ? image.get(fromY, fromX) : image.get(fromX, fromY);
        int transitions = 0;
        // The loop stops when x reaches toX, so the end pixel itself is never read.
        for (int x = fromX, y = fromY; x != toX; x += xStep) {
            boolean isSet = steep ? image.get(y, x) : image.get(x, y);
            if (isSet != wasSet) {
                transitions++; wasSet = isSet;
            }
            err += dy;
            // The break keeps y from stepping past toY.
            if (err > 0) { if (y == toY) break; y += yStep; err -= dx; }
        }
        return new Transition(p1, p2, transitions);
    }

    public static int compareDistance(PagePoint p1, PagePoint p2) {
        return io.sentry.config.b_2.s(PagePoint.distance(p1, p2));
    }

    public static final class Transition {
        public final PagePoint from;
        public final PagePoint to;
        public final int transitions;
        public Transition(PagePoint from, PagePoint to, int transitions) {
            this.from = from; this.to = to; this.transitions = transitions;
        }
        @Override
        public final String toString() { return from + "/" + to + '/' + transitions; }
    }

    public static final class TransitionComparator implements Comparator<Transition>, Serializable {
        @Override
        public final int compare(Transition left, Transition right) {
            // Sorts ascending by count; the subtraction stays in range because counts only grow
            // from zero one step per pixel.
            return left.transitions - right.transitions;
        }
    }
}
