/*
 * Suspension frame for SaveSubmissionHierarchyUseCase.getChildren. It keeps the collections and
 * lists being built across suspensions, the value delivered on resume and the label. The label
 * tells getChildren where to continue.
 */
package app.submission2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Collection;
import java.util.List;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.save.SaveSubmissionHierarchyUseCase", f = "SaveSubmissionHierarchyUseCase.kt", l = {47, 62, 68, 71}, m = "getChildren")
public final class GetChildrenContinuation extends ContinuationImpl {
    public Object resultValue;
    public Object result;
    public Collection items;
    public List resultList;
    public Collection childItems;
    public List childList;
    public int label;
    public final SaveSubmissionHierarchyUseCase useCase;

    public GetChildrenContinuation(SaveSubmissionHierarchyUseCase useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.resultValue = object;
        // Setting the sign bit records that the frame is resuming, and getChildren is then
        // re-entered with this frame as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.getChildren(null, null, this);
    }
}
