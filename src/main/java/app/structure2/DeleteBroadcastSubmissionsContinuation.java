/*
 * Holds the state of deleteBroadcastSubmissionsWithoutRights across its three suspension points,
 * keeping the list and owner until the function resumes with a result.
 */
package app.structure2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.structure.DeleteBroadcastSubmissionsUseCase", f = "DeleteBroadcastSubmissionsUseCase.kt", l = {13, 21, 31}, m = "execute")
public final class DeleteBroadcastSubmissionsContinuation extends ContinuationImpl {
    public int label;
    public List object;
    public DeleteBroadcastSubmissionsUseCase owner;
    public Object result;
    public final DeleteBroadcastSubmissionsUseCase this$0;

    public DeleteBroadcastSubmissionsContinuation(DeleteBroadcastSubmissionsUseCase deleteBroadcastSubmissionsUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = deleteBroadcastSubmissionsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result, then sets the sign bit of label to mark a resumption, so label 2
        // becomes -2147483646. It then re-enters the function with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteBroadcastSubmissionsWithoutRights(this);
    }
}
