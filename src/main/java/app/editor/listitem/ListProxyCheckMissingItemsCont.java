/*
 * Coroutine continuation for ListProxy.checkMissingItems, holding only result and label.
 */
package app.editor.listitem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.fields.data.lists.ListProxy", f = "ListProxy.kt", l = 126, m = "checkMissingItems")
public final class ListProxyCheckMissingItemsCont extends ContinuationImpl {
    public int label;
    public Object result;
    public final ListProxy this$0;

    public ListProxyCheckMissingItemsCont(ListProxy listProxy, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = listProxy;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit on label, keeping its step bits, and re-enters checkMissingItems with
        // nulls and this continuation.
        return this.this$0.checkMissingItems(null, null, this);
    }
}
