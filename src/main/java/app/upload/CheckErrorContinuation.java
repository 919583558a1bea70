/*
 * Continuation for a suspended markSubmissionError call on a SubmissionUploader. Its error,
 * progress, submission and useCase fields can carry that call's state across its suspensions.
 */
package app.upload;

import app.concurrent.SyncReport;

import com.elvotia.air.core.entities.CompleteSubmission;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.UploadUseCase", f = "UploadUseCase.kt", l = {172, 178}, m = "checkError")
public final class CheckErrorContinuation extends ContinuationImpl {
    public Throwable error;
    public SyncReport progress;
    public Object result;

    public int label;
    public CompleteSubmission submission;
    public final SubmissionUploader uploader;

    public SubmissionUploader useCase;

    public CheckErrorContinuation(SubmissionUploader uploader, ContinuationImpl p1) {
        super(p1);
        this.uploader = uploader;
    }


    // The target is a static method, so the uploader is passed explicitly as the first argument.
    // The sign bit set on label marks this call as a resume.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SubmissionUploader.markSubmissionError(this.uploader, null, null, null, this);
    }
}
