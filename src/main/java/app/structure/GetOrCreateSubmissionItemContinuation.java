/*
 * Holds the state of a suspended CachingSubmissionRepository.getAutomatedItem call. The
 * repository, a string, a structure field and a submission item are saved across suspension, and
 * result and label serve the resume. invokeSuspend stores the resumed value, flags label and calls
 * getAutomatedItem again with two null arguments and itself as the continuation.
 */
package app.structure;

import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.core.entities.SubmissionItem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.repositories.SubmissionRepository", f = "SubmissionRepository.kt", l = {190, 197}, m = "getOrCreateSubmissionItem")
public final class GetOrCreateSubmissionItemContinuation extends ContinuationImpl {
    public CachingSubmissionRepository savedRepository;
    public String savedString;
    public StructureField savedStructureField;
    public SubmissionItem savedSubmissionItem;
    public Object result;
    public int label;
    public final CachingSubmissionRepository repository;

    public GetOrCreateSubmissionItemContinuation(CachingSubmissionRepository submissionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = submissionRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.repository.getAutomatedItem(null, null, this);
    }
}
