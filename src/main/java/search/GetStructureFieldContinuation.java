/*
 * Tracks a suspended loadStructureFields call on the search service. owner2 is the fixed receiver
 * that gets re-entered; owner is a writable slot that holds a service reference across a
 * suspension.
 */
package search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.search.SearchRequestUseCase", f = "SearchRequestUseCase.kt", l = {95, 96}, m = "getStructureField")
public final class GetStructureFieldContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SearchService owner2;
    public SearchService owner;

    public GetStructureFieldContinuation(SearchService searchService, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = searchService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging the label's sign bit lets the callee recognise and reuse this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.loadStructureFields(0L, this);
    }
}
