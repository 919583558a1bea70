/*
 * Carries the suspended state of the assigned-submissions execute coroutine across its suspension
 * points: the submission data, the sync session, a shared int box, a change flag and the list
 * being built. When resumed it stores the incoming value and re-enters execute on the owning use
 * case, with itself as the continuation.
 */
package app.submission.filter;

import app.concurrent.SyncReport;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.ArrayList;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.update.UpdateAssignedSubmissionsUseCase", f = "UpdateAssignedSubmissionsUseCase.kt", l = {28, 35, 39, 58, 63}, m = "execute")
public final class UpdateAssignedSubmissionsExecuteContinuation extends ContinuationImpl {
    public Object completeSubmissions;
    public Object useCase;
    public SyncReport session;
    // Ref.IntRef boxes a mutable int so a lambda and this frame update one shared value.
    public kotlin.jvm.internal.Ref.IntRef assignmentFlag;
    public boolean hasChanges;
    public ArrayList updatedList;
    public Object result;
    public final UpdateAssignedSubmissionsUseCase outer;
    public int labelIndex;

    public UpdateAssignedSubmissionsExecuteContinuation(UpdateAssignedSubmissionsUseCase updateAssignedSubmissionsUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = updateAssignedSubmissionsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as a resume, so execute continues from these saved fields.
        this.labelIndex |= Integer.MIN_VALUE;
        return this.outer.execute(null, null, false, this);
    }
}
