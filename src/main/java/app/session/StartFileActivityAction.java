/*
 * A coroutine body that starts the captured file-view intent from the host activity. invoke builds
 * a fresh copy tied to the new continuation through create, then runs it at once with Unit. The
 * body never suspends, so it completes within that call. If startActivity throws, for example
 * ActivityNotFoundException when no app handles the intent, the exception leaves invokeSuspend and
 * fails the coroutine.
 */
package app.session;

import android.content.Intent;

import app.host.HostActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Starts the file-view intent from the host activity. */
@DebugMetadata(c = "com.elvotia.air.base.common.android.FragmentWrapper$showFile$2", f = "FragmentWrapper.kt", l = {}, m = "invokeSuspend")
public final class StartFileActivityAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final /* synthetic */ HostActivity $fragment;
    public final /* synthetic */ Intent $intent;

    public StartFileActivityAction(HostActivity fragment, Intent intent, Continuation<? super StartFileActivityAction> continuation) {
        super(2, (Continuation) continuation);
        this.$fragment = fragment;
        this.$intent = intent;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call to create makes a new instance, so every run gets its own continuation. The
        // activity and intent are shared between runs.
        return (Continuation<Unit>) (Continuation) new StartFileActivityAction(this.$fragment, this.$intent, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((StartFileActivityAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it and the activity is not
        // started.
        ResultKt.throwOnFailure(obj);
        this.$fragment.startActivity(this.$intent);
        return Unit.INSTANCE;
    }
}
