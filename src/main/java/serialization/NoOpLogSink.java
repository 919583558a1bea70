/*
 * Implements LogSink by ignoring every log call and returning an empty string from getDbName.
 */
package serialization;

import app.moment.ZonedMoment;

public final class NoOpLogSink implements LogSink {
    @Override
    public final String getDbName() {
        return "";
    }

    @Override
    public final void log(String type, String value, ZonedMoment format) {
    }
}
