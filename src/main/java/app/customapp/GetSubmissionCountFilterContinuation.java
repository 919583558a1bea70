/*
 * Resumption frame for SubmissionsUseCase.withStructureFilter. invokeSuspend keeps the resumed
 * value in result and re-enters withStructureFilter with this frame. The frame's filter field
 * holds a SubmissionFilter for that call.
 */
package app.customapp;

import com.elvotia.air.core.entities.SubmissionFilter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.login.customapp.GetSubmissionCountUseCase", f = "GetSubmissionCountUseCase.kt", l = 59, m = "getFilterWithStructureIds")
public final class GetSubmissionCountFilterContinuation extends ContinuationImpl {
    public SubmissionFilter filter;
    public Object result;
    public int label;
    public final SubmissionsUseCase useCase;

    public GetSubmissionCountFilterContinuation(SubmissionsUseCase submissionsUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.useCase = submissionsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, the Kotlin continuation flag for a frame that is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.withStructureFilter(null, this);
    }
}
