/*
 * Continuation for a suspended postFile call on a SubmissionUploader. Its fileName, state,
 * submissionId and uri fields can keep that call's state across suspensions.
 */
package app.upload;

import android.net.Uri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.UploadUseCase", f = "UploadUseCase.kt", l = {328, 334, 352}, m = "postSubmissionFile")
public final class PostFileContinuation extends ContinuationImpl {
    public String fileName;
    public int label;
    public Object result;
    public Object state;
    public final SubmissionUploader uploader;

    public String submissionId;
    public Uri uri;

    public PostFileContinuation(SubmissionUploader uploader, ContinuationImpl p1) {
        super(p1);
        this.uploader = uploader;
    }


    // Stores the resumed value or failure, flags label with its sign bit, and calls postFile again
    // with this object.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.uploader.postFile(null, null, null, this);
    }
}
