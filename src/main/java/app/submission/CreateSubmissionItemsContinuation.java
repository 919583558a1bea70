/*
 * Stores the suspended state of prepareSubmission on SubmissionLoader so it can continue after
 * each pause. The item list, the Submission, the CompleteSubmission, the flags and the spilled
 * objects hold values between steps, and label holds the step reached. On resume, invokeSuspend
 * saves the delivered value, flags label and calls prepareSubmission again with this object.
 */
package app.submission;

import com.elvotia.air.core.entities.CompleteSubmission;
import com.elvotia.air.core.entities.Submission;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.create.CreateSubmissionItemsUseCase", f = "CreateSubmissionItemsUseCase.kt", l = {35, 37, 40, 64, 65}, m = "execute")
public final class CreateSubmissionItemsContinuation extends ContinuationImpl {
    // The list of items is carried across suspensions together with the submission being prepared.
    public List items;
    public boolean spilledFlag;
    public boolean spilledFlag2;
    public Object spilledObject;
    public Object spilledObject2;
    public Object spilledObject3;
    public Submission submission;
    public CompleteSubmission completeSubmission;
    public int label;
    public Object result;
    public final SubmissionLoader useCase;

    public CreateSubmissionItemsContinuation(SubmissionLoader submissionLoader, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = submissionLoader;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.prepareSubmission(null, false, false, null, null, this);
    }
}
