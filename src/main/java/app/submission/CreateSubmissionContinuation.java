/*
 * Carries the paused state of createSubmission on SubmissionCreator. Two flags, a string, a map,
 * an object and the Submission survive each suspension in these fields. On resume, invokeSuspend
 * records the value in result and marks label with its sign bit. It then re-enters
 * createSubmission, passing zero, null and false, with this object as the continuation.
 */
package app.submission;

import com.elvotia.air.core.entities.Submission;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.create.CreateSubmissionUseCase", f = "CreateSubmissionUseCase.kt", l = {28, 31, 35, 37}, m = "execute")
public final class CreateSubmissionContinuation extends ContinuationImpl {
    public boolean spilledFlag;
    public boolean spilledFlag2;
    public String spilledString;
    public Map spilledMap;
    public Object spilledObject;
    public Submission submission;
    public int label;
    public Object result;
    public final SubmissionCreator useCase;

    public CreateSubmissionContinuation(SubmissionCreator submissionCreator, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = submissionCreator;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.createSubmission(0L, null, false, false, null, this);
    }
}
