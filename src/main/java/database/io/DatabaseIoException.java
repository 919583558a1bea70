package database.io;

import android.database.SQLException;

import java.io.IOException;

/**
 * An [IOException] with a custom message, caused by an [SQLException].
 */
public final class DatabaseIoException extends IOException {

    /**
     * Keeps the SQLException as cause, so code catching IOException still sees the SQL failure.
     */
    public DatabaseIoException(String message, SQLException cause) {
        super(message, cause);
    }
}
