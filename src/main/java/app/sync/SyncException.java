/*
 * Checked exception for a sync that could not finish, carrying a cause with either a fixed message
 * or one from the caller.
 */
package app.sync;

public final class SyncException extends Exception {
    public SyncException(Throwable th) {
        super("An exception preventing sync from being achieved has been triggered", th);
    }

    public SyncException(String message, Throwable cause) {
        super(message, cause);
    }
}
