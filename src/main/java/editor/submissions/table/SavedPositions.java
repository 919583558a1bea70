/*
 * Records where a corner cell or a header cell was laid out, so TableHeadersItemDecoration can
 * redraw it at the same spot later. Each subclass holds five captured ints. The base class exposes
 * them through shared Lazy properties plus a plain top field, so drawing code reads one set of
 * names for either subtype. equals, hashCode and toString in the subclasses use only their own
 * five fields, so top takes no part in comparison.
 */
package editor.submissions.table;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SavedPositions {

    /**
     * Each Lazy produces its value on first read and then returns the cached value. Set the
     * subclass fields before anything reads these.
     */
    // Only the headers and corner subtypes are handled; any other subtype throws.
    public final Lazy width = LazyKt.lazy(() -> this instanceof SavedHeadersPositions ? ((SavedHeadersPositions) this).headersWidth : ((SavedCornerPositions) this).cornerWidth);

    /**
     * drawPositionedView uses this as the EXACTLY height spec when measuring, so content cannot
     * change the drawn height.
     */
    public final Lazy height = LazyKt.lazy(() -> this instanceof SavedHeadersPositions ? ((SavedHeadersPositions) this).headersHeight : ((SavedCornerPositions) this).cornerHeight);

    /**
     * This can be negative for a cell captured partly scrolled off-screen. layout uses it
     * unchanged, while the drawing translation clamps it to 0.
     */
    public final Lazy left = LazyKt.lazy(() -> this instanceof SavedHeadersPositions ? ((SavedHeadersPositions) this).headersLeft : ((SavedCornerPositions) this).cornerLeft);

    /**
     * For header records this is the captured left plus width, while the corner record stores the
     * view's own getRight().
     */
    public final Lazy right = LazyKt.lazy(() -> this instanceof SavedHeadersPositions ? ((SavedHeadersPositions) this).headersRight : ((SavedCornerPositions) this).cornerRight);

    /** The cell's top as captured (the table's label column runs down its first column). */
    public int top;

    /**
     * Serves as the bottom of the layout box, so views are laid out from 0 to this measured height
     * rather than to the captured height.
     */
    public final Lazy measuredHeight = LazyKt.lazy(() -> this instanceof SavedHeadersPositions ? ((SavedHeadersPositions) this).headersMeasuredHeight : ((SavedCornerPositions) this).cornerMeasuredHeight);

    /**
     * The decoration creates one of these per capture, for the child at its first index, and
     * stores it at index 0 of its list.
     */
    public static final class SavedCornerPositions extends SavedPositions {

        public int cornerWidth;

        public int cornerHeight;

        public int cornerLeft;

        public int cornerRight;

        public int cornerMeasuredHeight;

        /**
         * Two corner records are equal when all five corner fields match. top is ignored, so
         * records captured at different tops still compare equal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SavedCornerPositions)) {
                return false;
            }
            SavedCornerPositions savedCornerPositions = (SavedCornerPositions) obj;
            if (this.cornerWidth != savedCornerPositions.cornerWidth) {
                return false;
            }
            if (this.cornerHeight != savedCornerPositions.cornerHeight) {
                return false;
            }
            if (this.cornerLeft != savedCornerPositions.cornerLeft) {
                return false;
            }
            if (this.cornerRight != savedCornerPositions.cornerRight) {
                return false;
            }
            if (this.cornerMeasuredHeight != savedCornerPositions.cornerMeasuredHeight) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A 31-multiplier fold over the five fields in declaration order. For example, width 1
            // with the rest 0 gives 31^4 = 923521. Overflow wraps silently and only changes the
            // hash.
            return (((this.cornerWidth * 31 + this.cornerHeight) * 31 + this.cornerLeft) * 31 + this.cornerRight) * 31 + this.cornerMeasuredHeight;
        }

        @Override
        public final String toString() {
            // The printed labels carry a saved prefix that the fields lack, e.g.
            // SavedCornerPositions(savedCornerWidth=120, ...).
            int i = this.cornerWidth;
            int i2 = this.cornerHeight;
            int i3 = this.cornerLeft;
            int i4 = this.cornerRight;
            int i5 = this.cornerMeasuredHeight;
            StringBuilder sb = new StringBuilder();
            sb.append("SavedCornerPositions(savedCornerWidth=");
            sb.append(i);
            sb.append(", savedCornerHeight=");
            sb.append(i2);
            sb.append(", savedCornerLeft=");
            sb.append(i3);
            sb.append(", savedCornerRight=");
            sb.append(i4);
            sb.append(", savedCornerMeasuredHeight=");
            sb.append(i5);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * One of these per header field whose child view existed at capture time, appended after the
     * corner record in field order.
     */
    public static final class SavedHeadersPositions extends SavedPositions {

        public int headersWidth;

        public int headersHeight;

        public int headersLeft;

        public int headersRight;

        public int headersMeasuredHeight;

        /**
         * Same rule as the corner record: only the five header fields count, and an instanceof
         * check keeps a header record from ever equaling a corner record.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SavedHeadersPositions)) {
                return false;
            }
            SavedHeadersPositions savedHeadersPositions = (SavedHeadersPositions) obj;
            if (this.headersWidth != savedHeadersPositions.headersWidth) {
                return false;
            }
            if (this.headersHeight != savedHeadersPositions.headersHeight) {
                return false;
            }
            if (this.headersLeft != savedHeadersPositions.headersLeft) {
                return false;
            }
            if (this.headersRight != savedHeadersPositions.headersRight) {
                return false;
            }
            if (this.headersMeasuredHeight != savedHeadersPositions.headersMeasuredHeight) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the same fold as the corner record, so a header and a corner with identical
            // numbers hash alike even though equals tells them apart.
            return (((this.headersWidth * 31 + this.headersHeight) * 31 + this.headersLeft) * 31 + this.headersRight) * 31 + this.headersMeasuredHeight;
        }

        @Override
        public final String toString() {
            int i = this.headersWidth;
            int i2 = this.headersHeight;
            int i3 = this.headersLeft;
            int i4 = this.headersRight;
            int i5 = this.headersMeasuredHeight;
            StringBuilder sb = new StringBuilder();
            sb.append("SavedHeadersPositions(savedHeadersWidth=");
            sb.append(i);
            sb.append(", savedHeadersHeight=");
            sb.append(i2);
            sb.append(", savedHeadersLeft=");
            sb.append(i3);
            sb.append(", savedHeadersRight=");
            sb.append(i4);
            sb.append(", savedHeadersMeasuredHeight=");
            sb.append(i5);
            sb.append(")");
            return sb.toString();
        }
    }
}
