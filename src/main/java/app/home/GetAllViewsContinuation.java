/*
 * Continuation state for HomeViewModel's suspending submissions load. invokeSuspend saves the
 * resumed result, flags the resume in label and calls loadSubmissionsById$database_release again
 * with itself.
 */
package app.home;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elvotia.air.base.home.HomeViewModel", f = "HomeViewModel.kt", l = {191}, m = "getAllViews")
public final class GetAllViewsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final HomeViewModel viewModel;
    public int label;
    public Object result;

    public GetAllViewsContinuation(HomeViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resume, as the Kotlin coroutine state machine
        // expects; the lower bits keep the suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadSubmissionsById$database_release(null, this);
    }
}
