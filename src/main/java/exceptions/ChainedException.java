/*
 * Checked exception offering no message, a message, or a message with a cause.
 */
package exceptions;

public final class ChainedException extends Exception {

    public ChainedException() {
        super();
    }

    public ChainedException(final String detailMessage) {
        super(detailMessage);
    }

    public ChainedException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
