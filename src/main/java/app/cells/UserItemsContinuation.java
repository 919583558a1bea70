/*
 * Continuation for a suspended loadUsers call on a TableCellsViewModel. Its iterator, items, map,
 * key and source fields can hold that call's state between suspensions, and invokeSuspend
 * re-enters loadUsers.
 */
package app.cells;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.table.cell.TableCellsViewModel", f = "TableCellsViewModel.kt", l = 239, m = "getUserItems")
public final class UserItemsContinuation extends ContinuationImpl {
    public Iterator iterator;
    public int label;
    public Object result;
    public final TableCellsViewModel viewModel;

    public Collection items;

    public UserItemsContinuation(TableCellsViewModel viewModel, ContinuationImpl p1) {
        super(p1);
        this.viewModel = viewModel;
    }

    public LinkedHashMap map;
    public Long key;

    public TableCellsViewModel source;

    /**
     * Saves the incoming value or failure, marks label with its sign bit as a resume, and returns
     * whatever loadUsers returns.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadUsers(null, this);
    }
}
