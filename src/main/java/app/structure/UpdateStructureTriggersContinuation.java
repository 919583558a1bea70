/*
 * Keeps the state of a suspended StructureRepository.processAutomatism call. The repository, an
 * Automatism, a Model and a string are saved across suspension, result takes the value delivered
 * on resume and label holds the resume state. invokeSuspend calls processAutomatism again with
 * null and this object as the continuation.
 */
package app.structure;

import com.elvotia.air.core.entities.Automatism;
import com.elvotia.air.core.entities.Model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.repositories.StructureRepository", f = "StructureRepository.kt", l = {49, 52, 61, 68, 82}, m = "updateStructureWithRelationFieldTriggers")
public final class UpdateStructureTriggersContinuation extends ContinuationImpl {
    public StructureRepository savedRepository;
    public Automatism savedAutomatism;
    public Model savedModel;
    public String savedString;
    public Object result;
    public int label;
    public final StructureRepository repository;

    public UpdateStructureTriggersContinuation(StructureRepository structureRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = structureRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.repository.processAutomatism(null, this);
    }
}
