/*
 * Holds the state of loadMissingStructures across its two suspension points, including the input
 * and enabled lists and the loop position.
 */
package app.structure2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.structure.UpdateStructureUseCase", f = "UpdateStructureUseCase.kt", l = {82, 87}, m = "getEnabledStructure")
public final class EnabledStructureContinuation extends ContinuationImpl {
    public List enabled;
    // Saved so that a loop that suspended part-way continues from the same element on resume.
    public Iterator iterator;
    public int label;
    public StructureUpdater owner;
    public Object result;
    public List structures;
    public final StructureUpdater this$0;

    public EnabledStructureContinuation(StructureUpdater structureUpdater, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = structureUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resumption through the sign bit of label and re-enters loadMissingStructures
        // with a null argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMissingStructures(null, this);
    }
}
