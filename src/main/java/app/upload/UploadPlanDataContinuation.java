/*
 * Continuation for a suspended uploadPlanData call on a SubmissionUploader. invokeSuspend
 * re-enters that method each time the call resumes.
 */
package app.upload;

import com.elvotia.air.core.entities.PlanData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

/**
 * Holds the plan list, current item and plan data of a suspended uploadPlanData call between
 * suspensions.
 */
@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.UploadUseCase", f = "UploadUseCase.kt", l = {263, 269, 276}, m = "uploadPlanData")
public final class UploadPlanDataContinuation extends ContinuationImpl {
    public Object item;
    public int label;
    public PlanData planData;
    public List plans;
    public Object result;
    public final SubmissionUploader uploader;

    // Kept separately from uploader; no logic here writes it.
    public SubmissionUploader useCase;

    public UploadPlanDataContinuation(SubmissionUploader uploader, ContinuationImpl p1) {
        super(p1);
        this.uploader = uploader;
    }


    // Stores the resumed value or failure in result, flags label with its sign bit, and re-enters
    // uploadPlanData with this object, returning its result.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.uploader.uploadPlanData(null, null, null, this);
    }
}
