/*
 * Continuation state for HomeViewModel's session-user load. On resume, invokeSuspend saves the
 * result, flags the resume in label and calls loadSessionUsers again with this continuation.
 */
package app.home;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elvotia.air.base.home.HomeViewModel", f = "HomeViewModel.kt", l = {109}, m = "initHomeAccounts")
public final class InitHomeAccountsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final HomeViewModel viewModel;
    public HomeViewModel L$0;
    public int label;
    public Object result;

    public InitHomeAccountsContinuation(HomeViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, as the Kotlin coroutine state machine expects; the lower
        // bits keep the suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadSessionUsers(this);
    }
}
