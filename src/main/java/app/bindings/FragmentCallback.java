package app.bindings;

import ia.Callback;

import vb.KProperty;

/**
 * Scrolls the fragment's list back to the top each time call() fires.
 */
public final class FragmentCallback implements Callback {
    public final SubmissionListFragment this$0;

    public FragmentCallback(SubmissionListFragment submissionListFragment) {
        this.this$0 = submissionListFragment;
    }

    @Override
    public final void call() {
        KProperty[] kPropertyArr = SubmissionListFragment.$$delegatedProperties;
        this.this$0.scrollToTop();
    }
}
