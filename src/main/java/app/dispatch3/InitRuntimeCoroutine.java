/*
 * Coroutine body that creates a new V8 runtime and stores it on the engine, replacing whatever
 * runtime was there. Each invoke builds a fresh instance through create and runs it at once; it
 * does not suspend and returns Unit. ScriptEvaluation fails when the engine's runtime is unset, so
 * this has to run before any evaluation.
 */
package app.dispatch3;

import base.ResultKt;
import base.Unit;

import app.coroutine.CoroutineSingletons;
import app.koin.modules.CoroutineScope2;

import com.eclipsesource.v8.V8;

import coroutines.context.Continuation;

import coroutines.jvm.DebugMetadata;
import coroutines.jvm.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.elvotia.air.tools.javascript.V8JavascriptEngine$initIfNeeded$2", f = "V8JavascriptEngine.kt", l = {}, m = "invokeSuspend")
public final class InitRuntimeCoroutine extends SuspendLambda implements Function2 {
    public final V8JavascriptEngine engine;

    public InitRuntimeCoroutine(V8JavascriptEngine v8JavascriptEngine, Continuation<? super InitRuntimeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.engine = v8JavascriptEngine;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitRuntimeCoroutine(this.engine, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((InitRuntimeCoroutine) (Object) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        this.engine.runtime = V8.createV8Runtime();
        return Unit.a;
    }
}
