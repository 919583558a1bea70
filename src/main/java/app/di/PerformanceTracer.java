package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.auth2.SessionManager;

import io.sentry.O1_2;
import io.sentry.Q0_2;
import io.sentry.T_2;
import io.sentry.U1_2;
import io.sentry.U_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;


import app.proto.ViewUtils;

import di.AppSetup;

import app.runner.StringConcat;

import timber.log.Timber;

import tracing.ExhaustiveLog;
import tracing.FormulaTraces;
import tracing.SyncTraces;
import tracing.SyncUseCaseTrace;
import tracing.TraceListener;
import tracing.TraceStep;

/**
 * Holds one open transaction per trace and one child span per step name. Each entry is removed
 * when its trace or step stops, so a stop call for a key that is not open only logs or does
 * nothing.
 */
public final class PerformanceTracer implements TraceListener, Pd.a_2 {
    /**
     * The SessionManager is resolved once, under a synchronized lazy, the first time startTrace
     * needs it.
     */
    public final Object sessionManager$delegate = ViewUtils.lazy(ab.i_2.SYNCHRONIZED, new nb.a_2() {
        @Override
        public final Object b() {
            PerformanceTracer tracer = PerformanceTracer.this;
            return ((Object) tracer instanceof Pd.b_2 ? ((Pd.b_2) (Object) tracer).a() : Pd.a_2.a_3.a().a.b)
                    .a(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        }
    });
    public final LinkedHashMap transactions = new LinkedHashMap<>();
    /**
     * Keys are fresh TraceStep wrappers, so a lookup hits only if TraceStep compares by step name.
     * A second startStep with the same name overwrites the entry, and only the latest span can
     * then be stopped.
     */
    public final LinkedHashMap steps = new LinkedHashMap<>();

    @Override // tracing.TraceListener
    public final void onTraceFailed(SyncUseCaseTrace trace, Exception exception) {
        Intrinsics.checkNotNullParameter(trace, "trace");
        T_2 transaction = getTransaction(trace);
        if (transaction == null) {
            return;
        }
        // This only attaches the exception. Setting the status, ending the transaction and
        // removing it are left to stopTrace.
        transaction.j(exception);
    }

    @Override // tracing.TraceListener
    public final void stopTrace(ViewUtils trace) {
        Intrinsics.checkNotNullParameter(trace, "trace");
        T_2 transaction = getTransaction(trace);
        if (transaction == null) {
            return;
        }
        transaction.o();
        this.transactions.remove(trace);
        Timber.a.b(StringConcat.concat("Stop trace ", trace.describe()), new Object[0]);
    }

    @Override // tracing.TraceListener
    public final void stopStep(String step, Throwable throwable) {
        Intrinsics.checkNotNullParameter(step, "step");
        LinkedHashMap linkedHashMap = this.steps;
        T_2 t_ = (T_2) linkedHashMap.get(new TraceStep(step));
        if (t_ == null) {
            return;
        }
        // The throwable and UNKNOWN_ERROR are set before o(). With a null throwable the span keeps
        // whatever status it already had.
        if (throwable != null) {
            t_.j(throwable);
            t_.b(O1_2.UNKNOWN_ERROR);
        }
        t_.o();
        linkedHashMap.remove(new TraceStep(step));
        Timber.a.b(StringConcat.concat("Stop step ", TraceStep.describe(step)), new Object[0]);
    }

    @Override // tracing.TraceListener
    public final void setTraceStatusOK(SyncUseCaseTrace trace) {
        Intrinsics.checkNotNullParameter(trace, "trace");
        T_2 transaction = getTransaction(trace);
        if (transaction == null) {
            return;
        }
        Timber.a.b("setTraceStatusOK for trace " + trace.name, new Object[0]);
        // This only sets the status. The transaction stays in the map until stopTrace ends it.
        transaction.b(O1_2.OK);
    }

    @Override // tracing.TraceListener
    public final void onValueRecorded(String key, String description, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        T_2 t_ = (T_2) this.steps.get(new TraceStep(key));
        if (t_ == null) {
            return;
        }
        t_.e(description, value);
    }

    @Override // tracing.TraceListener
    public final void onExceptionLogged(String step, Exception exception) {
        T_2 t_ = (T_2) this.steps.get(new TraceStep(step));
        if (t_ == null) {
            return;
        }
        t_.j(exception);
    }

    @Override
    public final Od.a_2 getKoin() {
        return Pd.a_2.a_3.a();
    }

    @Override // tracing.TraceListener
    public final void onCountRecorded(String step, Integer value) {
        // Counts always go to the INIT_CONDITION_EVALUATOR span, with step used only as the label.
        // Nothing is recorded while that step is not open.
        T_2 t_ = (T_2) this.steps.get(new TraceStep("INIT_CONDITION_EVALUATOR"));
        if (t_ == null) {
            return;
        }
        t_.i(value, step);
    }

    @Override // tracing.TraceListener
    public final void startStep(ViewUtils trace, String step) {
        Intrinsics.checkNotNullParameter(trace, "trace");
        // The log line is written even when the trace has no transaction. In that case
        // getTransaction logs a second line and no span is opened.
        Timber.a.b(AppSetup.buildFourStrings("Start step ", TraceStep.describe(step), " for trace ", trace.describe()), new Object[0]);
        T_2 transaction = getTransaction(trace);
        if (transaction == null) {
            return;
        }
        TraceStep traceStep = new TraceStep(step);
        this.steps.put(traceStep, transaction.s(step));
    }

    @Override // tracing.TraceListener
    public final void startTrace(ViewUtils trace) {
        Intrinsics.checkNotNullParameter(trace, "trace");
        // A session user is required on every startTrace. The trace starts only if that user's
        // trace list holds the matching ExhaustiveLog.
        Iterator<ExhaustiveLog> iterator = ((SessionManager) ((ab.h_2) sessionManager$delegate).getValue()).requireSessionUser().getTraces().iterator();
        Object exhaustiveLog;
        // Only traces enabled for the session user are started.
        while (true) {
            boolean hasNext = iterator.hasNext();
            // The result is reset on each pass, so an empty list, or a list with no match, ends
            // the loop with null.
            exhaustiveLog = null;
            if (!hasNext) {
                break;
            }
            Object next;
            Object candidate = next = iterator.next();
            ExhaustiveLog exhaustiveLog3 = (ExhaustiveLog) next;
            // Only FORMULAS_COMPUTATION (mapped to FORMULA) and SYNC_USE_CASE (mapped to SYNC) can
            // ever match. Any other trace is never started, so its steps and stops are ignored.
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
        Timber.a.b(StringConcat.concat("Start trace: ", trace.describe()), new Object[0]);
        U1_2 options = new U1_2();
        options.b = true;
        Map transactions = this.transactions;
        String name = trace.describe();
        String source = trace.describeSource();
        // Starting a trace that is already open replaces its entry, and the earlier transaction
        // can no longer be reached.
        transactions.put(trace, Q0_2.b().v(name, source, options));
    }

    /**
     * Returns null when the trace was never started, was filtered out, or was already stopped.
     * Every caller treats null as "do nothing".
     */
    public final U_2 getTransaction(ViewUtils key) {
        U_2 u_ = (U_2) this.transactions.get(key);
        if (u_ == null) {
            Timber.a.b(StringConcat.concat("Cannot find transaction of trace ", key.describe()), new Object[0]);
            return null;
        }
        return u_;
    }
}
