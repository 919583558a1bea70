/*
 * Immutable result of validating table submissions, holding five lists: saved submission ids,
 * valid ids, valid submission objects, ids with errors and invalid items. equals, hashCode and
 * toString cover all five in declaration order, so list element order affects equality.
 */
package editor.submissions.table;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TableValidationResult {

    public final List<String> savedSubmissions;

    public final List<String> validSubmissionIds;

    public final ArrayList validSubmissions;

    public final List<String> submissionsWithErrors;
    public final ArrayList invalidItems;

    public TableValidationResult(List savedSubmissions, List validSubmissionIds, ArrayList validSubmissions, List submissionsWithErrors, ArrayList invalidItems) {
        // Only savedSubmissions is checked here, but equals and hashCode call methods on the other
        // four directly, so those must not be null either.
        Intrinsics.checkNotNullParameter(savedSubmissions, "savedSubmissions");
        this.savedSubmissions = savedSubmissions;
        this.validSubmissionIds = validSubmissionIds;
        this.validSubmissions = validSubmissions;
        this.submissionsWithErrors = submissionsWithErrors;
        this.invalidItems = invalidItems;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableValidationResult)) {
            return false;
        }
        TableValidationResult tableValidationResult = (TableValidationResult) obj;
        // Intrinsics.areEqual accepts null on either side, while the later checks call equals on
        // this object's lists.
        if (!Intrinsics.areEqual(this.savedSubmissions, tableValidationResult.savedSubmissions)) {
            return false;
        }
        if (!this.validSubmissionIds.equals(tableValidationResult.validSubmissionIds)) {
            return false;
        }
        if (!this.validSubmissions.equals(tableValidationResult.validSubmissions)) {
            return false;
        }
        if (!this.submissionsWithErrors.equals(tableValidationResult.submissionsWithErrors)) {
            return false;
        }
        if (!this.invalidItems.equals(tableValidationResult.invalidItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the five list hashes. If each hash is 1, the result is
        // ((((1*31+1)*31+1)*31+1)*31+1) = 954305.
        return this.invalidItems.hashCode() + (this.submissionsWithErrors.hashCode() + (this.validSubmissions.hashCode() + (this.validSubmissionIds.hashCode() + this.savedSubmissions.hashCode() * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "TableValidationResult(savedSubmissions=" + this.savedSubmissions + ", validSubmissionIds=" + this.validSubmissionIds + ", validSubmissions=" + this.validSubmissions + ", submissionsWithErrors=" + this.submissionsWithErrors + ", invalidItems=" + this.invalidItems + ")";
    }
}
