/*
 * Accepts type and value strings stamped with a ZonedMoment, and names a database.
 */
package serialization;

import app.moment.ZonedMoment;

public interface LogSink {
    String getDbName();

    void log(String type, String value, ZonedMoment format);
}
