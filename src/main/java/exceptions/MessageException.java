/*
 * Checked exception that always takes a message.
 */
package exceptions;

public final class MessageException extends Exception {

    public MessageException(final String detailMessage) {
        super(detailMessage);
    }
}
