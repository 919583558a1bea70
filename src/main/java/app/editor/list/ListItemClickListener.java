/*
 * Handles a click on one entry of an inline list cell. It reads the view model, the cell content
 * and the list item at the captured position from the holder, then launches an OnUpdateList call
 * in the view model's scope on the IO dispatcher. The click returns at once, and the update runs
 * later off the main thread.
 */
package app.editor.list;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.cells.CellContent;
import app.cells.OnUpdateList;
import app.cells.TableCellsViewModel;

import com.elvotia.air.core.entities.ListItem;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** Updates the cell's list with the clicked item on the IO dispatcher. */
public final class ListItemClickListener implements View.OnClickListener {
    public final TableCellListInlineViewHolder holder;
    public final int position;

    public ListItemClickListener(TableCellListInlineViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        TableCellsViewModel tableCellsViewModel = this.holder.getCellListener();
        CellContent cellContent = this.holder.getContent();
        // The position is fixed when the listener is created. If the holder's list has since
        // shrunk below it, get throws IndexOutOfBoundsException and nothing is launched.
        ListItem listItem = this.holder.getListItems().get(this.position);
        tableCellsViewModel.getClass();
        Intrinsics.checkNotNullParameter(cellContent, "content");
        Intrinsics.checkNotNullParameter(listItem, "listItem");
        // Because the update runs in the view model's scope, it is cancelled when the view model
        // is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(tableCellsViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new OnUpdateList(cellContent, listItem).invoke(continuation));
    }
}
