/*
 * Error callback for the signature load: it wraps any received Throwable in a new Exception and
 * passes it to ErrorReporter.report.
 */
package signature;

import redaction.ErrorReporter;

public final class ErrorConsumer implements Ga.Consumer {
    @Override
    public final void accept(Object t) throws Exception {
        Throwable th = (Throwable) t;
        ErrorReporter reporter = ErrorReporter.getInstance();
        Exception exc = new Exception(th);
        reporter.getClass();
        ErrorReporter.report(exc);
    }
}
