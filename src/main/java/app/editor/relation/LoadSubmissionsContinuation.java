/*
 * Holds the paused state of RelationProxy.loadSubmissions, which can suspend in the middle of
 * walking a collection. The collection and its iterator are saved here, so after a resume the loop
 * continues from the next element instead of starting again.
 */
package app.editor.relation;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.fields.data.relation.RelationProxy", f = "RelationProxy.kt", l = {30}, m = "loadSubmissions")
public final class LoadSubmissionsContinuation extends ContinuationImpl {
    // Position in submissions at the moment of suspension; replacing it would restart or skip
    // elements.
    public Iterator iterator;
    public int label;
    public final RelationProxy owner;
    public RelationProxy proxy;
    public Object result;
    public Collection submissions;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets the re-entered method recognise and reuse this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSubmissions(null, this);
    }

    public LoadSubmissionsContinuation(RelationProxy relationProxy, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = relationProxy;
    }
}
