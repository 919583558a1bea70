/*
 * Holds the saved state of a suspended execute call from the use case in useCase. Its fields keep
 * values between suspensions, while result and label record how the call is resumed.
 */
package domain.sync;

import app.editor.EditorConfiguration;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.usecases.update.DeleteSubmissionUseCase", f = "DeleteSubmissionUseCase.kt", l = {14, 17}, m = "execute")
public final class DeleteSubmissionContinuation extends ContinuationImpl {
    public EditorConfiguration submission;
    public final GetStructureContinuation useCase;
    public GetStructureContinuation useCaseRef;
    public Object result;
    public int label;

    public DeleteSubmissionContinuation(GetStructureContinuation getStructureContinuation, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.useCase = getStructureContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The stored result is kept and the sign bit of label is set before re-entering execute.
        // The other argument is null, so this continuation is the only thing carried into the
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.execute(null, this);
    }
}
