/*
 * Holds the state of TableViewModel.validateSubmissions while it is suspended, with fields for the
 * view model and two ArrayLists of submissions. invokeSuspend stores the resumed value in result,
 * sets only the sign bit of label, and calls validateSubmissions again with this object as the
 * continuation.
 */
package editor.submissions.table;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.table.TableViewModel", f = "TableViewModel.kt", l = {391}, m = "validateSubmissions")
public final class ValidateSubmissionsContinuation extends ContinuationImpl {

    public TableViewModel tableViewModel;

    public ArrayList submissions;

    public ArrayList validSubmissions;

    public Object result;
    public int label;
    public final TableViewModel viewModel;

    public ValidateSubmissionsContinuation(TableViewModel tableViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = tableViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.validateSubmissions(this);
    }
}
