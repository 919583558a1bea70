/*
 * Finishes the listing activity's setup; invoke creates a fresh instance and runs invokeSuspend,
 * which never suspends. The body first starts progress and refreshes the title. It then hands four
 * observers to e along with the activity: for global sync progress, the view model's progress and
 * search id, and the search query. Relation and search queries show the bar, and any other query
 * leaves the bar as it is. Last, it swaps in the list fragment and rebuilds the options menu.
 */
package app.submission.ui;

import sync.SyncProgress;
import app.navigation.SubmissionListingParams;
import app.state.StateChangeHandler;
import app.ui.callbacks.ScreenCallback;
import com.elvotia.air.editor.submissions.SubmissionListingActivity;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elvotia.air.editor.submissions.SubmissionListingActivity$setFilterAndEndVMInit$1", f = "SubmissionListingActivity.kt", l = {}, m = "invokeSuspend")
public final class FilterInitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final SubmissionListingActivity this$0;

    public FilterInitCoroutine(SubmissionListingActivity submissionListingActivity, kotlin.coroutines.Continuation<? super FilterInitCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = submissionListingActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Carries only the activity into the new instance with the given continuation.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FilterInitCoroutine(this.this$0, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterInitCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming result before any setup runs.
        kotlin.ResultKt.throwOnFailure(obj);
        int stable = SubmissionListingActivity.$stable;
        SubmissionListingActivity submissionListingActivity = this.this$0;
        submissionListingActivity.getMainViewModel().startProgress();
        submissionListingActivity.updateTitle();
        // Each observer wraps a handler built around the activity, so every update is handled by
        // this activity instance.
        SyncProgress.progressLiveData.e(submissionListingActivity, new SubmissionListingActivity.ChangeObserver(new StateChangeHandler(4, submissionListingActivity)));
        submissionListingActivity.getMainViewModel().progressObservable.e(submissionListingActivity, new SubmissionListingActivity.ChangeObserver(new SubmissionListingStateHandler(submissionListingActivity, 0)));
        submissionListingActivity.getMainViewModel().searchIdObservable.e(submissionListingActivity, new SubmissionListingActivity.ChangeObserver(new ScreenCallback(4, submissionListingActivity)));
        submissionListingActivity.getSearchViewModel().searchQuery.e(submissionListingActivity, new SubmissionListingActivity.ChangeObserver(new ActionDispatcher(1, submissionListingActivity)));
        // Both recognized query types show the bar in the same way; updateBarVisibility is never
        // called with false here.
        SubmissionListingParams submissionListingParams = submissionListingActivity.query;
        if (submissionListingParams instanceof SubmissionListingParams.WithRelation) {
            submissionListingActivity.updateBarVisibility(true);
        } else if (submissionListingParams instanceof SubmissionListingParams.WithSearch) {
            submissionListingActivity.updateBarVisibility(true);
        }
        // Runs after the observers and the bar decision, so swapping the fragment and invalidating
        // the menu are the final steps.
        submissionListingActivity.replaceListFragment();
        submissionListingActivity.invalidateOptionsMenu();
        return kotlin.Unit.INSTANCE;
    }
}
