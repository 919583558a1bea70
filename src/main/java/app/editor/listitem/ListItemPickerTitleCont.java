/*
 * Coroutine continuation for ListItemPickerViewModel.getTitle that keeps just the delivered result
 * and the step number across a suspension.
 */
package app.editor.listitem;

import com.elvotia.air.editor.fields.data.lists.ListItemPickerViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.fields.data.lists.ListItemPickerViewModel", f = "ListItemPickerViewModel.kt", l = 178, m = "getTitle")
public final class ListItemPickerTitleCont extends ContinuationImpl {
    public Object result;
    public int label;
    public final ListItemPickerViewModel this$0;

    public ListItemPickerTitleCont(ListItemPickerViewModel listItemPickerViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = listItemPickerViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Marks the label as resuming with the sign bit, then calls getTitle with 0L and this
        // continuation so the title lookup continues where it paused.
        return this.this$0.getTitle(0L, this);
    }
}
