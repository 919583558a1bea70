/*
 * Coroutine continuation for ListProxy.getItemAtLevel.
 */
package app.editor.listitem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.fields.data.lists.ListProxy", f = "ListProxy.kt", l = {97, 98}, m = "getItemAtLevel")
public final class ListProxyItemAtLevelCont extends ContinuationImpl {
    // I$0, J$0 and L$0 keep an int, a long and a ListProxy across the method's suspensions.
    public int I$0;
    public long J$0;
    public ListProxy L$0;
    public Object result;
    public int label;
    public final ListProxy this$0;

    public ListProxyItemAtLevelCont(ListProxy listProxy, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = listProxy;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Marks label with the sign bit and re-enters getItemAtLevel with 0L, 0 and this
        // continuation.
        return this.this$0.getItemAtLevel(0L, 0, this);
    }
}
