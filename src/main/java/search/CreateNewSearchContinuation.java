/*
 * Holds the suspended state of the loader's createSearchForStructure call: the label, the last
 * result, and the locals (search list, timestamp, items) that must survive each suspension.
 * Resuming re-enters that method with this object as its continuation.
 */
package search;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.search.InitSearchUseCase", f = "InitSearchUseCase.kt", l = {42, 44, 65, 66}, m = "createNewSearch")
public final class CreateNewSearchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CompleteSubmissionSearchLoader owner;
    public ArrayList searchList;
    public long timestamp;
    public Object value;
    public Object searchItems;

    public CreateNewSearchContinuation(CompleteSubmissionSearchLoader completeSubmissionSearchLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = completeSubmissionSearchLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin's coroutine convention the sign bit marks the frame as resumed, so the
        // re-entered method reuses it, while the low bits keep the suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.createSearchForStructure(0L, this);
    }
}
