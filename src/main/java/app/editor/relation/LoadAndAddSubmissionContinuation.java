/*
 * Holds the paused state of RelationProxy.loadAndAddSubmissionForRelation. The state is only the
 * resume point and the resumed value, and invokeSuspend hands both back by calling the method
 * again on the same proxy.
 */
package app.editor.relation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.fields.data.relation.RelationProxy", f = "RelationProxy.kt", l = {84}, m = "loadAndAddSubmissionForRelation")
public final class LoadAndAddSubmissionContinuation extends ContinuationImpl {
    public int label;
    public final RelationProxy proxy;
    public Object result;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered method that this continuation is already in use and
        // must be reused, not replaced.
        this.label |= Integer.MIN_VALUE;
        return this.proxy.loadAndAddSubmissionForRelation(null, this);
    }

    public LoadAndAddSubmissionContinuation(RelationProxy relationProxy, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.proxy = relationProxy;
    }
}
