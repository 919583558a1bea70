/*
 * Remaps an animation fraction so the wrapped path curve runs separately inside each span between
 * consecutive breakpoints in segments. Each span's output is scaled back to that span's width and
 * offset by its start.
 */
package animation;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** PathInterpolator with factored segments. */
public final class SegmentedInterpolator implements Interpolator {
    public final PathInterpolator pathInterpolator;
    /**
     * Breakpoints are scanned in array order, so at a shared boundary the earlier span wins.
     */
    public float[] segments;

    public SegmentedInterpolator(final PathInterpolator pathInterpolator, final float... segments) {
        this.pathInterpolator = pathInterpolator;
        this.segments = segments;
    }

    @Override
    public float getInterpolation(final float x) {
        // Interpolate within the segment containing x, scaled to that segment's range
        if (segments.length > 1) {
            for (int i = 0; i < segments.length - 1; i++) {
                final float startX = segments[i];
                final float endX = segments[i + 1];
                final float range = endX - startX;
                if (x >= startX && x <= endX) {
                    final float xRel = x - startX;
                    // Example with segments {0, 0.5, 1} and x = 0.75: the span is 0.5 to 1, range
                    // 0.5, xRel 0.25, so the curve is sampled at 0.5, then scaled by 0.5 and added
                    // to 0.5.
                    final float y = pathInterpolator.getInterpolation(xRel / range) * range;
                    return startX + y;
                }
            }
        }
        // Reached with fewer than two breakpoints, or when x lies in no span.
        return pathInterpolator.getInterpolation(x);
    }
}
