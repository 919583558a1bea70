/*
 * Resumption frame for the static StructureSelectorViewModel.getIconUri. invokeSuspend keeps the
 * resumed value in result and calls getIconUri again with the stored view model and this frame.
 */
package app.telbenex;

import gb.ContinuationImpl;
import gb.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.filter.telbenex.StructureSelectorViewModel", f = "StructureSelectorViewModel.kt", l = 119, m = "getIconUri")
public final class GetIconUriContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StructureSelectorViewModel viewModel;

    public GetIconUriContinuation(StructureSelectorViewModel structureSelectorViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = structureSelectorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the Kotlin continuation convention for a resumed frame.
        this.label |= Integer.MIN_VALUE;
        return StructureSelectorViewModel.getIconUri(this.viewModel, null, this);
    }
}
