/*
 * Holds the data source's fetchSearchPage call while suspended. Here the label is the field named
 * state, and it sits alongside two counters, the request, and the page.
 */
package search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.search.SearchSubmissionUseCase", f = "SearchSubmissionUseCase.kt", l = {22,
        25}, m = "invoke")
public final class SearchSubmissionContinuation extends ContinuationImpl {
    public int count;
    public int index;
    public int state;
    public Object result;
    public final SearchDataSource owner;
    public Object request;
    public Object page;

    public SearchSubmissionContinuation(SearchDataSource searchDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = searchDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit goes on state, not on a field named label, because state is this frame's
        // label.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchSearchPage(null, null, this);
    }
}
