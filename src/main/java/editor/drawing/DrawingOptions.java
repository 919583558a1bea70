/*
 * Immutable value holding a drawing color, stroke thickness, shape, shapeAsText label and eraser
 * flag. equals, hashCode and toString use all five fields. copy derives a new instance, with a bit
 * mask choosing which fields keep their old values. The no-argument and int constructors both give
 * color -1, thickness 8, FREE_HAND, "{faw-paint_brush}" and eraser off.
 */
package editor.drawing;

import kotlin.jvm.internal.Intrinsics;

public final class DrawingOptions {

    public DrawingOptions() {
        this(0);
    }

    // Copies the options; each set bit of mask keeps the current value instead of the argument.
    // The eraser flag is always taken from the arguments.
    public static DrawingOptions copy(final DrawingOptions options, final int n, final float n2, final DrawingShape shape,
                                      final String s, final boolean b, final int mask) {
        // Example: mask 5 sets bits 1 and 4, so the old color and shape are kept while thickness
        // and shapeAsText come from the arguments.
        final int color = (mask & 1) != 0 ? options.color : n;
        final float thickness = (mask & 2) != 0 ? options.thickness : n2;
        final DrawingShape newShape = (mask & 4) != 0 ? options.shape : shape;
        final String shapeAsText = (mask & 8) != 0 ? options.shapeAsText : s;
        // The null checks run after the mask is applied, so a null shape or text argument is
        // accepted when its bit keeps the old value.
        Intrinsics.checkNotNullParameter(newShape, "shape");
        Intrinsics.checkNotNullParameter(shapeAsText, "shapeAsText");
        return new DrawingOptions(color, thickness, newShape, shapeAsText, b);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DrawingOptions)) {
            return false;
        }
        final DrawingOptions drawingOptions = (DrawingOptions) o;
        if (this.color != drawingOptions.color) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with floatToIntBits in hashCode.
        if (Float.compare(this.thickness, drawingOptions.thickness) != 0) {
            return false;
        }
        if (this.shape != drawingOptions.shape) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.shapeAsText,
                (Object) drawingOptions.shapeAsText)) {
            return false;
        }
        if (this.useEraser != drawingOptions.useEraser) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int floatToIntBits = Float.floatToIntBits(this.thickness);
        final int shapeAsText = this.shapeAsText.hashCode();
        // 1237 and 1231 are what Boolean.hashCode gives for false and true; the other fields are
        // folded in with the usual 31 multiplier.
        int ret_10 = 1237;
        int ret = (((this.color * 31 + floatToIntBits) * 31
                + this.shape.hashCode()) * 31 + shapeAsText) * 31;
        if (this.useEraser){
            ret_10 = 1231;
        }

        return ret + ret_10;
    }

    public DrawingOptions(final int color, final float thickness, final DrawingShape shape,
                          final String shapeAsText, final boolean useEraser) {
        Intrinsics.checkNotNullParameter(shape, "shape");
        Intrinsics.checkNotNullParameter(shapeAsText, "shapeAsText");

        this.color = color;
        this.thickness = thickness;
        this.shape = shape;
        this.shapeAsText = shapeAsText;
        this.useEraser = useEraser;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DrawingOptions(color=");
        sb.append(this.color);
        sb.append(", thickness=");
        sb.append(this.thickness);
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(", shapeAsText=");
        sb.append(this.shapeAsText);
        sb.append(", useEraser=");
        sb.append(this.useEraser);
        sb.append(')');
        return sb.toString();
    }

    public final String shapeAsText;
    public final DrawingShape shape;
    public final boolean useEraser;
    public final int color;
    public final float thickness;



    /**
     * The value of n does not affect any field.
     */
    public DrawingOptions(int n) {
        this(-1, 8.0F,
                DrawingShape.FREE_HAND,
                "{faw-paint_brush}", false);
    }
}
