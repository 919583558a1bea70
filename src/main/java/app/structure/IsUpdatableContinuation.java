/*
 * Lets a suspended CachingSubmissionRepository.shouldFetch call resume, keeping only the resumed
 * result and the label. invokeSuspend stores the result, flags label and calls shouldFetch with
 * null and this object as the continuation.
 */
package app.structure;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.repositories.SubmissionRepository", f = "SubmissionRepository.kt", l = 56, m = "isUpdatable")
public final class IsUpdatableContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CachingSubmissionRepository repository;

    public IsUpdatableContinuation(CachingSubmissionRepository submissionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = submissionRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.repository.shouldFetch(null, this);
    }
}
