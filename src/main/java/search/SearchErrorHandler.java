/*
 * Acts as a two-argument suspend callback that takes a Throwable and passes it to Timber with a
 * message naming the failing search request. It never suspends and always completes with Unit once
 * the failure is recorded.
 */
package search;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.elvotia.air.core.entities.SearchRequest;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import timber.log.Timber;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.search.SearchSubmissionUseCase$getSearch$first$1", f = "SearchSubmissionUseCase.kt", l = {}, m = "invokeSuspend")
public final class SearchErrorHandler extends SuspendLambda implements Function2 {
    public final SearchRequest request;
    public Object throwable;

    public SearchErrorHandler(SearchRequest searchRequest, Continuation<? super SearchErrorHandler> continuation) {
        // Arity 2 matches the throwable and continuation that invoke receives.
        super(2, (Continuation) continuation);
        this.request = searchRequest;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance per call so each invocation has its own throwable, bound to the
        // same request.
        SearchErrorHandler searchErrorHandler = new SearchErrorHandler(this.request, (Continuation) continuation);
        searchErrorHandler.throwable = obj;
        return (Continuation) searchErrorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to Throwable, which throws ClassCastException for any other
        // type, then runs the body at once with Unit.
        return ((SearchErrorHandler) (Object) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure, so the message step only runs on a
        // normal resume.
        ResultKt.throwOnFailure(obj);
        Throwable throwable = (Throwable) this.throwable;
        // For search id abc the message reads Search error for search request abc.
        Timber.a.f(throwable, "Search error for search request " + this.request.getSearchId());
        return Unit.INSTANCE;
    }
}
