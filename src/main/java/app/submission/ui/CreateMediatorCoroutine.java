/*
 * Builds a MediatorLiveData that listens to two MutableLiveData sources and links them to each
 * other. invoke makes a fresh instance through create with the given continuation and runs
 * invokeSuspend right away. invokeSuspend never suspends and returns the mediator itself as the
 * result. Each source is paired with a LambdaObserver around a handler that holds the view model
 * and the other source, so a change on one side is handled with access to the opposite side.
 */
package app.submission.ui;

import air.ui.actions.UiCallbacks;
import app.submission.local.ActionHandler;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elvotia.air.editor.submissions.SubmissionListingViewModel$createMediator$1", f = "SubmissionListingViewModel.kt", l = {}, m = "invokeSuspend")
public final class CreateMediatorCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final androidx.lifecycle.MutableLiveData $this_apply;
    public final androidx.lifecycle.MutableLiveData $this_createMediator;
    public final SubmissionListingViewModel this$0;

    public CreateMediatorCoroutine(androidx.lifecycle.MutableLiveData layerLiveData, androidx.lifecycle.MutableLiveData layerLiveData2, SubmissionListingViewModel submissionListingViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_apply = layerLiveData;
        this.$this_createMediator = layerLiveData2;
        this.this$0 = submissionListingViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Copies the captured sources and the view model into a new instance, so each run owns its
        // own continuation.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CreateMediatorCoroutine(this.$this_apply, this.$this_createMediator, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateMediatorCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming result; a successful one is ignored because the body needs no
        // resumed value.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.lifecycle.MediatorLiveData mediatorLiveData = new androidx.lifecycle.MediatorLiveData<>();
        mediatorLiveData.m(this.$this_apply, new SubmissionListingViewModel.LambdaObserver(new ActionHandler(this.this$0, 2, this.$this_createMediator)));
        mediatorLiveData.m(this.$this_createMediator, new SubmissionListingViewModel.LambdaObserver(new UiCallbacks(this.this$0, 1, this.$this_apply)));
        return mediatorLiveData;
    }
}
