/*
 * Holds the state of TableFragment.onValidationResult while it is suspended. invokeSuspend saves
 * the resumed value in result, sets the sign bit of label while leaving its low bits intact, and
 * calls onValidationResult on the owner fragment with this object.
 */
package editor.submissions.table;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.table.TableFragment", f = "TableFragment.kt", l = {1108, 1111}, m = "onValidationResult")
public final class ValidationResultContinuation extends ContinuationImpl {

    public TableFragment fragment;
    public Object result;
    public int label;
    public final TableFragment owner;

    public ValidationResultContinuation(TableFragment tableFragment, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = tableFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.onValidationResult(this);
    }
}
