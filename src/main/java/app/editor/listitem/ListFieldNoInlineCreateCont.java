/*
 * Coroutine continuation for ListFieldItemNoInline.createRealItems, which lets that suspend method
 * resume once its awaited value is ready.
 */
package app.editor.listitem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.fields.data.lists.ListFieldItemNoInline", f = "ListFieldItemNoInline.kt", l = 61, m = "createRealItems")
public final class ListFieldNoInlineCreateCont extends ContinuationImpl {
    /**
     * Keeps a ListFieldItemNoInline across the suspension; result receives the value delivered on
     * resume.
     */
    public ListFieldItemNoInline L$0;
    public Object result;
    public int label;
    public final ListFieldItemNoInline this$0;

    public ListFieldNoInlineCreateCont(ListFieldItemNoInline listFieldItemNoInline, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = listFieldItemNoInline;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption and leaves the lower step bits intact; the call then
        // re-enters createRealItems with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createRealItems(null, this);
    }
}
