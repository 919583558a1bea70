/*
 * Coroutine continuation for ListProxy.isAncestor.
 */
package app.editor.listitem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.fields.data.lists.ListProxy", f = "ListProxy.kt", l = 142, m = "isAncestor")
public final class ListProxyIsAncestorCont extends ContinuationImpl {
    /**
     * Keeps one long value of the method across the suspension.
     */
    public long J$0;
    public Object result;
    public int label;
    public final ListProxy this$0;

    public ListProxyIsAncestorCont(ListProxy listProxy, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = listProxy;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Stores the delivered value, sets the sign bit of label and calls isAncestor again with
        // zeros and this continuation.
        return this.this$0.isAncestor(0L, 0L, this);
    }
}
