// Stand-in for the renamed PDF SDK (com.soldebex.*): no registry serves it. Only the members the
// project calls, working on plain Java/Android APIs (XFDF kept as XML, no native engine).
package com.soldebex.common;

/** Error raised by the document engine. */
public class PDFNetException extends Exception {
    public PDFNetException(String message) {
        super(message);
    }

    public PDFNetException(String message, Throwable cause) {
        super(message, cause);
    }
}
