// Stand-in for the renamed PDF SDK (com.soldebex.*): see common/PDFNetException.java.
package com.soldebex.pdf;

/** A rectangle in page coordinates. */
public class Rect {
    public double x1, y1, x2, y2;

    public Rect(double x1, double y1, double x2, double y2) {
        this.x1 = Math.min(x1, x2);
        this.y1 = Math.min(y1, y2);
        this.x2 = Math.max(x1, x2);
        this.y2 = Math.max(y1, y2);
    }
}
