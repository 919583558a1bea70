/*
 * Continuation for a suspended uploadFileData call on a SubmissionUploader. Its file, fileData and
 * fileParts fields can hold that call's state between suspensions.
 */
package app.upload;

import com.elvotia.air.core.entities.SubmissionItemFile;
import com.elvotia.air.core.entities.SubmissionItemFileData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.UploadUseCase", f = "UploadUseCase.kt", l = {221, 226, 246, 247}, m = "uploadSubmissionFile")
public final class UploadSubmissionFileContinuation extends ContinuationImpl {
    public SubmissionItemFile file;
    public SubmissionItemFileData fileData;
    public List fileParts;
    public int label;
    public Object result;
    // Receives the resumed value; the result field is not written by this class.
    public Object result2;
    public final SubmissionUploader uploader;

    public UploadSubmissionFileContinuation(SubmissionUploader uploader, ContinuationImpl p1) {
        super(p1);
        this.uploader = uploader;
    }


    // Writes the resumed value or failure into result2, sets the sign bit of label to mark a
    // resume, and hands this object back to uploadFileData.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result2 = result;
        this.label |= Integer.MIN_VALUE;
        return this.uploader.uploadFileData(null, null, null, null, this);
    }
}
