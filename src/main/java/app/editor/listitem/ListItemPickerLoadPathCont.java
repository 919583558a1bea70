/*
 * Coroutine continuation for ListItemPickerViewModel.loadListItemPath that carries one view model
 * reference across the suspension.
 */
package app.editor.listitem;

import com.elvotia.air.editor.fields.data.lists.ListItemPickerViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.fields.data.lists.ListItemPickerViewModel", f = "ListItemPickerViewModel.kt", l = 153, m = "loadListItemPath")
public final class ListItemPickerLoadPathCont extends ContinuationImpl {
    /**
     * Saved view model kept while the path load is suspended, alongside this$0.
     */
    public ListItemPickerViewModel L$0;
    public Object result;
    public int label;
    public final ListItemPickerViewModel this$0;

    public ListItemPickerLoadPathCont(ListItemPickerViewModel listItemPickerViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = listItemPickerViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // After setting the sign bit of label, re-enters the static loadListItemPath with the
        // owning view model, null and this continuation, and returns what that call returns.
        return ListItemPickerViewModel.loadListItemPath(this.this$0, null, this);
    }
}
