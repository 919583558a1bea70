/*
 * Continuation for a suspended loadSubmissionItem call on a TableCellsViewModel. Its cache map and
 * id string can carry that call's state across a suspension.
 */
package app.cells;

import java.util.LinkedHashMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.table.cell.TableCellsViewModel", f = "TableCellsViewModel.kt", l = 62, m = "loadSubmissionItem")
public final class SubmissionItemLoadContinuation extends ContinuationImpl {
    public LinkedHashMap cache;
    public String id;
    public int label;
    public Object result;
    public final TableCellsViewModel viewModel;

    public SubmissionItemLoadContinuation(TableCellsViewModel viewModel, ContinuationImpl p1) {
        super(p1);
        this.viewModel = viewModel;
    }


    /**
     * Stores the resumed value or failure in result, sets the sign bit of label to mark a resume,
     * and then calls loadSubmissionItem again with this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadSubmissionItem(null, null, this);
    }
}
