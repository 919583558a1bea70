/*
 * Reads the SubmissionListingParams extra "SUBMISSION_QUERY_EXTRA" from an Intent, giving null
 * when that extra is missing.
 */
package app.submission.ui;

import android.content.Intent;

import app.navigation.SubmissionListingParams;

public final class SubmissionQueryIntentArgs {
    public static Object getSubmissionQuery(Intent intent) {
        return intent.getParcelableExtra("SUBMISSION_QUERY_EXTRA", SubmissionListingParams.class);
    }
}
