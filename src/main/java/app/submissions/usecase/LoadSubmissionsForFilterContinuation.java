/*
 * Holds the suspended state of the filtered submission load: label is the resume point, L$0 to L$2
 * keep the loader, the SubmissionFilter and a string across suspensions, and result is the value
 * it resumes with. invokeSuspend calls loadSubmissionLiveData again with this continuation.
 */
package app.submissions.usecase;

import com.elvotia.air.core.entities.SubmissionFilter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: LoadSubmissionsForFilterUseCase.kt */
@DebugMetadata(c = "com.elvotia.air.domain.usecases.mysubmissions.LoadSubmissionsForFilterUseCase", f = "LoadSubmissionsForFilterUseCase.kt", l = {27, 30, 32, 33}, m = "invoke")
public final class LoadSubmissionsForFilterContinuation extends ContinuationImpl {
    public SubmissionLiveDataLoader L$0;
    public SubmissionFilter L$1;
    public String L$2;
    public int label;
    public Object result;
    public final SubmissionLiveDataLoader useCase;

    public LoadSubmissionsForFilterContinuation(SubmissionLiveDataLoader useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this call as a resumption of the suspended load.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.loadSubmissionLiveData(null, null, null, this);
    }
}
