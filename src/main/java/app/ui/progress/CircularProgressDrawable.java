/*
 * Draws an animated spinner: a colored arc on a ring, whose trims, rotation and color follow a
 * ValueAnimator that runs from 0 to 1 without end. ProgressUpdateListener passes each animated
 * value through interpolateColor and updateRing and then invalidates. ProgressAnimatorListener, at
 * each repeat, saves the current values as the next cycle's starting point and moves on to the
 * next color. start() either runs one 666 ms pass that shrinks a visible arc and then moves to the
 * normal 1332 ms cycle, or resets everything and runs the normal cycle at once; stop() cancels and
 * resets. All arc state lives in one mutable Ring that the drawable and both listeners share.
 */
package app.ui.progress;

import app.runner.ErrorFormatter;

import S0.b_2;
import S0.d_2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public final class CircularProgressDrawable extends Drawable implements Animatable {
    static {
        LINEAR_INTERPOLATOR = new LinearInterpolator();
        MATERIAL_INTERPOLATOR = new b_2();
    }

    /**
     * Whole-canvas rotation in degrees, applied about the bounds' center in draw and set by
     * updateRing's normal branch.
     */
    public float rotation;
    public final Resources resources;
    public final Ring ring;
    /**
     * True from a start() with a visible arc until the first repeat; while it is set, updateRing
     * takes the shrinking branch.
     */
    public boolean isRestarting;
    /**
     * Count of normal cycles finished since the animator last started; each cycle adds 216 degrees
     * of canvas rotation.
     */
    public float startRotation;
    public final ValueAnimator animator;

    public CircularProgressDrawable(Context context) {
        this.resources = context.getResources();
        Ring ring = new Ring();
        this.ring = ring;
        // colors must be set before setColorIndex, because that method reads from the array at
        // once.
        ring.colors = DEFAULT_COLORS;

        // Make sure the first color is used at the beginning of the animation
        ring.setColorIndex(0);

        // Replaces Ring's default width of 5 and is not scaled by display density.
        float strokeWidth = 2.5f;

        ring.strokeWidth = strokeWidth;
        // Set on both the field, used for the radius math in draw, and the paint that strokes the
        // arc; the two must stay equal.
        ring.arcPaint.setStrokeWidth(strokeWidth);
        invalidateSelf();

        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimatorOfFloat.addUpdateListener(new app.ui.progress.ProgressUpdateListener(this, ring));
        // A repeat count of -1 means repeat forever, so onAnimationRepeat fires after every cycle,
        // and that is where cycle state advances.
        valueAnimatorOfFloat.setRepeatCount(-1);
        valueAnimatorOfFloat.setRepeatMode(ValueAnimator.RESTART);
        // Linear timing keeps the animated value proportional to time; the easing of the trims is
        // applied inside updateRing.
        valueAnimatorOfFloat.setInterpolator(LINEAR_INTERPOLATOR);
        valueAnimatorOfFloat.addListener(new ProgressAnimatorListener(this, ring));
        this.animator = valueAnimatorOfFloat;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        Ring ring = this.ring;
        RectF rectF = ring.arcBounds;
        float offset = ring.rotationOffset;
        float radius = ring.strokeWidth / 2.0f + offset;
        float widthHeight = ring.scale;
        // A positive rotationOffset fixes the radius; otherwise the ring fits the bounds. For
        // example, 100x80 bounds with stroke 2.5 and centerRadius 0 give 40 - 1.25 = 38.75.
        if (offset <= 0.0f) {
            radius = (Math.min(bounds.width(), bounds.height()) / 2.0f) - Math.max((ring.centerRadius * widthHeight) / 2.0f, ring.strokeWidth / 2.0f);
        }
        rectF.set(bounds.centerX() - radius, bounds.centerY() - radius, bounds.centerX() + radius, bounds.centerY() + radius);
        // Trims and rotation are fractions of a full turn, so they are scaled by 360 into degrees;
        // start 0.1 with rotation 0.2 gives 108.
        float startTrim = (ring.currentStartTrim + ring.currentRotation) * 360.0f;
        float currentRotation = (ring.currentEndTrim + ring.currentRotation) * 360.0f;
        float sweepAngle = currentRotation - startTrim;
        Paint paint = ring.arcPaint;
        paint.setColor(ring.currentColor);
        paint.setAlpha(ring.alpha);
        float halfStroke = ring.strokeWidth / 2.0f;
        // Shrinks the rectangle by half a stroke to draw the center circle inside the arc; the
        // negative inset that follows restores it before the arc is drawn.
        rectF.inset(halfStroke, halfStroke);
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2.0f, ring.centerPaint);
        float outset = -halfStroke;
        rectF.inset(outset, outset);
        canvas.drawArc(rectF, startTrim, sweepAngle, false, paint);
        // Undoes the canvas rotation so that later drawing on this canvas is not turned.
        canvas.restore();
    }

    @Override
    public final int getAlpha() {
        return this.ring.alpha;
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since the arc only partly covers its bounds.
        return -3;
    }

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public final void setAlpha(int alpha) {
        this.ring.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // Only the arc paint takes the filter; the center circle's paint is left unchanged.
        this.ring.arcPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final void start() {
        // Cancels first so that a running cycle's values are frozen before they are copied below
        // as the new starting point.
        this.animator.cancel();
        Ring ring = this.ring;
        float startTrim = ring.currentStartTrim;
        ring.startTrim = startTrim;
        float endTrim = ring.currentEndTrim;
        ring.endTrim = endTrim;
        ring.rotationStart = ring.currentRotation;
        // A visible arc is first shrunk over a short 666 ms pass; ProgressAnimatorListener then
        // switches to 1332 ms once that pass repeats.
        if (endTrim != startTrim) {
            this.isRestarting = true;
            this.animator.setDuration(666);
            this.animator.start();
            return;
        }
        // With no visible arc, every trim and rotation goes back to zero and the normal cycle
        // starts from the first color.
        ring.setColorIndex(0);
        ring.startTrim = 0.0f;
        ring.endTrim = 0.0f;
        ring.rotationStart = 0.0f;
        ring.currentStartTrim = 0.0f;
        ring.currentEndTrim = 0.0f;
        ring.currentRotation = 0.0f;
        this.animator.setDuration(1332);
        this.animator.start();
    }

    @Override
    public final void stop() {
        this.animator.cancel();
        this.rotation = 0.0f;
        Ring ring = this.ring;
        ring.setColorIndex(0);
        ring.startTrim = 0.0f;
        ring.endTrim = 0.0f;
        ring.rotationStart = 0.0f;
        ring.currentStartTrim = 0.0f;
        ring.currentEndTrim = 0.0f;
        ring.currentRotation = 0.0f;
        // Redraws so the arc, now of zero length, disappears at once.
        invalidateSelf();
    }

    // Blends each ARGB channel towards the next color during the last quarter of the cycle
    public static void interpolateColor(float progress, Ring ring) {
        float fraction;
        // Only the last quarter of a cycle blends colors: progress 0.875 gives fraction 0.5, so a
        // channel going from 0 to 255 ends near 127. With one color, the index wraps to itself and
        // the color stays the same.
        if (progress > 0.75f) {
            fraction = (progress - 0.75f) / 0.25f;
            int startColor = ring.colors[ring.colorIndex];
            int nextIndex = ring.colorIndex + 1;
            int[] colors = ring.colors;
            int endColor = colors[nextIndex % colors.length];
            // Addition binds tighter than the shifts, and the shifts tighter than the bitwise ors,
            // so each channel's blended value moves into its own byte before the four are joined.
            ring.currentColor = ((startColor >> 24) & 255) + (int) ((((endColor >> 24) & 255) - ((startColor >> 24) & 255)) * fraction) << 24
                    | ((startColor >> 16) & 255) + (int) ((((endColor >> 16) & 255) - ((startColor >> 16) & 255)) * fraction) << 16
                    | ((startColor >> 8) & 255) + (int) ((((endColor >> 8) & 255) - ((startColor >> 8) & 255)) * fraction) << 8
                    | (startColor & 255) + (int) (fraction * ((endColor & 255) - (startColor & 255)));
        } else {
            ring.currentColor = ring.colors[ring.colorIndex];
        }
    }

    public final void updateRing(float progress, Ring ring, boolean initialState) {
        if (this.isRestarting) {
            interpolateColor(progress, ring);

            // Moves on to the next whole turn: rotationStart 0.5 gives floor(0.625) + 1 = 1.
            float targetRotation = (float) (Math.floor(ring.rotationStart / 0.8f) + 1.0d);
            float startTrim = ring.startTrim;
            float endTrim = ring.endTrim;
            // The start trim slides from its saved value to 0.01 short of the end, shrinking the
            // arc to a small piece over the pass.
            ring.currentStartTrim = ((endTrim - 0.01f) - startTrim) * progress + startTrim;
            ring.currentEndTrim = endTrim;
            float rotationStart = ring.rotationStart;
            ring.currentRotation = ErrorFormatter.interpolate(targetRotation, rotationStart, progress, rotationStart);

        } else if (progress != 1.f || initialState) {
            float rotationStart = ring.rotationStart;
            d_2 interpolator = MATERIAL_INTERPOLATOR;
            float startTrim;
            float endTrim;
            // In the first half the start trim holds while the end grows by 0.01 plus 0.79 times
            // the eased fraction; in the second half the end stays at startTrim + 0.79 and the
            // start catches up.
            if (progress < 0.5f) {
                startTrim = ring.startTrim;
                endTrim = interpolator.getInterpolation(progress / 0.5f) * 0.79f + 0.01f + startTrim;
            } else {
                endTrim = ring.startTrim + 0.79f;
                startTrim = endTrim - ((1.0f - interpolator.getInterpolation((progress - 0.5f) / 0.5f)) * 0.79f + 0.01f);
            }
            // Each cycle moves the arc's own rotation forward by about 0.21 of a turn.
            float newRotation = 0.20999998f * progress + rotationStart;
            // Adds 216 degrees per cycle; startRotation 2 at progress 0.5 gives 540.
            float groupRotation = (progress + this.startRotation) * 216.0f;
            ring.currentStartTrim = startTrim;
            ring.currentEndTrim = endTrim;
            ring.currentRotation = newRotation;
            this.rotation = groupRotation;
        }
    }

    public static final b_2 MATERIAL_INTERPOLATOR;
    public static final LinearInterpolator LINEAR_INTERPOLATOR;
    /**
     * A single entry, so every index that wraps through the modulo lands on 0.
     */
    public static final int[] DEFAULT_COLORS = {-16777216};


    public static final class Ring {
        public final RectF arcBounds = new RectF();
        public final Paint arcPaint = new Paint();
        public final Paint centerPaint;

        public int alpha;
        public int centerRadius;
        public int colorIndex;
        public int currentColor;
        public float currentEndTrim;
        public float currentRotation;
        public float currentStartTrim;
        public float endTrim;
        /**
         * Zero or below lets draw derive the radius from the bounds.
         */
        public float rotationOffset;
        public float rotationStart;
        public float startTrim;
        public float strokeWidth;

        public int[] colors;

        public Ring() {
            Paint paint = new Paint();
            centerPaint = new Paint();

            currentStartTrim = 0.0f;
            currentEndTrim = 0.0f;
            currentRotation = 0.0f;
            strokeWidth = 5.0f;
            scale = 1.0f;
            alpha = 255;
            arcPaint.setStrokeCap(Paint.Cap.SQUARE);
            arcPaint.setAntiAlias(true);
            arcPaint.setStyle(Paint.Style.STROKE);
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            centerPaint.setColor(0);

        }

        /**
         * Multiplies centerRadius in draw's radius calculation; it is fixed at 1.0 here.
         */
        public final float scale;

        /**
         * Needs a non-null colors array and an index within it; callers keep the index in range
         * with a modulo.
         */
        public final void setColorIndex(int index) {
            this.colorIndex = index;
            this.currentColor = this.colors[this.colorIndex];
        }
    }
}
