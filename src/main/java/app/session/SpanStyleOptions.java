/*
 * Carries a color, size and weight. Method a copies them into the given builder. Method d replaces
 * the entry registered for Gd.i_2 with a ColorSpanWrapper around it, so those nodes also get the
 * color span.
 */
package app.session;

/** Sets the theme values and colors the spans of the {@code Gd.i_2} nodes. */
public final class SpanStyleOptions extends ta.a_2 {
    public final /* synthetic */ int $color;
    public final /* synthetic */ int $size;
    public final /* synthetic */ int $weight;

    public SpanStyleOptions(int i, int i2, int i3) {
        this.$color = i;
        this.$size = i2;
        this.$weight = i3;
    }

    @Override
    public final void a(ua.o_2.a_2 builder) {
        builder.d = this.$color;
        builder.a = this.$size;
        builder.h = this.$weight;
    }

    @Override
    public final void d(ta.h_2.a_2 visitor) {
        ta.l_2 obj = (ta.l_2) visitor.a.get(Gd.i_2.class);
        if (obj == null) {
            // If no entry is registered for Gd.i_2, this throws with the class name rather than
            // wrapping null.
            throw new NullPointerException(Gd.i_2.class.getName());
        }
        visitor.a(Gd.i_2.class, new ColorSpanWrapper(obj, this.$color));
    }
}
