/*
 * Orders submissions by the email of the user cached for each submission ID in
 * SubmissionGroupCache.userCache. The order is descending, because the second email is compared
 * against the first.
 */
package app.submissions;

import com.elvotia.air.core.entities.AppUser;
import com.elvotia.air.core.entities.Submission;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class SubmissionUserEmailComparator implements Comparator<Submission> {
    public final SubmissionGroupCache groupCache;

    public SubmissionUserEmailComparator(SubmissionGroupCache submissionGroupCache) {
        this.groupCache = submissionGroupCache;
    }

    @Override // java.util.Comparator
    public final int compare(Submission submission, Submission submission2) {
        Intrinsics.checkNotNullParameter(submission, "cs1");
        Intrinsics.checkNotNullParameter(submission2, "cs2");
        SubmissionGroupCache submissionGroupCache = this.groupCache;
        AppUser appUser = submissionGroupCache.userCache.get(submission.getSubmissionId());
        AppUser appUser2 = submissionGroupCache.userCache.get(submission2.getSubmissionId());
        // A missing user or email sorts below any email; two missing ones compare as equal.
        if (appUser != null) {
            String email = appUser.getEmail();
            if (email != null) {
                String email2;
                // Example: first "a@x" and second "b@x" evaluate "b@x".compareTo("a@x"), which is
                // positive, so the "a@x" submission sorts after.
                Integer valueOf = (appUser2 != null && (email2 = appUser2.getEmail()) != null) ? Integer.valueOf(email2.compareTo(email)) : null;
                if (valueOf != null) {
                    return valueOf.intValue();
                }
                // The first has an email and the second has none; returning 1 places the first
                // after, so entries without an email lead a sorted list.
                return 1;
            }
        }
        return (appUser2 != null && appUser2.getEmail() != null) ? -1 : 0;
    }
}
