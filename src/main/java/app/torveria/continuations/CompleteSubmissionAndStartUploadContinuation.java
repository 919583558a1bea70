/*
 * Frame for CompleteSubmissionAndStartUploadUseCase.invoke, which suspends once. The listener is
 * kept in a field so it is still available when the call resumes, and resumption re-enters invoke
 * with this frame as the last argument.
 */
package app.torveria.continuations;

import com.elvotia.air.core.entities.torveria.AutomatismListener;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "CompleteSubmissionAndStartUploadUseCase.kt", l = {18}, m = "invoke", c = "com.elvotia.air.domain.usecases.torveria.CompleteSubmissionAndStartUploadUseCase")
public final class CompleteSubmissionAndStartUploadContinuation extends ContinuationImpl {

    // Listener saved before the suspension and read back after it.
    public AutomatismListener.ContextualNfcAutomatismListener listener;
    public int label;
    public Object result;
    public final CompleteSubmissionAndStartUploadUseCase owner;

    public CompleteSubmissionAndStartUploadContinuation(CompleteSubmissionAndStartUploadUseCase owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null and 0L arguments only fill the parameter slots; on resumption the method takes
        // its inputs from this frame instead.
        return owner.invoke(null, null, null, 0L, this);
    }
}
