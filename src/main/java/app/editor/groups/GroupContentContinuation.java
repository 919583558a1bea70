/*
 * Saves the suspended state of the adapter's loadGroupContent call (two saved locals, the step
 * label and the last result) so that the call can resume.
 */
package app.editor.groups;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.table.group.GroupTitleAdapter", f = "GroupTitleAdapter.kt", l = {76, 83}, m = "loadGroupContent")
public final class GroupContentContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final GroupTitleAdapter this$0;

    public GroupContentContinuation(GroupTitleAdapter groupTitleAdapter, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = groupTitleAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags that the call is being resumed with this existing
        // continuation rather than started fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadGroupContent(null, null, this);
    }
}
