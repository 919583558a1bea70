/*
 * Resumption frame for SubmissionsUseCase.getVIewSubmissions. invokeSuspend saves the resumed
 * value in result and re-enters getVIewSubmissions with this frame. The frame's target and
 * submissionsUseCase fields hold values for that call.
 */
package app.customapp;

import com.elvotia.air.core.entities.AppTarget;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.login.customapp.GetSubmissionCountUseCase", f = "GetSubmissionCountUseCase.kt", l = {68, 70}, m = "getLiveDataWithView")
public final class GetSubmissionCountViewContinuation extends ContinuationImpl {
    public AppTarget target;
    public Object result;
    public int label;
    public SubmissionsUseCase submissionsUseCase;
    public final SubmissionsUseCase useCase;

    public GetSubmissionCountViewContinuation(SubmissionsUseCase submissionsUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.useCase = submissionsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit is the Kotlin continuation mark for a resumed frame.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.getVIewSubmissions(null, this);
    }
}
