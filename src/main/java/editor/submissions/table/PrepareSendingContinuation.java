/*
 * Carries the suspended state of TableFragment.prepareSending between resumptions, keeping the
 * last result and a resume state integer, and handing itself back to prepareSending each time it
 * is resumed.
 */
package editor.submissions.table;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.table.TableFragment", f = "TableFragment.kt", l = {1116}, m = "prepareSending")
public final class PrepareSendingContinuation extends ContinuationImpl {
    public Object result;
    public final TableFragment owner;
    public int resumeState;

    public TableFragment fragment;

    public PrepareSendingContinuation(TableFragment tableFragment, ContinuationImpl continuation) {
        super(continuation);
        owner = tableFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the lower bits of resumeState unchanged.
        resumeState |= Integer.MIN_VALUE;
        return owner.prepareSending(this);
    }
}
