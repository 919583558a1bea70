/*
 * Reads the SubmissionListingParams stored under "SUBMISSION_QUERY_EXTRA" in a Bundle, or null
 * when absent.
 */
package app.submission.ui;

import android.os.Bundle;

import app.navigation.SubmissionListingParams;

public final class SubmissionQueryBundleArgs {
    public static Object getSubmissionQuery(Bundle bundle) {
        return bundle.getParcelable("SUBMISSION_QUERY_EXTRA", SubmissionListingParams.class);
    }
}
