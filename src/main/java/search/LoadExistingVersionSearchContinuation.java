/*
 * Saves only the label and the last result for the use case's getSubmissionKeys call, since no
 * locals need to outlive its suspension. Resuming re-enters getSubmissionKeys with this frame.
 */
package search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.search.LoadExistingVersionSearchUseCase", f = "SearchEditorUseCases.kt", l = 41, m = "execute")
public final class LoadExistingVersionSearchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SearchFieldKeysUseCase owner;

    public LoadExistingVersionSearchContinuation(SearchFieldKeysUseCase searchFieldKeysUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = searchFieldKeysUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the callee continues from the stored point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSubmissionKeys(null, null, this);
    }
}
