/*
 * Checked exception built with or without a message.
 */
package exceptions;

public final class DefaultException extends Exception {

    public DefaultException() {
        super();
    }

    public DefaultException(final String detailMessage) {
        super(detailMessage);
    }
}
