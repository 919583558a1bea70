// Stand-in for the renamed PDF SDK (com.soldebex.*): see common/PDFNetException.java.
package com.soldebex.sdf;

/** A PDF object; here only a text value (an annotation's unique id). */
public class Obj {
    private final String text;

    public Obj(String text) {
        this.text = text;
    }

    public String getAsPDFText() {
        return text;
    }
}
