/*
 * Holds the suspended state of StructureRepository.resolveStructureFile. The repository and a
 * string are saved across suspension, result takes the resumed value and label marks the resume
 * state. invokeSuspend passes 0L, null and itself to resolveStructureFile.
 */
package app.structure;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.repositories.StructureRepository", f = "StructureRepository.kt", l = {26}, m = "getStructureResource")
public final class GetStructureResourceContinuation extends ContinuationImpl {
    public StructureRepository savedRepository;
    public String savedString;
    public Object result;
    public int label;
    public final StructureRepository repository;

    public GetStructureResourceContinuation(StructureRepository structureRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = structureRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.repository.resolveStructureFile(0L, null, this);
    }
}
