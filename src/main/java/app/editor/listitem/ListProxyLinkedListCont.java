/*
 * Coroutine continuation for ListProxy.getLinkedListFromLinkedField.
 */
package app.editor.listitem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.fields.data.lists.ListProxy", f = "ListProxy.kt", l = 150, m = "getLinkedListFromLinkedField")
public final class ListProxyLinkedListCont extends ContinuationImpl {
    /**
     * L$0 and L$1 preserve a ListProxy and a String while the lookup is suspended.
     */
    public ListProxy L$0;
    public String L$1;
    public Object result;
    public int label;
    public final ListProxy this$0;

    public ListProxyLinkedListCont(ListProxy listProxy, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = listProxy;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label, leaving its step bits as they were, then re-enters
        // getLinkedListFromLinkedField with null and this continuation.
        return this.this$0.getLinkedListFromLinkedField(null, this);
    }
}
