/*
 * Continuation for a suspended uploadItemFiles call on a SubmissionUploader. Its collection,
 * fileItem, files, iterator and useCase fields can carry loop state between suspensions.
 */
package app.upload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ob.y_2;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.UploadUseCase", f = "UploadUseCase.kt", l = 191, m = "uploadFiles")
public final class UploadFilesContinuation extends ContinuationImpl {
    public Collection collection;
    public y_2 fileItem;
    public List files;
    public Iterator iterator;
    public Object result;
    public final SubmissionUploader uploader;

    public SubmissionUploader useCase;

    public UploadFilesContinuation(SubmissionUploader uploader, ContinuationImpl p1) {
        super(p1);
        this.uploader = uploader;
    }

    public int label;

    /**
     * Saves the incoming value or failure, marks label with its sign bit as a resume, and returns
     * whatever uploadItemFiles returns.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.uploader.uploadItemFiles(null, null, null, this);
    }
}
