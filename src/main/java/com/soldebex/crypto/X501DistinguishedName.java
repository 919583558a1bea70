/*
 * Wraps a native distinguished name by handle; one static native returns handles to all its
 * attribute-value pairs, another frees it.
 */
package com.soldebex.crypto;

import com.soldebex.common.PDFNetException;

public class X501DistinguishedName implements AutoCloseable {
    static public native long[] GetAllAttributesAndValues(long jArr);
    static public native void Destroy(long jArr);
    public long handle;

    @Override
    public final void finalize() throws Throwable {
        // Resetting the handle to 0 turns a second close or finalize into a no-op.
        if (this.handle!= 0) { this.Destroy(this.handle); this.handle= 0; }
    }
    @Override
    public final void close() throws PDFNetException { if (this.handle!= 0) { this.Destroy(this.handle); this.handle= 0; } }
}
