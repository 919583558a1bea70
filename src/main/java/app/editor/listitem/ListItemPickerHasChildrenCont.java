/*
 * Coroutine continuation for ListItemPickerViewModel.hasChildren, holding only the resume value
 * and step number between suspension and resumption.
 */
package app.editor.listitem;

import com.elvotia.air.editor.fields.data.lists.ListItemPickerViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.fields.data.lists.ListItemPickerViewModel", f = "ListItemPickerViewModel.kt", l = 274, m = "hasChildren")
public final class ListItemPickerHasChildrenCont extends ContinuationImpl {
    public Object result;
    public int label;
    public final ListItemPickerViewModel this$0;

    public ListItemPickerHasChildrenCont(ListItemPickerViewModel listItemPickerViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = listItemPickerViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters through the static form of hasChildren, which takes the view model as its
        // first argument, passing null for the item and this continuation last so the call resumes
        // rather than starts over.
        return ListItemPickerViewModel.hasChildren(this.this$0, null, this);
    }
}
