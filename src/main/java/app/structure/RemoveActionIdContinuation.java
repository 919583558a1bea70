/*
 * Holds the suspended state of StructureRepository.refreshRelationField, where only the repository
 * is saved across suspension, along with result and label. invokeSuspend records the resumed
 * value, sets the sign bit of label and calls refreshRelationField with three nulls and itself as
 * the continuation.
 */
package app.structure;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.repositories.StructureRepository", f = "StructureRepository.kt", l = {90, 102}, m = "removeActionIdOnStructureField")
public final class RemoveActionIdContinuation extends ContinuationImpl {
    public StructureRepository savedRepository;
    public Object result;
    public int label;
    public final StructureRepository repository;

    public RemoveActionIdContinuation(StructureRepository structureRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = structureRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshRelationField(null, null, null, this);
    }
}
