/*
 * Reads the SubmissionFilter stored under key "FILTER" in a Bundle, or null when absent.
 */
package app.submission.ui;

import android.os.Bundle;

import com.elvotia.air.core.entities.SubmissionFilter;

public final class SubmissionFilterArgs {
    public static Object getFilter(Bundle bundle) {
        return bundle.getParcelable("FILTER", SubmissionFilter.class);
    }
}
