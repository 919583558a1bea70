/*
 * Stores the paused state of the loader's findSearch call: the label, the last result, a
 * timestamp, and a loader reference kept across suspension. Resuming calls findSearch through the
 * fixed useCase with this frame as its second argument.
 */
package search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.search.InitSearchUseCase", f = "InitSearchUseCase.kt", l = {21, 24, 25}, m = "invoke")
public final class InitSearchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CompleteSubmissionSearchLoader useCase;
    public long timestamp;
    public CompleteSubmissionSearchLoader owner;

    public InitSearchContinuation(CompleteSubmissionSearchLoader completeSubmissionSearchLoader, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = completeSubmissionSearchLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; without it the call would be treated as a new invocation.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.findSearch(0L, this, null);
    }
}
