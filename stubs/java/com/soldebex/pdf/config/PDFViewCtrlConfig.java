// Stand-in for the renamed PDF SDK (com.soldebex.*): see common/PDFNetException.java.
package com.soldebex.pdf.config;

import android.content.Context;

/**
 * View settings. The project writes five of them under the SDK's own (shrunken) field names, which
 * are kept as they are written: I, o, q, u, x. The stand-in view reads none of them.
 */
public class PDFViewCtrlConfig {
    public int I;
    public boolean o;
    public boolean q;
    public boolean u;
    public boolean x;

    public static PDFViewCtrlConfig getDefault(Context context) {
        return new PDFViewCtrlConfig();
    }
}
