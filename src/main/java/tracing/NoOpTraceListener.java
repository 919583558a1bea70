/*
 * TraceListener whose callbacks return without storing or forwarding. The five lifecycle callbacks
 * check only trace, onValueRecorded checks only value, and onStepError checks only step.
 */
package tracing;

import monitoring.PerfTrace;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implémentation no-op de {@link TraceListener}.
 */
public final class NoOpTraceListener implements TraceListener {

    /**
     * No method records anything. The only work is the checkNotNullParameter call on one argument, and
     * onCountRecorded and onExceptionLogged skip even that.
     */
    @Override
    public final void onTraceEvent(PerfTrace trace, String message) {
        Intrinsics.checkNotNullParameter(trace, "trace");
    }

    @Override
    public final void onTraceStarted(PerfTrace trace) {
        Intrinsics.checkNotNullParameter(trace, "trace");
    }

    @Override
    public final void onTraceEnded(SyncUseCaseTrace trace) {
        Intrinsics.checkNotNullParameter(trace, "trace");
    }

    @Override
    public final void onTraceFailed(SyncUseCaseTrace trace, Exception error) {
        // error is not checked, so a null exception is accepted.
        Intrinsics.checkNotNullParameter(trace, "trace");
    }

    @Override
    public final void onTraceCancelled(PerfTrace trace) {
        Intrinsics.checkNotNullParameter(trace, "trace");
    }

    @Override
    public final void onValueRecorded(String metricName, String key, String value) {
        // metricName and key may be null; only value is checked.
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    public final void onCountRecorded(String ignored, Integer ignored2) {}

    @Override
    public final void onStepError(String step, Throwable throwable) {
        // throwable is left unchecked, which matters because TraceListenerHelper.reportStep always
        // passes null for it.
        Intrinsics.checkNotNullParameter(step, "step");
    }

    @Override
    public final void onExceptionLogged(String message, Exception exception) {
        // No-op by design.
    }
}
