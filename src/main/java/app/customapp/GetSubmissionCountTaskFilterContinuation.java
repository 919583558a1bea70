/*
 * Resumption frame for SubmissionsUseCase.countNotPlanned. invokeSuspend stores the resumed value
 * in result and calls countNotPlanned again with this frame. The filter, index, taskId and
 * submissionsUseCase fields hold values for that call.
 */
package app.customapp;

import com.elvotia.air.core.entities.SubmissionFilter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.login.customapp.GetSubmissionCountUseCase", f = "GetSubmissionCountUseCase.kt", l = {85, 89}, m = "getLiveDataWithTaskFilter")
public final class GetSubmissionCountTaskFilterContinuation extends ContinuationImpl {
    public SubmissionFilter filter;
    public int index;
    public Object result;
    public int label;
    public long taskId;
    public SubmissionsUseCase submissionsUseCase;
    public final SubmissionsUseCase useCase;

    public GetSubmissionCountTaskFilterContinuation(SubmissionsUseCase submissionsUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.useCase = submissionsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the Kotlin continuation convention for marking a resumed
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.countNotPlanned(null, 0L, this);
    }
}
