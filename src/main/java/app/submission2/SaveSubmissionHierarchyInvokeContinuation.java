/*
 * Suspension frame for SaveSubmissionHierarchyUseCase.invoke. Across suspensions it holds the
 * element list, the value delivered on resume, a result slot and the label.
 */
package app.submission2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.save.SaveSubmissionHierarchyUseCase", f = "SaveSubmissionHierarchyUseCase.kt", l = {20, 23, 26}, m = "invoke")
public final class SaveSubmissionHierarchyInvokeContinuation extends ContinuationImpl {
    public Object value;
    public Object result;
    public List elements;
    public int label;
    public final SaveSubmissionHierarchyUseCase useCase;

    public SaveSubmissionHierarchyInvokeContinuation(SaveSubmissionHierarchyUseCase useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        // Marking label with the sign bit records a resumption before invoke is re-entered with
        // this frame as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.invoke(null, this);
    }
}
