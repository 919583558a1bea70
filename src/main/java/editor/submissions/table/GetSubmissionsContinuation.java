/*
 * Holds the state of TableViewModel.getSubmissions while it is suspended. invokeSuspend stores the
 * resumed value in savedState, sets the sign bit of label while keeping its low bits, and calls
 * getSubmissions again with this object as the continuation.
 */
package editor.submissions.table;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.table.TableViewModel", f = "TableViewModel.kt", l = {312, 323}, m = "getSubmissions")
public final class GetSubmissionsContinuation extends ContinuationImpl {

    public TableViewModel tableViewModel;

    public Object savedState;
    public int label;
    public final TableViewModel viewModel;

    public GetSubmissionsContinuation(TableViewModel tableViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = tableViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedState = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getSubmissions(null, this);
    }
}
