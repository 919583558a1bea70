/*
 * Draws a letter avatar: a shape filled with a background colour, with text centred on top.
 * LetterDrawableBuilder collects colours, font, size and text, and createDrawable forces an oval
 * and builds a drawable that copies those settings. A width, height or text size below zero is
 * worked out at draw time from the current bounds.
 */
package app.ui.letter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;

public final class LetterAvatarDrawable extends ShapeDrawable {

    /**
     * Stroke width of the paints
     */
    public static final int ZERO = 0;

    /**
     * Drawing text paint
     */
    public final Paint paint;

    /**
     * A fixed size in pixels, or a value below zero to use the bounds at draw time; it is also
     * reported as the intrinsic size.
     */
    public final int width;
    public final int height;
    public final int textSize;

    /**
     * Text to draw
     */
    public final String text;

    /**
     * Creates the drawable from the builder's settings.
     */
    public LetterAvatarDrawable(final LetterAvatarDrawable.LetterDrawableBuilder b) {
        super(b.shape);
        height = b.height;
        width = b.width;
        text = b.text;
        int color = b.backgroundColor;
        textSize = b.textSize;
        // text paint settings
        paint = new Paint();
        paint.setColor(b.textColor);
        paint.setAntiAlias(true);
        paint.setFakeBoldText(b.bold);
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(b.typeface);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(ZERO);
        // border paint settings
        final Paint borderPaint = new Paint();
        final int borderColor = (Color.rgb((int) (0.9f * Color.red(color)),
                (int) (0.9f * Color.green(color)),
                (int) (0.9f * Color.blue(color))));
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(ZERO);
        // drawable paint color
        this.getPaint().setColor(color);
    }
    /**
     * Draw letter avatars tile.
     */
    @Override
    public void draw(final Canvas canvas) {
        // Paints the shape with getPaint, which the constructor set to the background colour,
        // before the text goes on top.
        super.draw(canvas);
        final Rect r = getBounds();
        // Restoring to this count undoes the translate, so later drawing on the canvas is not
        // shifted.
        final int save = canvas.save();
        canvas.translate(r.left, r.top);
        final int width = (this.width < 0) ? r.width() : this.width;
        final int height = (this.height < 0) ? r.height() : this.height;

        // For bounds of 100 by 60 with width, height and text size all -1, the font is min(100,
        // 60) / 2 = 30 pixels.
        final int fontSize = (this.textSize < 0) ? (Math.min(width, height) / 2) : this.textSize;
        paint.setTextSize(fontSize);
        // Integer division happens before widening, so a width of 101 centres the text at 50.
        final float x = width / 2;
        // Ascent is negative. With ascent -28 and descent 7 the baseline sits 10.5 below the
        // middle, which centres the glyphs themselves instead of their baseline.
        final float y = height / 2 - ((paint.descent() + paint.ascent()) / 2f);
        canvas.drawText(text, x, y, paint);
        canvas.restoreToCount(save);
    }

    @Override
    public int getIntrinsicWidth() {
        // A negative value such as -1 tells callers the drawable has no intrinsic width of its
        // own.
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and colour filter reach only the text paint; the background shape keeps its own
        // paint.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * The builder is reused across createDrawable calls. Each call keeps every field except shape,
     * colour and text from earlier assignments.
     */
    public static final class LetterDrawableBuilder implements LetterDrawableFactory {

        public boolean bold;
        public int height;
        public int width;
        public Typeface typeface;
        public int textSize;
        public int backgroundColor;
        public int textColor;
        public String text;
        public RectShape shape;

        @Override
        public LetterAvatarDrawable createDrawable(final int backgroundColor, final String text) {
            // Any shape set beforehand is always replaced by an oval, which Android defines as a
            // RectShape subclass.
            this.shape = new OvalShape();
            this.backgroundColor = backgroundColor;
            this.text = text;
            return new LetterAvatarDrawable(this);
        }

        @Override
        public LetterAvatarDrawable.LetterDrawableBuilder getBuilder() {
            return this;
        }
    }

    public interface LetterDrawableFactory {
        LetterAvatarDrawable.LetterDrawableBuilder getBuilder();

        LetterAvatarDrawable createDrawable(int color, final String text);
    }
}
