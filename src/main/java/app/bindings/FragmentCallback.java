package app.bindings;

import com.xwray.groupie.OnAsyncUpdateListener;

/**
 * Scrolls the fragment's list back to the top each time an update of its list completes.
 */
public final class FragmentCallback implements OnAsyncUpdateListener {
    public final SubmissionListFragment this$0;

    public FragmentCallback(SubmissionListFragment submissionListFragment) {
        this.this$0 = submissionListFragment;
    }

    @Override
    public final void onUpdateComplete() {
        this.this$0.scrollToTop();
    }
}
