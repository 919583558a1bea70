/*
 * TypefaceSpan that forces a fixed Typeface onto both draw and measure paints. If the paint's
 * previous typeface had bold or italic and the new one lacks it, the style is simulated with fake
 * bold or a text skew. The family name "sans-serif" goes only to the parent; the stored typeface
 * is what gets applied.
 */
package spans;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import kotlin.jvm.internal.Intrinsics;

public final class StyledTypefaceSpan extends TypefaceSpan {

    public final Typeface typeface;

    public StyledTypefaceSpan(Typeface newType) {
        super("sans-serif");
        Intrinsics.checkNotNullParameter(newType, "newType");
        this.typeface = newType;
    }

    public static void applyTypeface(TextPaint paint, Typeface tf) {
        int oldStyle;
        Typeface oldTf = paint.getTypeface();
        if (oldTf != null) {
            oldStyle = oldTf.getStyle();
        } else {
            // A paint with no typeface counts as style 0, so nothing is simulated.
            oldStyle = 0;
        }
        // Keeps the style bits the old face had and the new face lacks. With old BOLD_ITALIC (3)
        // and new BOLD (1), 3 & ~1 = 2, so only italic is faked with skew -0.25.
        int fake = oldStyle & (~tf.getStyle());
        if ((fake & 1) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & 2) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(tf);
    }

    @Override // android.text.style.TypefaceSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        applyTypeface(ds, this.typeface);
    }

    /**
     * Measurement uses the same adjustments as drawing, so measured widths match the rendered
     * text, including any fake bold or skew.
     */
    @Override // android.text.style.TypefaceSpan, android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        applyTypeface(paint, this.typeface);
    }
}
