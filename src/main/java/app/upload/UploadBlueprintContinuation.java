/*
 * Continuation for a suspended uploadBlueprint call on a SubmissionUploader, which invokeSuspend
 * re-enters on each resume.
 */
package app.upload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

/**
 * Holds the blueprint list of a suspended uploadBlueprint call between suspensions.
 */
@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.UploadUseCase", f = "UploadUseCase.kt", l = {310, 315}, m = "uploadBlueprint")
public final class UploadBlueprintContinuation extends ContinuationImpl {
    public List blueprints;
    public int label;
    public Object result;
    public final SubmissionUploader uploader;

    public UploadBlueprintContinuation(SubmissionUploader uploader, ContinuationImpl p1) {
        super(p1);
        this.uploader = uploader;
    }


    // Stores the resumed value or failure in result, sets the sign bit of label to mark a resume,
    // and hands this object back to uploadBlueprint, returning its result.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.uploader.uploadBlueprint(null, null, null, this);
    }
}
