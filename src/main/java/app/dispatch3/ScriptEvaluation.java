/*
 * A function whose branch is chosen by kind. Kind 0 runs a script on an engine's V8 runtime and
 * converts the result into a formula field value; any other kind passes the chosen location data
 * to a view holder's listener. Target, name and extra mean different things per kind: for kind 0
 * they are the engine, the trace name and the FormulaField, and otherwise the view holder and two
 * strings passed to the listener. Kind 0 records each stage on the engine's trace listener.
 */
package app.dispatch3;

import base.Unit;

import app.editor.location.LocationViewHolder;
import app.editor.location2.LocationFieldData;

import com.elvotia.air.core.entities.FieldType;
import com.elvotia.air.core.entities.StructureFieldType;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8ScriptExecutionException;

import functions.Function1;

import internal.Intrinsics;

import timber.log.Timber;

import tracing.TraceListener;

public final class ScriptEvaluation implements Function1 {

    /**
     * Only 0 selects script evaluation; every other value takes the location branch.
     */
    public final int kind;
    public final Object target;
    public final String name;
    public final Object extra;

    public ScriptEvaluation(Object target, String name, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.name = name;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg) {
        if (kind == 0) {
            String script = (String) arg;
            Intrinsics.f(script, "script");
            Object result = null;

            try {
                V8JavascriptEngine engine = (V8JavascriptEngine) target;

                String traceName = "EVALUATE: " + (name == null ? "all" : name);
                Intrinsics.f(traceName, "name");
                engine.getLogger().onValueRecorded(traceName, "AFTER executeV8", "true");

                V8 runtime = engine.runtime;
                // The runtime has to be created beforehand by InitRuntimeCoroutine; an unset
                // runtime fails here.
                if (runtime == null) {
                    Intrinsics.m("runtime");
                    throw null;
                }

                Object raw = runtime.executeScript(script);

                TraceListener logger = engine.getLogger();
                final String trace_name1 = "EVALUATE: " + (name == null ? "all" : name);
                Intrinsics.f(trace_name1, "name");
                String rawStr;
                if (raw == null || (rawStr = raw.toString()) == null) {
                    rawStr = "null";
                }
                logger.onValueRecorded(trace_name1, "rawResult", rawStr);

                // fromV8 turns the raw V8 value into plain Java values for conversion; a null raw
                // value stays null and skips conversion.
                Object converted = (raw != null) ? V8ConvertersKt.fromV8(raw) : null;

                TraceListener logger1 = engine.getLogger();
                String trace_name2 = "EVALUATE: " + (name == null ? "all" : name);
                Intrinsics.f(trace_name2, "name");
                String convStr;
                if (converted == null || (convStr = converted.toString()) == null) {
                    convStr = "null";
                }
                logger1.onValueRecorded(trace_name2, "realValue", convStr);

                Object formatted = null;
                if (converted != null) {
                    // A formula without a declared type is converted as text, so a numeric result
                    // of 42 becomes "42".
                    FieldType fieldType = ((StructureFieldType.FormulaField) extra).getFormulaFieldType();
                    if (fieldType == null) {
                        fieldType = FieldType.string;
                    }
                    formatted = FieldValueConverter.toFieldValue(converted, fieldType);
                }

                TraceListener logger2 = engine.getLogger();
                final String trace_name3 = "EVALUATE: " + (name == null ? "all" : name);
                Intrinsics.f(trace_name3, "name");
                String fmtStr = "null";
                if (formatted != null) {
                    String formattedText = formatted.toString();
                    if (formattedText != null) {
                        fmtStr = formattedText;
                    }
                }
                logger2.onValueRecorded(trace_name3, "formattedResult", fmtStr);

                result = formatted;
            } catch (V8ScriptExecutionException e) {

                // Only script-execution and field-conversion errors are caught; both are logged
                // and invoke returns null, while other exceptions propagate to the caller.
                TraceListener logger = ((V8JavascriptEngine) target).getLogger();
                String trace_name = "EVALUATE: " + (name == null ? "all" : name);
                Intrinsics.f(trace_name, "name");
                logger.onExceptionLogged(trace_name, e);
                Timber.a_2 timber = Timber.a;
                timber.c(e);
            } catch (FieldParseException e) {

                TraceListener logger = ((V8JavascriptEngine) target).getLogger();
                String trace_name = "EVALUATE: " + (name == null ? "all" : name);
                Intrinsics.f(trace_name, "name");
                logger.onExceptionLogged(trace_name, e);
                Timber.a_2 timber = Timber.a;
                timber.c(e);
            }

            return result;
        } else {

            LocationFieldData data = (LocationFieldData) arg;
            Intrinsics.f(data, "it");

            LocationViewHolder holder = (LocationViewHolder) target;
            String p1 = name;
            String p2 = (String) extra;

            // The listener gets the name, the extra string and the data in that order; the result
            // is Unit.
            holder.locationListener.onLocationSelected(p1, p2, data);

            return Unit.a;
        }
    }
}
