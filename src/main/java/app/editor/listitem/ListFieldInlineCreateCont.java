/*
 * Coroutine continuation for ListFieldItemInline.createRealItems: it holds what that suspend
 * method needs across a suspension and re-enters it when the awaited result arrives.
 */
package app.editor.listitem;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.fields.data.lists.ListFieldItemInline", f = "ListFieldItemInline.kt", l = 38, m = "createRealItems")
public final class ListFieldInlineCreateCont extends ContinuationImpl {
    /**
     * L$0 and L$1 keep a ListFieldItemInline and a List alive across the suspension.
     */
    public ListFieldItemInline L$0;
    public List L$1;
    public Object result;
    public int label;
    public final ListFieldItemInline this$0;

    public ListFieldInlineCreateCont(ListFieldItemInline listFieldItemInline, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = listFieldItemInline;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the step bits below it, then calls
        // createRealItems with null and this continuation so the method can resume from these
        // fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createRealItems(null, this);
    }
}
