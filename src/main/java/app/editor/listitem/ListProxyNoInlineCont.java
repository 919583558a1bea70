/*
 * Coroutine continuation for ListProxy.getNoInline, which holds collection state across its
 * suspensions.
 */
package app.editor.listitem;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.fields.data.lists.ListProxy", f = "ListProxy.kt", l = {84, 85}, m = "getNoInline")
public final class ListProxyNoInlineCont extends ContinuationImpl {
    // L$0 to L$3 keep a value, a List, a Collection and an Iterator across the suspensions.
    public Object L$0;
    public List L$1;
    public Collection L$2;
    public Iterator L$3;
    public Object result;
    public int label;
    public final ListProxy this$0;

    public ListProxyNoInlineCont(ListProxy listProxy, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = listProxy;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Saves the delivered result, marks label with the sign bit and calls getNoInline again
        // with null and this continuation.
        return this.this$0.getNoInline(null, this);
    }
}
