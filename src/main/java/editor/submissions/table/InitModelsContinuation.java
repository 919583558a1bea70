/*
 * Holds the state of TableFragment.initModels while it is suspended, with two fragment fields for
 * it to use. invokeSuspend saves the resumed value in result, sets the sign bit of label and
 * re-enters initModels with this object as the continuation.
 */
package editor.submissions.table;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.table.TableFragment", f = "TableFragment.kt", l = {423}, m = "initModels")
public final class InitModelsContinuation extends ContinuationImpl {

    public TableFragment fragment;

    public TableFragment currentFragment;

    public Object result;
    public int label;
    public final TableFragment owner;

    public InitModelsContinuation(TableFragment tableFragment, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = tableFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TableFragment.initModels(this.owner, null, this);
    }
}
