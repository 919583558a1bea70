package app.session;

import android.text.style.ForegroundColorSpan;

/** Adds a foreground color span to the spans made by the wrapped factory. */
public final class ColorSpanWrapper implements ta.l_2 {
    public final /* synthetic */ int $color;
    public final /* synthetic */ ta.l_2 $inner;

    public ColorSpanWrapper(ta.l_2 inner, int color) {
        this.$inner = inner;
        this.$color = color;
    }

    /**
     * Returns both spans, inner first, so the color is added to the inner spans and does not
     * replace them.
     */
    @Override
    public final Object a(ta.e visitor, F6.o_2 reader) {
        return new Object[]{this.$inner.a(visitor, reader), new ForegroundColorSpan(this.$color)};
    }
}
