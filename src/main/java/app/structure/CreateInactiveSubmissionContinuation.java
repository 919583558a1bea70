/*
 * Keeps the state of a suspended CachingSubmissionRepository.addSubmission call so it can resume.
 * An object, a string and a list are saved across the suspension, result receives the resumed
 * value and label holds the resume state. invokeSuspend calls addSubmission again with three null
 * arguments and this object as its continuation.
 */
package app.structure;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * The annotation records the source method and file names used in coroutine debug output.
 */
@DebugMetadata(c = "com.elvotia.air.domain.repositories.SubmissionRepository", f = "SubmissionRepository.kt", l = {178, 179, 181}, m = "createInactiveSubmission")
public final class CreateInactiveSubmissionContinuation extends ContinuationImpl {
    public Object savedObject;
    public String savedString;
    public List savedList;
    public Object result;
    public int label;
    public final CachingSubmissionRepository repository;

    public CreateInactiveSubmissionContinuation(CachingSubmissionRepository submissionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = submissionRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.repository.addSubmission(null, null, null, this);
    }
}
