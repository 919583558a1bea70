/*
 * Continuation for SubmissionInformationViewModel's getWorkflow step. It stores the result and the
 * label between calls. On resume it re-enters resolveStatusLabel with null arguments and this
 * continuation.
 */
package app.submission3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.elvotia.air.editor.information.SubmissionInformationViewModel",
        f = "SubmissionInformationViewModel.kt",
        l = {57, 61, 65},
        m = "getWorkflow")
public final class GetWorkflowContinuation extends ContinuationImpl {

    public final SubmissionInformationViewModel viewModel;

    public Object result;

    public SubmissionInformationViewModel workflowOwner;

    public int label;

    public GetWorkflowContinuation(SubmissionInformationViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the step number in the low
        // bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.resolveStatusLabel(null, null, this);
    }
}
