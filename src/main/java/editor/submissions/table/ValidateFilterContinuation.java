/*
 * Holds the state of TableViewModel.validateFilter while it is suspended, with fields for a view
 * model, the filter and a second view model reference. invokeSuspend records the resumed value in
 * result, sets the sign bit of label and re-enters validateFilter with this object.
 */
package editor.submissions.table;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.table.TableViewModel", f = "TableViewModel.kt", l = {128, 131, 134, 137}, m = "validateFilter")
public final class ValidateFilterContinuation extends ContinuationImpl {

    public TableViewModel tableViewModel;

    public Object filter;

    public TableViewModel currentViewModel;

    public Object result;
    public int label;
    public final TableViewModel viewModel;

    public ValidateFilterContinuation(TableViewModel tableViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = tableViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.validateFilter(null, null, this);
    }
}
