/*
 * Runs one JavaScript evaluation as a coroutine body. It logs which formula or condition is being
 * evaluated and fills the engine's V8 runtime with data when needed. When a services holder is
 * given, it exposes a "services" object with a searchList method. It then passes the script to the
 * supplied condition function and returns that function's value. Exceptions from the condition are
 * recorded on the engine's trace listener and Timber and turn into a null result, and the services
 * object is closed after each run, whether or not it succeeded.
 */
package app.dispatch3;

import base.ResultKt;
import base.Unit;

import app.concurrent.SubmissionBundle;
import app.coroutine.CoroutineSingletons;
import app.koin.modules.CoroutineScope2;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Object;

import coroutines.context.Continuation;

import coroutines.jvm.DebugMetadata;
import coroutines.jvm.SuspendLambda;

import kotlin.jvm.functions.Function2;

import functions.Function1;

import internal.Intrinsics;

import timber.log.Timber;

import tracing.TraceListener;

@DebugMetadata(c = "com.elvotia.air.tools.javascript.V8JavascriptEngine$executeV8$2", f = "V8JavascriptEngine.kt", l = {}, m = "invokeSuspend")
public final class EvaluateScriptCoroutine extends SuspendLambda implements Function2 {
    // Receives the script text and produces the evaluated value; it is called once per
    // invokeSuspend, and whatever it returns becomes the coroutine's result.
    public final Function1<String, Object> condition;
    public final boolean formula;
    public final String name;
    public final V8JavascriptEngine engine;
    public final SubmissionBundle scope;
    public final V8ServicesHolder services;
    public final V8 runtime;
    public final String script;

    public EvaluateScriptCoroutine(boolean formula, String name, V8JavascriptEngine engine, SubmissionBundle declarationScope, V8ServicesHolder declarationServices, V8 runtime, Function1<? super String, ? extends Object> condition, String script, Continuation<? super EvaluateScriptCoroutine> continuation) {
        // The arity of 2 matches invoke(scope, continuation) below, which builds a fresh instance
        // through create with the same captured fields and runs it at once.
        super(2, (Continuation) continuation);
        this.formula = formula;
        this.name = name;
        this.engine = engine;
        this.scope = declarationScope;
        this.services = declarationServices;
        this.runtime = runtime;
        this.condition = (Function1<String, Object>) condition;
        this.script = script;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        V8JavascriptEngine v8JavascriptEngine = this.engine;
        SubmissionBundle dataScope = this.scope;
        Function1<String, Object> function1 = this.condition;
        String script = this.script;
        V8ServicesHolder services = this.services;
        V8 runtime = this.runtime;
        return (Continuation<Unit>) (Continuation) new EvaluateScriptCoroutine(this.formula, this.name, v8JavascriptEngine, dataScope, services, runtime, function1, script, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((EvaluateScriptCoroutine) (Object) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;

        String script = this.script;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);

        Timber.a_2 timber = Timber.a;
        // Chooses the label for the start log, for example "---** Evaluate Javascript for formula
        // 'total'".
        String type = this.formula ? "formula" : "condition";
        String name = this.name;
        StringBuilder sb = new StringBuilder("---** Evaluate Javascript for ");
        sb.append(type);
        sb.append(" '");
        sb.append(name);
        sb.append("'");
        timber.g(sb.toString());

        V8JavascriptEngine engine = this.engine;
        SubmissionBundle scope = this.scope;

        SubmissionBundle values = engine.values;

        // With no stored values on the engine, the runtime is filled from this call's scope on
        // every evaluation. With stored values, it is filled only once: the first call populates
        // it and sets initialized, and later calls skip this block.
        if (values == null) {
            V8JavascriptEngine.populateRuntime(engine, scope, this.formula);
        } else if (!engine.initialized) {
            V8JavascriptEngine.populateRuntime(engine, values, this.formula);
            engine.initialized = true;
        }

        V8ServicesHolder services = this.services;
        if (services != null) {
            V8 runtime = this.runtime;
            Intrinsics.f(runtime, "v8");

            // A new object is made for each evaluation and kept on the holder so the finally block
            // can close it. Adding it as the global "services" lets the script call
            // services.searchList(...).
            V8Object v8Object = new V8Object(runtime);
            services.servicesObject = v8Object;
            runtime.add("services", v8Object);

            V8Object v8Object1 = services.servicesObject;
            // The field was assigned just above, so this branch only satisfies the null check.
            if (v8Object1 == null) {
                Intrinsics.m("servicesObject");
                throw null;
            }
            v8Object1.registerJavaMethod(services.callback, "searchList");
        }

        try {
            // Any Exception thrown here, such as a script failure, is caught below, so the
            // coroutine returns null instead of propagating it.
            result = this.condition.invoke(script);

            TraceListener logger = engine.getLogger();
            // A null name falls back to "all", so name "total" gives "EVALUATE: total" and null
            // gives "EVALUATE: all".
            String trace_name = "EVALUATE: " + (name == null ? "all" : name);
            Intrinsics.f(trace_name, "name");
            String resultText;
            // A null result, or a null toString of the result, is both recorded as "RESULT IS
            // NULL".
            if (result == null || (resultText = result.toString()) == null) {
                resultText = "RESULT IS NULL";
            }
            logger.onValueRecorded(
                    trace_name,
                    "executeV8.result",
                    resultText
            );
        } catch (Exception e) {
            TraceListener logger = engine.getLogger();
            String trace_name = "EVALUATE: " + (name != null ? name : "all");
            Intrinsics.f(trace_name, "name");
            logger.onExceptionLogged(trace_name, e);
            Timber.a_2 timber1 = Timber.a;
            timber1.c(e);
            result = null;
        } finally {
            // Closing in finally releases the native handle on the error path too; servicesObject
            // was set before the try, so it is non-null here.
            if (services != null) {
                V8Object v8Object2 = services.servicesObject;
                if (v8Object2 != null) {
                    v8Object2.close();
                } else {
                    Intrinsics.m("servicesObject");
                    throw null;
                }
            }
        }

        // Debug summary of the name, the script text and the result, which is null when evaluation
        // failed.
        StringBuilder sb1 = new StringBuilder("--------************----------\n                Javascript evaluation ->\n                Condition name : ");
        sb1.append(name);
        sb1.append("\n                condition: ");
        sb1.append(script);
        sb1.append("\n                result: ");
        sb1.append(result);
        sb1.append("\n            ");
        timber.b(sb1.toString());

        return result;
    }
}
