/*
 * Continuation for a suspended getLists call on a TableCellsViewModel. Its cache and key fields
 * can keep that call's state across a suspension, and on resume it feeds the result back into
 * getLists.
 */
package app.cells;

import java.util.LinkedHashMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.table.cell.TableCellsViewModel", f = "TableCellsViewModel.kt", l = 178, m = "getCachedList")
public final class CachedListContinuation extends ContinuationImpl {
    public LinkedHashMap cache;
    public Long key;
    public int label;
    public Object result;
    public final TableCellsViewModel viewModel;

    /**
     * The second argument is the caller's continuation, which super keeps so that completion is
     * delivered to it.
     */
    public CachedListContinuation(TableCellsViewModel viewModel, ContinuationImpl p1) {
        super(p1);
        this.viewModel = viewModel;
    }


    /**
     * Stores the resumed value or failure in result, sets the sign bit of label to mark a resume,
     * and then re-enters getLists with this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getLists(0L, this);
    }
}
