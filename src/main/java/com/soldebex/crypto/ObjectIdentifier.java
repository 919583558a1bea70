/*
 * Wraps a native object identifier by handle; static natives read its raw integer value or free
 * it.
 */
package com.soldebex.crypto;

import com.soldebex.common.PDFNetException;

public class ObjectIdentifier implements AutoCloseable {
    static public native void Destroy(long jArr);

    static public native int[] GetRawValue(long jArr);
    public long handle;

    @Override
    public final void finalize() throws Throwable {
        // Zeroing the handle after Destroy stops a later close or finalize from freeing it again.
        if (this.handle!= 0) { this.Destroy(this.handle); this.handle= 0; }
    }
    @Override
    public final void close() throws PDFNetException { if (this.handle!= 0) { this.Destroy(this.handle); this.handle= 0; } }
}
