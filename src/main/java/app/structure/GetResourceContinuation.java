/*
 * Keeps a suspended CachingSubmissionRepository.downloadResource call resumable. A string and a
 * FileStorage are saved across the suspension, result takes the resumed value and label the resume
 * state. invokeSuspend calls downloadResource again with three nulls, false and this object as the
 * continuation.
 */
package app.structure;

import app.auth2.FileStorage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.repositories.SubmissionRepository", f = "SubmissionRepository.kt", l = 77, m = "getResource")
public final class GetResourceContinuation extends ContinuationImpl {
    public String savedString;
    public FileStorage savedStorage;
    public Object result;
    public int label;
    public final CachingSubmissionRepository repository;

    public GetResourceContinuation(CachingSubmissionRepository submissionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = submissionRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.repository.downloadResource(null, null, null, false, this);
    }
}
