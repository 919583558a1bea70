/*
 * Stores the state of a suspended CachingSubmissionRepository.getOrCreateSubmission call: three
 * untyped saved fields, the resumed result and the label. Resuming through invokeSuspend calls
 * getOrCreateSubmission again with three null arguments and this object as the continuation.
 */
package app.structure;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.repositories.SubmissionRepository", f = "SubmissionRepository.kt", l = {141, 143, 146}, m = "getOrCreateSearchSubmission")
public final class GetOrCreateSearchSubmissionContinuation extends ContinuationImpl {
    public Object savedObject;
    public Object savedSecondObject;
    public Object savedThirdObject;
    public Object result;
    public int label;
    public final CachingSubmissionRepository repository;

    public GetOrCreateSearchSubmissionContinuation(CachingSubmissionRepository submissionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = submissionRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.repository.getOrCreateSubmission(null, null, null, this);
    }
}
