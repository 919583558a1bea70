/*
 * Holds the paused state of RelationProxy.loadInnerStructureField. The field id, submission id and
 * proxy are saved across suspensions, and invokeSuspend re-enters the method with this object so
 * it can restore them.
 */
package app.editor.relation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.fields.data.relation.RelationProxy", f = "RelationProxy.kt", l = {43, 44}, m = "loadInnerStructureField")
public final class LoadInnerStructureContinuation extends ContinuationImpl {
    public String fieldId;
    public int label;
    public final RelationProxy owner;
    // Saved copy of the receiver, separate from owner, which is fixed at construction.
    public RelationProxy proxy;
    public Object result;
    public long submissionId;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as resumed, so the call below continues from label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadInnerStructureField(null, 0L, null, this);
    }

    public LoadInnerStructureContinuation(RelationProxy relationProxy, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = relationProxy;
    }
}
