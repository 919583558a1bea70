/*
 * Serves as a Function1 callback for the submission list fragment, with its action chosen by mode.
 * Mode 0 takes a Boolean: when it is true, it sets RESULT_OK on the fragment's activity and
 * finishes that activity, and when it is false it does nothing. Any other mode ignores its
 * argument and tells the fragment's callbacks that the download was confirmed.
 */
package app.bindings;

import android.app.Activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ResultHandler implements Function1 {
    public final int mode;
    public final SubmissionListFragment fragment;

    public ResultHandler(SubmissionListFragment submissionListFragment, int mode) {
        this.mode = mode;
        this.fragment = submissionListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SubmissionListFragment submissionListFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // Unboxing throws if the argument is null, and the cast throws if it is not a
                // Boolean.
                boolean success = (Boolean) obj;
                if (success) {
                    Activity activity = submissionListFragment.getActivity();
                    if (activity != null) {
                        // The activity is fetched again for finish()
                        // because the fragment may already be detached.
                        activity.setResult(Activity.RESULT_OK);
                    }
                    Activity activityToFinish = submissionListFragment.getActivity();
                    if (activityToFinish != null) {
                        activityToFinish.finish();
                    }
                }
                return unit;
            default:
                submissionListFragment.getCallbacks().onDownloadConfirmed();
                return unit;
        }
    }
}
