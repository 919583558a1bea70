/*
 * Resumption frame for SubmissionsUseCase.getSubmissionsLiveData. On resume it saves the incoming
 * value in result and calls getSubmissionsLiveData again with this frame. The id, parcelable and
 * submissionsUseCase fields hold that call's working values.
 */
package app.customapp;

import android.os.Parcelable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.login.customapp.GetSubmissionCountUseCase", f = "GetSubmissionCountUseCase.kt", l = {31, 33, 39, 42, 44}, m = "execute")
public final class GetSubmissionCountContinuation extends ContinuationImpl {
    public long id;
    public Parcelable parcelable;
    public Object result;
    public int label;
    public SubmissionsUseCase submissionsUseCase;
    public final SubmissionsUseCase useCase;

    public GetSubmissionCountContinuation(SubmissionsUseCase submissionsUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.useCase = submissionsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as resumed, per the Kotlin continuation
        // convention.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.getSubmissionsLiveData(null, this);
    }
}
