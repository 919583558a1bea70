/*
 * Stores a suspended filterUserField call of SubmissionFilterer: a user id, a user list and the
 * user item under check. On resume it records the result, sets the label's sign bit and calls
 * filterUserField again with this continuation.
 */
package app.submission.filter;

import com.elvotia.air.core.entities.SubmissionItemUser;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.update.UpdatePrefillUseCase", f = "UpdatePrefillUseCase.kt", l = {171}, m = "checkUserField")
public final class UpdatePrefillCheckUserFieldContinuation extends ContinuationImpl {
    // A boxed Long, so the saved id may also be null.
    public Long userId;
    public List userList;
    public SubmissionItemUser submissionItemUser;
    public Object result;
    public final SubmissionFilterer outer;
    public int labelIndex;

    public UpdatePrefillCheckUserFieldContinuation(SubmissionFilterer updatePrefillUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = updatePrefillUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        return this.outer.filterUserField(null, null, this);
    }
}
