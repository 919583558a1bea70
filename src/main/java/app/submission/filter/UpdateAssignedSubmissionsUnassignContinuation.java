/*
 * Keeps the state of a suspended saveChanges call on the assigned-submissions use case: the use
 * case reference and the list of absent submissions. Resuming stores the delivered value and calls
 * saveChanges again, passing this object.
 */
package app.submission.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.ArrayList;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.update.UpdateAssignedSubmissionsUseCase", f = "UpdateAssignedSubmissionsUseCase.kt", l = {73, 77}, m = "unAssignAbsentSubmissions")
public final class UpdateAssignedSubmissionsUnassignContinuation extends ContinuationImpl {
    public UpdateAssignedSubmissionsUseCase useCase;
    public ArrayList absentList;
    public Object result;
    public final UpdateAssignedSubmissionsUseCase outer;
    // The low bits hold the resume point, and invokeSuspend adds the sign bit to flag a
    // resumption.
    public int labelIndex;

    public UpdateAssignedSubmissionsUnassignContinuation(UpdateAssignedSubmissionsUseCase updateAssignedSubmissionsUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = updateAssignedSubmissionsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        return this.outer.saveChanges(null, this);
    }
}
