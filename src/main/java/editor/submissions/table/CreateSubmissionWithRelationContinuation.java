/*
 * Holds the state of TableViewModel.createSubmissionWithRelation while it is suspended, with
 * fields for the pending submission and the relation config. invokeSuspend saves the resumed value
 * in result and calls that static function again, passing this object as the continuation.
 */
package editor.submissions.table;

import com.elvotia.air.core.entities.RelationConfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.table.TableViewModel", f = "TableViewModel.kt", l = {367, 371}, m = "createSubmissionWithRelation")
public final class CreateSubmissionWithRelationContinuation extends ContinuationImpl {

    public Object pendingSubmission;

    public RelationConfig relationConfig;

    public Object result;
    public int label;

    public final TableViewModel tableViewModel;

    public CreateSubmissionWithRelationContinuation(TableViewModel tableViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.tableViewModel = tableViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit, so the resume point in the low
        // bits stays readable: a label of 1 still has 1 in its low bits.
        this.label |= Integer.MIN_VALUE;
        return TableViewModel.createSubmissionWithRelation(this.tableViewModel, 0L, null, this);
    }
}
