// Stand-in for the renamed PDF SDK (com.soldebex.*): see common/PDFNetException.java.
package com.soldebex.pdf.utils;

import android.util.Log;

/** Where the SDK reports errors: here the log. */
public class AnalyticsHandlerAdapter {
    private static final AnalyticsHandlerAdapter INSTANCE = new AnalyticsHandlerAdapter();

    public static AnalyticsHandlerAdapter getInstance() {
        return INSTANCE;
    }

    public void sendException(Exception e) {
        Log.e("SoldeBex", "SDK error", e);
    }
}
