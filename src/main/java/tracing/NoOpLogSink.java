/*
 * LogSink that records, buffers and sends nothing, and isEnabled always returns false. The only
 * work is Kotlin null checks on value in putAttribute and on message, category and level in log.
 */
package tracing;

import android.app.Application;

import com.elvotia.air.core.entities.SessionUser;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sink de logging no-op.
 */
public final class NoOpLogSink implements LogSink {

    @Override
    public final void recordEvent(Application levelMin) {
    }

    @Override
    public final void putAttribute(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    public final void setUser(SessionUser user) {
    }

    @Override
    public final void log(String message, Category category, Severity level) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The category argument is checked under the label "type", so a failure message names
        // "type" rather than "category".
        Intrinsics.checkNotNullParameter(category, "type");
        Intrinsics.checkNotNullParameter(level, "level");
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void clearUser(SessionUser user) {
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
