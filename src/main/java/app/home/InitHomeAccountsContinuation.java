package app.home;

@gb.e(c = "com.elvotia.air.base.home.HomeViewModel", f = "HomeViewModel.kt", l = {109}, m = "initHomeAccounts")
public final class InitHomeAccountsContinuation extends gb.c_2 {
    public final HomeViewModel viewModel;
    public HomeViewModel L$0;
    public int label;
    public Object result;

    public InitHomeAccountsContinuation(HomeViewModel viewModel, gb.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this frame as resumed, so initHomeAccounts continues
        // from its saved state.
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.initHomeAccounts(this.viewModel, this);
    }
}
