/*
 * Sends the text typed into the action bar's search field to the table's view model. After each
 * edit it reads the current submission and the new text, then launches a background coroutine that
 * updates that content. Only afterTextChanged does any work.
 */
package app.editor.actionbar;

import editor.submissions.table.TableViewModel;
import editor.submissions.table.UpdateContentCoroutine;

import app.cells.CellContent;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SearchTextWatcher implements TextWatcher {
    public final TableActionBar actionBar;

    public SearchTextWatcher(TableActionBar tableActionBar) {
        this.actionBar = tableActionBar;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        TableActionBar tableActionBar = this.actionBar;
        TableViewModel tableConfigViewModel = tableActionBar.getTableViewModel();
        CellContent cellContent = tableActionBar.getCurrentSubmission();
        // A null Editable passes null on as the text, not an empty string.
        String text = editable != null ? editable.toString() : null;
        tableConfigViewModel.getClass();
        // If there is no current submission, this fails here, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(cellContent, "content");
        // The update runs on the IO dispatcher in the view model's scope, so it leaves the main
        // thread and is cancelled along with that scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(tableConfigViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new UpdateContentCoroutine(cellContent, text, tableConfigViewModel));
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
