/*
 * Holds an immutable search outcome: the matched and conflicted submission lists plus total, local
 * and distant counts. equals, hashCode and toString all read the same five fields, so two results
 * match only when every field matches.
 */
package search;

import com.elvotia.air.core.entities.CompleteSubmission;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSubmissionUseCaseResult {
    public final List<CompleteSubmission> submissions;
    public final List<CompleteSubmission> conflictedSubmissions;
    public final int totalSubmissionsCount;
    public final int localSubmissionsCount;
    public final int distantSubmissionsCount;

    /**
     * The total count comes second, between the two lists, so positional callers must follow this
     * order and not the field order. The constructor throws on a null list but accepts any counts,
     * so total need not equal local plus distant.
     */
    public SearchSubmissionUseCaseResult(List<CompleteSubmission> list, int n, List<CompleteSubmission> list2, int n2, int n3) {
        Intrinsics.checkNotNullParameter(list, "submissions");
        Intrinsics.checkNotNullParameter(list2, "conflictedSubmissions");
        this.submissions = list;
        this.conflictedSubmissions = list2;
        this.totalSubmissionsCount = n;
        this.localSubmissionsCount = n2;
        this.distantSubmissionsCount = n3;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SearchSubmissionUseCaseResult)) {
            return false;
        }
        SearchSubmissionUseCaseResult searchSubmissionUseCaseResult = (SearchSubmissionUseCaseResult)object;
        // areEqual compares the lists by their own equals, so element order and content matter,
        // not identity.
        if (!Intrinsics.areEqual(this.submissions, searchSubmissionUseCaseResult.submissions)) return false;
        if (!Intrinsics.areEqual(this.conflictedSubmissions, searchSubmissionUseCaseResult.conflictedSubmissions)) return false;
        if (this.totalSubmissionsCount != searchSubmissionUseCaseResult.totalSubmissionsCount) return false;
        if (this.localSubmissionsCount != searchSubmissionUseCaseResult.localSubmissionsCount) return false;
        return this.distantSubmissionsCount == searchSubmissionUseCaseResult.distantSubmissionsCount;
    }

    @Override
    public final int hashCode() {
        int n = this.submissions.hashCode();
        int n2 = this.conflictedSubmissions.hashCode();
        int n3 = this.totalSubmissionsCount;
        int n4 = this.localSubmissionsCount;
        int n5 = this.distantSubmissionsCount;
        // With both lists empty (List hash 1) and counts 3, 2 and 1, the result is 956258; larger
        // values wrap around on int overflow.
        return (((n * 31 + n2) * 31 + n3) * 31 + n4) * 31 + n5;
    }

    @Override
    public final String toString() {
        List<CompleteSubmission> list = this.submissions;
        List<CompleteSubmission> list2 = this.conflictedSubmissions;
        int n = this.totalSubmissionsCount;
        int n2 = this.localSubmissionsCount;
        int n3 = this.distantSubmissionsCount;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SearchSubmissionUseCaseResult(submissions=");
        stringBuilder.append(list);
        stringBuilder.append(", conflictedSubmissions=");
        stringBuilder.append(list2);
        stringBuilder.append(", totalSubmissionsCount=");
        stringBuilder.append(n);
        stringBuilder.append(", localSubmissionsCount=");
        stringBuilder.append(n2);
        stringBuilder.append(", distantSubmissionsCount=");
        stringBuilder.append(n3);
        stringBuilder.append(")");
        // With empty standard lists and counts 3, 2 and 1, this gives
        // SearchSubmissionUseCaseResult(submissions=[], conflictedSubmissions=[],
        // totalSubmissionsCount=3, localSubmissionsCount=2, distantSubmissionsCount=1).
        return stringBuilder.toString();
    }
}
