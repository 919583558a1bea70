/*
 * Holds the state of TableViewModel.initStructure while it is suspended. invokeSuspend saves the
 * resumed value in savedResult, sets only the sign bit of label so its low bits keep the resume
 * point, and calls initStructure again with this object.
 */
package editor.submissions.table;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.table.TableViewModel", f = "TableViewModel.kt", l = {162}, m = "initStructure")
public final class InitStructureContinuation extends ContinuationImpl {

    public TableViewModel tableViewModel;

    public Object savedResult;
    public int label;
    public final TableViewModel viewModel;

    public InitStructureContinuation(TableViewModel tableViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = tableViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.initStructure(this);
    }
}
