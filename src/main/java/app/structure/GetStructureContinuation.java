/*
 * Saves the state of a suspended StructureRepository.getStructure call. The repository, a long and
 * an int are kept across suspension, result receives the resumed value and label holds the resume
 * state. On resume, getStructure is called with 0L, 0 and this object as the continuation.
 */
package app.structure;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.repositories.StructureRepository", f = "StructureRepository.kt", l = {34, 35, 36}, m = "getStructure")
public final class GetStructureContinuation extends ContinuationImpl {
    public StructureRepository savedRepository;
    public long savedLong;
    public int savedInt;
    public Object result;
    public int label;
    public final StructureRepository repository;

    public GetStructureContinuation(StructureRepository structureRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = structureRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.repository.getStructure(0L, 0, this);
    }
}
