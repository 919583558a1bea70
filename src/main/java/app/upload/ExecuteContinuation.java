/*
 * Continuation for a suspended uploadSubmissions call on a SubmissionUploader. Its file, iterator,
 * item, items and index fields can carry loop state across suspensions.
 */
package app.upload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Iterator;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.UploadUseCase", f = "UploadUseCase.kt", l = {48, 63}, m = "execute")
public final class ExecuteContinuation extends ContinuationImpl {
    public Object file;
    public Iterator iterator;
    public Object item;
    public Object items;
    public int index;
    public int label;
    public Object result;
    public final SubmissionUploader uploader;

    public SubmissionUploader useCase;

    public ExecuteContinuation(SubmissionUploader uploader, ContinuationImpl p1) {
        super(p1);
        this.uploader = uploader;
    }


    // Stores the resumed value or failure, sets the sign bit of label to mark a resume, and
    // re-enters uploadSubmissions with this object.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.uploader.uploadSubmissions(null, null, null, this);
    }
}
