/*
 * Coroutine continuation for ListProxy.getInline, the largest of these continuations, with four
 * saved slots.
 */
package app.editor.listitem;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.fields.data.lists.ListProxy", f = "ListProxy.kt", l = {57, 62, 67}, m = "getInline")
public final class ListProxyGetInlineCont extends ContinuationImpl {
    // L$0 to L$3 hold the method's values across suspensions; L$2 is typed Serializable.
    public Object L$0;
    public Object L$1;
    public Serializable L$2;
    public Object L$3;
    public Object result;
    public int label;
    public final ListProxy this$0;

    public ListProxyGetInlineCont(ListProxy listProxy, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = listProxy;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters getInline with five nulls and this continuation after marking label with the
        // sign bit, so the method continues at the recorded step.
        return this.this$0.getInline(null, null, null, null, null, this);
    }
}
