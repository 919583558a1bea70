/*
 * Continuation for a suspended getBoundaryStartDate call on a TableCellsViewModel. The resumed
 * result is kept in the value field.
 */
package app.cells;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.table.cell.TableCellsViewModel", f = "TableCellsViewModel.kt", l = 116, m = "getMinBound")
public final class MinBoundContinuation extends ContinuationImpl {
    public int label;
    public Object value;
    public final TableCellsViewModel viewModel;

    public MinBoundContinuation(TableCellsViewModel viewModel, ContinuationImpl p1) {
        super(p1);
        this.viewModel = viewModel;
    }


    /**
     * Stores the resumed value or failure, flags label with its sign bit, and calls
     * getBoundaryStartDate again with this object, returning what it returns.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getBoundaryStartDate(null, this);
    }
}
