/*
 * Keeps the paused state of the use case's execute call across suspensions. The fields carry the
 * SubmissionSearch and intermediate values it needs after each resume. invokeSuspend records the
 * incoming result and hands control back to execute with this frame.
 */
package search;

import com.elvotia.air.core.entities.SubmissionSearch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.search.GetCompleteSubmissionFromSearchUseCase", f = "GetCompleteSubmissionFromSearchUseCase.kt", l = {16,
        18, 20}, m = "invoke")
public final class GetCompleteSubmissionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GetCompleteSubmissionSearchUseCase owner;
    public Object second;
    public SubmissionSearch submissionSearch;
    public Object value;

    public GetCompleteSubmissionContinuation(GetCompleteSubmissionSearchUseCase getCompleteSubmissionSearchUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = getCompleteSubmissionSearchUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the re-entered call treats this frame as a resumption and not a
        // fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
