package app.bindings;

import com.xwray.groupie.OnAsyncUpdateListener;

/**
 * Scrolls the fragment's list back to the top each time an update of its list completes.
 */
public final class FragmentCallback implements OnAsyncUpdateListener {
    public final SubmissionListFragment fragment;

    public FragmentCallback(SubmissionListFragment submissionListFragment) {
        this.fragment = submissionListFragment;
    }

    @Override
    public final void onUpdateComplete() {
        this.fragment.scrollToTop();
    }
}
