/*
 * Immutable, serializable value that describes one table cell: a view type, a required submission,
 * and an optional structure field and submission item. Equality, hashing and text form all cover
 * all four parts. Two cells with equal parts therefore behave the same as map keys or list
 * entries.
 */
package app.cells;

import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.core.entities.SubmissionItem;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class CellContent implements Serializable {
    public final int viewType;
    public final Submission submission;
    public final StructureField structureField;
    public final SubmissionItem submissionItem;

    /**
     * Only submission is checked for null; field and item may both be null.
     */
    public CellContent(int viewType, Submission submission, StructureField field, SubmissionItem item) {
        super();
        Intrinsics.checkNotNullParameter(submission, "submission");
        this.viewType = viewType;
        this.submission = submission;
        this.structureField = field;
        this.submissionItem = item;
    }

    /**
     * Delegates to the main constructor with the item always null. For example, mask 4 yields a
     * cell with neither field nor item, and mask 0 keeps the given field.
     */
    public CellContent(int viewType, Submission submission, StructureField field, int mask) {
        // bit 4 of the mask means the field was not given and defaults to null
        this(viewType, submission, (mask & 4) != 0 ? null : field, null);
    }


    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CellContent)) return false;
        CellContent content = (CellContent)other;
        // Compares the cheap int first, then each part with null-aware equality, so two null
        // fields count as equal.
        if (this.viewType != content.viewType) return false;
        if (!Intrinsics.areEqual(this.submission, content.submission)) return false;
        if (!Intrinsics.areEqual(this.structureField, content.structureField)) return false;
        if (!Intrinsics.areEqual(this.submissionItem, content.submissionItem)) return false;
        return true;
    }

    /**
     * Combines the parts in field order with multiplier 31, and a null part counts as 0. For
     * example, viewType 1, a submission hash of 10 and both optional parts null give
     * ((1*31+10)*31+0)*31+0 = 39401. Int overflow wraps silently.
     */
    public int hashCode() {
        int v = this.viewType;
        int result = ((v * 31 + this.submission.hashCode()) * 31 + (this.structureField == null ? 0 : this.structureField.hashCode())) * 31 + (this.submissionItem == null ? 0 : this.submissionItem.hashCode());
        return result;
    }

    /**
     * Produces text such as CellContent(viewType=0, submission=…, structureField=null,
     * submissionItem=null).
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CellContent(viewType=").append(this.viewType);
        stringBuilder.append(", submission=").append(this.submission);
        stringBuilder.append(", structureField=").append(this.structureField);
        stringBuilder.append(", submissionItem=").append(this.submissionItem);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
