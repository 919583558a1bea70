/*
 * A coroutine body that shows a long toast on the host activity saying the file could not be
 * viewed. invoke makes a fresh copy bound to the new continuation through create, then runs it
 * straight away with Unit. The body never suspends, so it finishes within that one call. It
 * creates a toast, so it has to run on a thread with a Looper, such as the main thread.
 */
package app.session;

import android.widget.Toast;

import app.host.HostActivity;

import com.elvotia.air.v2.base.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Shows a toast telling that the file could not be viewed. */
@DebugMetadata(c = "com.elvotia.air.base.common.android.FragmentWrapper$showFile$3", f = "FragmentWrapper.kt", l = {}, m = "invokeSuspend")
public final class ShowFileFailedToast extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final /* synthetic */ HostActivity $fragment;

    public ShowFileFailedToast(HostActivity fragment, Continuation<? super ShowFileFailedToast> continuation) {
        super(2, (Continuation) continuation);
        this.$fragment = fragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call to create makes a new instance, so every run gets its own continuation. The
        // captured activity is shared between runs.
        return (Continuation<Unit>) (Continuation) new ShowFileFailedToast(this.$fragment, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ShowFileFailedToast) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it and no toast is shown.
        ResultKt.throwOnFailure(obj);
        // The duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.$fragment, R.string.basefragment_failed_to_view_file, 1).show();
        return Unit.INSTANCE;
    }
}
