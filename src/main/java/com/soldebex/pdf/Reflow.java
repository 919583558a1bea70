/*
 * Wraps a native reflow object by its public handle. Static natives set the reflow messages and
 * the image and markup options, read the HTML output, read or set annotations, and free the
 * object. Both close and finalize go through releaseHandle, which frees the native object once and
 * then clears the handle.
 */
package com.soldebex.pdf;

import com.soldebex.common.PDFNetException;

public class Reflow implements AutoCloseable {
    static public native void SetMessageWhenNoReflowContent(long jArr, String rtstrValue);
    static public native void SetMessageWhenReflowFailed(long jArr, String rtstrValue);
    static public native void SetIncludeImages(long jArr, boolean boolValue);
    static public native void SetHideBackgroundImages(long jArr, boolean boolValue);
    static public native void SetDoNotReflowTextOverImages(long jArr, boolean boolValue);
    static public native void SetHideImagesUnderText(long jArr, boolean boolValue);
    static public native void SetHideImagesUnderInvisibleText(long jArr, boolean boolValue);
    static public native void SetHTMLOutputTextMarkup(long jArr, boolean boolValue);

    static public native String GetHtml(long jArr);    
    static public native void Destroy(long jArr);
    static public native String GetAnnot(long reflowObj, String rtstrValue);    
    static public native String SetAnnot(long reflowObj, String rtstrValue);
        
    public final void releaseHandle() throws PDFNetException {
        // A handle of 0 means nothing is held or it was already freed, so repeated calls do
        // nothing.
        if (this.handle != 0) {
            this.Destroy(this.handle);
            this.handle = 0;
        }
    }
    @Override
    public final void close() throws PDFNetException { this.releaseHandle(); }
    @Override
    public final void finalize() throws Throwable { this.releaseHandle(); }

    public long handle;
}
