/*
 * Records the suspended loadSearch call on the loader, saving the search id and one intermediate
 * value between suspensions. Each resume stores the result and calls loadSearch again with this
 * frame.
 */
package search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.search.InitSearchUseCase", f = "InitSearchUseCase.kt", l = {30, 32}, m = "loadExisting")
public final class LoadExistingSearchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CompleteSubmissionSearchLoader owner;
    public String searchId;
    public Object value;

    public LoadExistingSearchContinuation(CompleteSubmissionSearchLoader completeSubmissionSearchLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = completeSubmissionSearchLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered method to resume from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSearch(null, this);
    }
}
