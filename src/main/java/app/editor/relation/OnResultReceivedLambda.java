/*
 * Runs as a coroutine body that reopens the owner's submissions list. create binds a fresh
 * instance to the same RelationFieldItem, invoke builds that instance and runs it with Unit, and
 * invokeSuspend does the work in one step without suspending.
 */
package app.editor.relation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.elvotia.air.editor.fields.data.relation.RelationFieldItem$onResultReceived$3", f = "RelationFieldItem.kt", l = {}, m = "invokeSuspend")
public final class OnResultReceivedLambda extends SuspendLambda implements Function2 {
    // RelationFieldItem whose list is opened; it is carried over to every copy made by create.
    public final RelationFieldItem owner;

    public OnResultReceivedLambda(RelationFieldItem relationFieldItem, Continuation<? super OnResultReceivedLambda> continuation) {
        // The arity of 2 matches invoke, which takes the coroutine scope and a continuation.
        super(2, (Continuation) continuation);
        this.owner = relationFieldItem;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance is needed for each run, because a coroutine body keeps its own resume
        // state.
        return (Continuation<Unit>) (Continuation) new OnResultReceivedLambda(this.owner, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((OnResultReceivedLambda) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any work is done.
        ResultKt.throwOnFailure(obj);
        int companion = RelationFieldItem.Companion;
        // Opens the list with true as its only argument, then the body finishes with Unit.
        this.owner.openSubmissionsList(true);
        return Unit.INSTANCE;
    }
}
