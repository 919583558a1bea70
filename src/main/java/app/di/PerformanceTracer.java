/*
 * Turns TraceListener callbacks into Sentry transactions and spans. onTraceStarted opens a
 * transaction only when the session user's trace list enables that trace, and stores it in
 * transactions; onTraceEvent opens a child span per step name and stores it in steps, where the
 * error, value, exception and count callbacks find it. A trace or step with no stored entry is
 * ignored, so callbacks before onTraceStarted, or for a disabled trace, do nothing. Only
 * onTraceCancelled finishes and removes a transaction; onTraceEnded and onTraceFailed just set its
 * status or error.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.auth2.SessionManager;

import io.sentry.ISpan;
import io.sentry.ITransaction;
import io.sentry.Sentry;
import io.sentry.SpanStatus;
import io.sentry.TransactionOptions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import monitoring.PerfTrace;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;



import timber.log.Timber;

import tracing.ExhaustiveLog;
import tracing.FormulaTraces;
import tracing.SyncTraces;
import tracing.SyncUseCaseTrace;
import tracing.TraceListener;
import tracing.TraceStep;

public final class PerformanceTracer implements TraceListener, KoinComponent {
    /**
     * Resolved from the global Koin context on the first onTraceStarted, and only once even under
     * concurrent first calls; Koin must be started by then, or the lookup throws.
     */
    public final Object sessionManager$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<Object>() {
        @Override
        public final Object invoke() {
            PerformanceTracer tracer = PerformanceTracer.this;
            return tracer.getKoin()
                    .get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        }
    });
    /**
     * Keyed by the PerfTrace passed to onTraceStarted; later callbacks must pass an equal trace to
     * reach its transaction.
     */
    public final LinkedHashMap transactions = new LinkedHashMap<>();
    /**
     * Keyed by step name only and shared across traces: a second onTraceEvent with the same name
     * replaces the earlier span in the map.
     */
    public final LinkedHashMap steps = new LinkedHashMap<>();

    @Override // tracing.TraceListener
    public final void onTraceFailed(SyncUseCaseTrace trace, Exception exception) {
        Intrinsics.checkNotNullParameter(trace, "trace");
        ITransaction transaction = getTransaction(trace);
        if (transaction == null) {
            return;
        }
        transaction.setThrowable(exception);
    }

    @Override // tracing.TraceListener
    public final void onTraceCancelled(PerfTrace trace) {
        Intrinsics.checkNotNullParameter(trace, "trace");
        ITransaction transaction = getTransaction(trace);
        if (transaction == null) {
            return;
        }
        transaction.finish();
        this.transactions.remove(trace);
        Timber.d("Stop trace " + trace.describe(), new Object[0]);
    }

    @Override // tracing.TraceListener
    public final void onStepError(String step, Throwable throwable) {
        Intrinsics.checkNotNullParameter(step, "step");
        LinkedHashMap linkedHashMap = this.steps;
        ISpan span = (ISpan) linkedHashMap.get(new TraceStep(step));
        if (span == null) {
            return;
        }
        // The throwable and UNKNOWN_ERROR are set before finish(). With a null throwable the span keeps
        // whatever status it already had.
        if (throwable != null) {
            span.setThrowable(throwable);
            span.setStatus(SpanStatus.UNKNOWN_ERROR);
        }
        // Removing the span after finishing it means later value or exception callbacks for this
        // step name find nothing and are ignored.
        span.finish();
        linkedHashMap.remove(new TraceStep(step));
        Timber.d("Stop step " + TraceStep.describe(step), new Object[0]);
    }

    @Override // tracing.TraceListener
    public final void onTraceEnded(SyncUseCaseTrace trace) {
        Intrinsics.checkNotNullParameter(trace, "trace");
        ITransaction transaction = getTransaction(trace);
        if (transaction == null) {
            return;
        }
        Timber.d("setTraceStatusOK for trace " + trace.name, new Object[0]);
        // Only the status is set; the transaction stays open and stored until onTraceCancelled
        // finishes it.
        transaction.setStatus(SpanStatus.OK);
    }

    @Override // tracing.TraceListener
    public final void onValueRecorded(String key, String description, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ISpan span = (ISpan) this.steps.get(new TraceStep(key));
        if (span == null) {
            return;
        }
        span.setTag(description, value);
    }

    @Override // tracing.TraceListener
    public final void onExceptionLogged(String step, Exception exception) {
        ISpan span = (ISpan) this.steps.get(new TraceStep(step));
        if (span == null) {
            return;
        }
        span.setThrowable(exception);
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override // tracing.TraceListener
    public final void onCountRecorded(String step, Integer value) {
        // The span looked up is always the INIT_CONDITION_EVALUATOR one, and step only names the
        // measurement, so onCountRecorded("rules", 12) records rules = 12 on that span if it is
        // open.
        ISpan span = (ISpan) this.steps.get(new TraceStep("INIT_CONDITION_EVALUATOR"));
        if (span == null) {
            return;
        }
        span.setMeasurement(step, value);
    }

    @Override // tracing.TraceListener
    public final void onTraceEvent(PerfTrace trace, String step) {
        Intrinsics.checkNotNullParameter(trace, "trace");
        Timber.d("Start step " + TraceStep.describe(step) + " for trace " + trace.describe(), new Object[0]);
        ITransaction transaction = getTransaction(trace);
        if (transaction == null) {
            return;
        }
        TraceStep traceStep = new TraceStep(step);
        // The child span starts under the trace's transaction; steps of a trace that was never
        // started are not recorded.
        this.steps.put(traceStep, transaction.startChild(step));
    }

    @Override // tracing.TraceListener
    public final void onTraceStarted(PerfTrace trace) {
        Intrinsics.checkNotNullParameter(trace, "trace");
        Iterator<ExhaustiveLog> iterator = ((SessionManager) ((Lazy) sessionManager$delegate).getValue()).requireSessionUser().getTraces().iterator();
        Object exhaustiveLog;
        // Only traces enabled for the session user are started.
        while (true) {
            boolean hasNext = iterator.hasNext();
            exhaustiveLog = null;
            if (!hasNext) {
                break;
            }
            Object next;
            Object candidate = next = iterator.next();
            ExhaustiveLog exhaustiveLog3 = (ExhaustiveLog) next;
            // The expected log kind is recomputed on each pass: FORMULAS_COMPUTATION expects
            // FORMULA, SYNC_USE_CASE expects SYNC, and any other trace expects nothing, so it is
            // never started. With user traces [SYNC], SYNC_USE_CASE matches and starts, while
            // FORMULAS_COMPUTATION runs off the end and returns.
            if (trace.equals(FormulaTraces.FORMULAS_COMPUTATION)) {
                exhaustiveLog = ExhaustiveLog.FORMULA;
            } else if (trace.equals(SyncTraces.SYNC_USE_CASE)) {
                exhaustiveLog = ExhaustiveLog.SYNC;
            }
            if (exhaustiveLog == exhaustiveLog3) {
                exhaustiveLog = candidate;
                break;
            }
        }
        if ((ExhaustiveLog) exhaustiveLog == null) {
            return;
        }
        Timber.d("Start trace: " + trace.describe(), new Object[0]);
        TransactionOptions options = new TransactionOptions();
        // Binding to scope makes this transaction the current Sentry scope's span while it is
        // open.
        options.setBindToScope(true);
        Map transactions = this.transactions;
        String name = trace.describe();
        String source = trace.describeSource();
        transactions.put(trace, Sentry.startTransaction(name, source, options));
    }

    public final ITransaction getTransaction(PerfTrace key) {
        ITransaction transaction = (ITransaction) this.transactions.get(key);
        if (transaction == null) {
            // Null tells callers the trace was never started or enabled, or was already cancelled.
            Timber.d("Cannot find transaction of trace " + key.describe(), new Object[0]);
            return null;
        }
        return transaction;
    }
}
