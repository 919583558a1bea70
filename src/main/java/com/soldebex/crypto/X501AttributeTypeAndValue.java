/*
 * Wraps a native attribute type and value pair by handle; static natives return its type
 * identifier as a handle, return its string value, or free it.
 */
package com.soldebex.crypto;

import com.soldebex.common.PDFNetException;

public class X501AttributeTypeAndValue implements AutoCloseable {
    static public native long GetAttributeTypeOID(long jArr);
    static public native String GetStringValue(long jArr);
    static public native void Destroy(long jArr);
    public long handle;

    @Override
    public final void finalize() throws Throwable {
        // A handle of 0 marks it as released, so a later close or finalize does nothing.
        if (this.handle!= 0) { this.Destroy(this.handle); this.handle= 0; }
    }
    @Override
    public final void close() throws PDFNetException { if (this.handle!= 0) { this.Destroy(this.handle); this.handle= 0; } }
}
