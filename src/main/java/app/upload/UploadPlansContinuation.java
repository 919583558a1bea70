/*
 * Continuation for a suspended uploadRelation call on a SubmissionUploader. Its collection,
 * iterator, relation, plans, submission and useCase fields can keep the state of a loop over
 * relations across suspensions.
 */
package app.upload;

import com.elvotia.air.core.entities.CompleteSubmission;
import com.elvotia.air.core.entities.SubmissionItemRelation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.UploadUseCase", f = "UploadUseCase.kt", l = {206, 211}, m = "uploadPlans")
public final class UploadPlansContinuation extends ContinuationImpl {
    public Collection collection;
    public Iterator iterator;
    public int label;
    public SubmissionItemRelation relation;
    public Object result;
    public final SubmissionUploader uploader;

    public SubmissionUploader useCase;

    public UploadPlansContinuation(SubmissionUploader uploader, ContinuationImpl p1) {
        super(p1);
        this.uploader = uploader;
    }

    public List plans;
    public CompleteSubmission submission;

    // Stores the resumed value or failure, sets the sign bit of label to mark a resume, and calls
    // uploadRelation again with this object, returning what it returns.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.uploader.uploadRelation(null, null, null, this);
    }
}
