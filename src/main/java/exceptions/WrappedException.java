/*
 * Checked exception that always wraps a cause, with or without a message.
 */
package exceptions;

public final class WrappedException extends Exception {

    public WrappedException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public WrappedException(final Throwable throwable) {
        super(throwable);
    }
}
