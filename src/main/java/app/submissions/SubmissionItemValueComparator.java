/*
 * Orders submissions by the string item value cached for each submission ID in
 * SubmissionGroupCache.stringCache. The order is descending, because the second value is compared
 * against the first. Submissions without a cached item or value go last.
 */
package app.submissions;

import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.core.entities.SubmissionItemString;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class SubmissionItemValueComparator implements Comparator<Submission> {
    public final SubmissionGroupCache groupCache;

    public SubmissionItemValueComparator(SubmissionGroupCache submissionGroupCache) {
        this.groupCache = submissionGroupCache;
    }

    @Override // java.util.Comparator
    public final int compare(Submission submission, Submission submission2) {
        Intrinsics.checkNotNullParameter(submission, "cs1");
        Intrinsics.checkNotNullParameter(submission2, "cs2");
        SubmissionGroupCache submissionGroupCache = this.groupCache;
        // Lookups go by submission ID, and a submission with no cache entry counts as having a
        // missing value.
        SubmissionItemString submissionItemString = submissionGroupCache.stringCache.get(submission.getSubmissionId());
        String str = null;
        String value = submissionItemString != null ? submissionItemString.getValue() : null;
        SubmissionItemString submissionItemString2 = submissionGroupCache.stringCache.get(submission2.getSubmissionId());
        if (submissionItemString2 != null) {
            str = submissionItemString2.getValue();
        }
        // Submissions with a missing value are placed after those with a value; two missing values
        // compare as equal.
        if (value != null) {
            // Example: comparing "b" with "a" evaluates "a".compareTo("b"), which is negative, so
            // the "b" submission sorts first.
            Integer valueOf = str != null ? Integer.valueOf(str.compareTo(value)) : null;
            if (valueOf != null) {
                return valueOf.intValue();
            }
            return -1;
        }
        return str == null ? 0 : 1;
    }
}
