/*
 * Suspension frame for SaveSubmissionHierarchyUseCase.createRelations. Between suspensions it
 * holds the parent and child entries, their lists and a use case reference. The label records
 * where execution resumes.
 */
package app.submission2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.save.SaveSubmissionHierarchyUseCase", f = "SaveSubmissionHierarchyUseCase.kt", l = {83, 95}, m = "createRelations")
public final class CreateRelationsContinuation extends ContinuationImpl {
    public SaveSubmissionHierarchyUseCase hierarchyUseCase;
    public Object parent;
    public Object child;
    public List parents;
    public List children;
    public int label;
    public final SaveSubmissionHierarchyUseCase useCase;

    public CreateRelationsContinuation(SaveSubmissionHierarchyUseCase useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The value delivered on resume is kept in child, because this frame has no separate
        // result field.
        this.child = object;
        // The sign bit on label marks a resumption before createRelations is re-entered with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.createRelations(null, null, null, this);
    }
}
