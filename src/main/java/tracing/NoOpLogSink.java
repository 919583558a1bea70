package tracing;

import app.base.BaseApplication;

import com.elvotia.air.core.entities.SessionUser;

import ob.k;

/**
 * Sink de logging no-op.
 */
public final class NoOpLogSink implements LogSink {

    @Override
    public final void recordEvent(BaseApplication levelMin) {
    }

    @Override
    public final void putAttribute(String key, String value) {
        k.f(value, "value");
    }

    @Override
    public final void setUser(SessionUser user) {
    }

    @Override
    public final void log(String message, Category category, Severity level) {
        k.f(message, "message");
        k.f(category, "type");
        k.f(level, "level");
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void clearUser(SessionUser user) {
    }

    /**
     * Always reports disabled, and every other method records nothing. Callers that check
     * isEnabled first can skip building messages.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
