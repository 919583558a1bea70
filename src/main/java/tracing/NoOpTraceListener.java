package tracing;

import app.proto.ViewUtils;
import ob.k;

/**
 * Implémentation no-op de {@link TraceListener}.
 */
public final class NoOpTraceListener implements TraceListener {

    /**
     * No method records anything. The only work is the k.f call on one argument, and
     * onCountRecorded and onExceptionLogged skip even that.
     */
    @Override
    public final void onTraceEvent(ViewUtils trace, String message) {
        k.f(trace, "trace");
    }

    @Override
    public final void onTraceStarted(ViewUtils trace) {
        k.f(trace, "trace");
    }

    @Override
    public final void onTraceEnded(SyncUseCaseTrace trace) {
        k.f(trace, "trace");
    }

    @Override
    public final void onTraceFailed(SyncUseCaseTrace trace, Exception error) {
        k.f(trace, "trace");
    }

    @Override
    public final void onTraceCancelled(ViewUtils trace) {
        k.f(trace, "trace");
    }

    @Override
    public final void onValueRecorded(String metricName, String key, String value) {
        k.f(value, "value");
    }

    @Override
    public final void onCountRecorded(String ignored, Integer ignored2) {}

    @Override
    public final void onStepError(String step, Throwable throwable) {
        k.f(step, "step");
    }

    @Override
    public final void onExceptionLogged(String message, Exception exception) {
        // No-op by design.
    }
}
