/*
 * Continuation for a suspended uploadSubmission call on a SubmissionUploader. Its file, iterator,
 * progress, submission and useCase fields can carry the call's state across its several suspension
 * points.
 */
package app.upload;

import com.elvotia.air.core.entities.CompleteSubmission;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Iterator;

import app.concurrent.SyncReport;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.UploadUseCase", f = "UploadUseCase.kt", l = {97, 98, 117, 127, 134, 135, 139}, m = "uploadSubmission")
public final class UploadSubmissionContinuation extends ContinuationImpl {
    public Object file;
    public Iterator iterator;
    public int label;
    public SyncReport progress;
    public Object result;
    public final SubmissionUploader uploader;

    public SubmissionUploader useCase;
    public CompleteSubmission submission;

    public UploadSubmissionContinuation(SubmissionUploader uploader, ContinuationImpl p1) {
        super(p1);
        this.uploader = uploader;
    }


    // Saves the incoming value or failure in result, marks label with its sign bit as a resume,
    // and re-enters uploadSubmission with this object.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.uploader.uploadSubmission(null, null, this);
    }
}
