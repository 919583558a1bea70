/*
 * Wraps a native certificate by handle, offering its subject field as another handle and a string
 * form, and freeing it through close or finalize.
 */
package com.soldebex.crypto;

import com.soldebex.common.PDFNetException;

public class X509Certificate implements AutoCloseable {
    static public native long GetSubjectField(long jArr);

    static public native String ToString(long jArr);

    static public native void Destroy(long jArr);
    public long handle;

    @Override
    public final void finalize() throws Throwable {
        if (this.handle!= 0) { this.Destroy(this.handle); this.handle= 0; }
    }
    @Override
    public final void close() throws PDFNetException { if (this.handle!= 0) { this.Destroy(this.handle); this.handle= 0; } }

    @Override
    public final String toString() {
        // The current handle goes to native code as it is, including 0 after close.
        return ToString(handle);
    }
}
