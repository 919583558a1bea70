/*
 * Coroutine continuation for ListItemPickerViewModel.getAncestors. It has no local slots, only
 * result and label, so nothing but the view model and the step number survives a suspension.
 */
package app.editor.listitem;

import com.elvotia.air.editor.fields.data.lists.ListItemPickerViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.fields.data.lists.ListItemPickerViewModel", f = "ListItemPickerViewModel.kt", l = 293, m = "getAncestors")
public final class ListItemPickerAncestorsCont extends ContinuationImpl {
    public Object result;
    public int label;
    public final ListItemPickerViewModel this$0;

    public ListItemPickerAncestorsCont(ListItemPickerViewModel listItemPickerViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = listItemPickerViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result and sets the sign bit of label, then calls getAncestors again with 0L
        // and this continuation; the return is either the method's value or the suspended marker.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAncestors(0L, this);
    }
}
