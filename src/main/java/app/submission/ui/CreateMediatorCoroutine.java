package app.submission.ui;

import air.ui.actions.UiCallbacks;
import app.submission.local.ActionHandler;

import kotlin.jvm.functions.Function2;

/**
 * Has no suspension points. The mediator is built and returned in one pass.
 */
@gb.e(c = "com.elvotia.air.editor.submissions.SubmissionListingViewModel$createMediator$1", f = "SubmissionListingViewModel.kt", l = {}, m = "invokeSuspend")
public final class CreateMediatorCoroutine extends gb.i_2 implements Function2 {
    public final androidx.lifecycle.G_2 $this_apply;
    public final androidx.lifecycle.G_2 $this_createMediator;
    public final SubmissionListingViewModel this$0;

    public CreateMediatorCoroutine(androidx.lifecycle.G_2 layerLiveData, androidx.lifecycle.G_2 layerLiveData2, SubmissionListingViewModel submissionListingViewModel, eb.d_2 continuation) {
        super(2, continuation);
        this.$this_apply = layerLiveData;
        this.$this_createMediator = layerLiveData2;
        this.this$0 = submissionListingViewModel;
    }

    @Override
    public final eb.d_2<ab.B_2> create(Object obj, eb.d_2<?> continuation) {
        return (eb.d_2<ab.B_2>) (eb.d_2) new CreateMediatorCoroutine(this.$this_apply, this.$this_createMediator, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateMediatorCoroutine) (Object) create((Jc.z_2) obj, (eb.d_2) obj2)).invokeSuspend(ab.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
        ab.m_2.b(obj);
        // Each source's observer is given the other source, so a change on either side can be
        // combined with the latest value of the other.
        androidx.lifecycle.F_2 mediatorLiveData = new androidx.lifecycle.F_2<>();
        mediatorLiveData.m(this.$this_apply, new SubmissionListingViewModel.LambdaObserver(new ActionHandler(this.this$0, 2, this.$this_createMediator)));
        mediatorLiveData.m(this.$this_createMediator, new SubmissionListingViewModel.LambdaObserver(new UiCallbacks(this.this$0, 1, this.$this_apply)));
        return mediatorLiveData;
    }
}
