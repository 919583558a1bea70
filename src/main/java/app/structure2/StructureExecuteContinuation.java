/*
 * Holds the state of StructureUpdater.execute across its four suspension points, carrying the
 * owner and the last result between them.
 */
package app.structure2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.structure.UpdateStructureUseCase", f = "UpdateStructureUseCase.kt", l = {32, 42, 43, 71}, m = "execute")
public final class StructureExecuteContinuation extends ContinuationImpl {
    public int label;
    public StructureUpdater owner;
    public Object result;
    public final StructureUpdater this$0;

    public StructureExecuteContinuation(StructureUpdater structureUpdater, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = structureUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resumption by setting the sign bit of label, then runs execute again with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
