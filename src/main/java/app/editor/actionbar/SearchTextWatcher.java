package app.editor.actionbar;

import Jc.N_2;
import Jc.f_2;

import editor.submissions.table.TableViewModel;
import editor.submissions.table.UpdateContentCoroutine;

import app.cells.CellContent;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.i0_2;

import kotlin.jvm.internal.Intrinsics;

import Qc.b_2;
import Qc.c_2;

/**
 * Sends every edit of the search field to the table view model, tied to the action bar's current
 * submission.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final TableActionBar actionBar;

    public SearchTextWatcher(TableActionBar tableActionBar) {
        this.actionBar = tableActionBar;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        TableActionBar tableActionBar = this.actionBar;
        TableViewModel tableConfigViewModel = tableActionBar.tableViewModel;
        CellContent cellContent = tableActionBar.currentSubmission;
        // A null Editable becomes null text, not an empty string.
        String text = editable != null ? editable.toString() : null;
        tableConfigViewModel.getClass();
        Intrinsics.checkNotNullParameter(cellContent, "content");
        V0.a_2 viewModelScope = i0_2.a(tableConfigViewModel);
        c_2 dispatcher = N_2.a;
        // Each edit starts its own UpdateContentCoroutine, and nothing here cancels the one
        // started by an earlier edit.
        f_2.b(viewModelScope, b_2.o, new UpdateContentCoroutine(cellContent, text, tableConfigViewModel, null), 2);
    }

    /**
     * Only afterTextChanged acts. The other two callbacks are left empty.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
