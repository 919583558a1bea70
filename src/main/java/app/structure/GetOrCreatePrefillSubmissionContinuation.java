/*
 * Carries the state of a suspended CachingSubmissionRepository.prefillSubmission call. The
 * repository, a structure, a string and a list are saved across suspension points, result takes
 * the value passed on resume and label holds the resume state. invokeSuspend passes null as the
 * first argument and this object as the continuation.
 */
package app.structure;

import com.elvotia.air.core.entities.Structure;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.repositories.SubmissionRepository", f = "SubmissionRepository.kt", l = {110, 113, 113}, m = "getOrCreatePrefillSubmission")
public final class GetOrCreatePrefillSubmissionContinuation extends ContinuationImpl {
    public CachingSubmissionRepository savedRepository;
    public Structure savedStructure;
    public String savedString;
    public ArrayList savedList;
    public Object result;
    public int label;
    public final CachingSubmissionRepository repository;

    public GetOrCreatePrefillSubmissionContinuation(CachingSubmissionRepository submissionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = submissionRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.repository.prefillSubmission(null, this);
    }
}
