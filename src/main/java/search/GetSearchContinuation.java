/*
 * Carries the label and one saved value for the data source's searchRemote call while it is
 * suspended. On resume it stores the delivered result, flags the label, and calls searchRemote
 * again with this frame.
 */
package search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.search.SearchSubmissionUseCase", f = "SearchSubmissionUseCase.kt", l = {69,
        71}, m = "getSearch")
public final class GetSearchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SearchDataSource owner;
    public Object value;

    public GetSearchContinuation(SearchDataSource searchDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = searchDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit signals a resumption; the lower bits still select where execution
        // continues.
        this.label |= Integer.MIN_VALUE;
        return this.owner.searchRemote(null, null, this);
    }
}
