/*
 * Holds the suspended state of the submission list sync: label is the resume point, and L$0 and
 * L$1 keep the syncer and a string across suspensions. invokeSuspend resumes syncSubmissionList
 * with this continuation.
 */
package app.submissions.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: LoadSubmissionForRelationScanUseCase.kt */
@DebugMetadata(c = "com.elvotia.air.domain.usecases.mysubmissions.LoadSubmissionForRelationScanUseCase", f = "LoadSubmissionForRelationScanUseCase.kt", l = {16, 17}, m = "invoke")
public final class LoadSubmissionForRelationScanContinuation extends ContinuationImpl {
    public SubmissionListSyncer L$0;
    public String L$1;
    public int label;
    public Object result;
    public final SubmissionListSyncer useCase;

    public LoadSubmissionForRelationScanContinuation(SubmissionListSyncer useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells the suspend function it is being resumed through this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.syncSubmissionList(null, this);
    }
}
