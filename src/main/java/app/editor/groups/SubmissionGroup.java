package app.editor.groups;

import com.elvotia.air.core.entities.Model;
import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.core.entities.SubmissionItem;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a group of submissions sharing a common item.
 *
 * <p>The group has a boolean indicating if it must be considered expanded.
 * <p>The group has a set of selected entries.
 */
public final class SubmissionGroup {
    /**
     * The item common to the group. May be null.
     */
    public final SubmissionItem groupItem;

    /**
     * The submissions in this group.
     */
    public final List<Submission> submissions;

    /**
     * Whether this group is expanded.
     */
    public boolean visible;

    /**
     * The selected entries of this group.
     */
    public final Set<String> selection;

    /**
     * Create a submission group.
     *
     * @param groupItem the item that is common to the group.
     * @param submissions the submissions belonging to this group.
     */
    public SubmissionGroup(SubmissionItem groupItem, List<Submission> submissions) {
        // submissions must not be null; groupItem may be null.
        Intrinsics.checkNotNullParameter(submissions, "submissions");
        // The selection starts empty and keeps insertion order. The field is final, but the set
        // itself is mutable.
        this.selection = new LinkedHashSet<>();
        this.groupItem = groupItem;
        this.submissions = submissions;
        // Groups start collapsed.
        this.visible = false;
    }

    /**
     * Always throws; use the two-argument constructor.
     */
    public SubmissionGroup() {
        throw null;
    }

    /**
     * Equality includes the mutable visible flag and selection. Expanding a group or changing its
     * selection therefore changes both equality and hash, so do not mutate a group while it is
     * held in a hash-based collection.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmissionGroup)) {
            return false;
        }
        SubmissionGroup submissionGroup = (SubmissionGroup) obj;
        if (!Intrinsics.areEqual(this.groupItem, submissionGroup.groupItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.submissions, submissionGroup.submissions)) {
            return false;
        }
        if (this.visible != submissionGroup.visible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selection, submissionGroup.selection)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Model model = this.groupItem;
        // Uses the same 31-based combination over all four fields; 1231 and 1237 are the values
        // Boolean.hashCode gives for true and false.
        int hashCode = (((this.submissions.hashCode() + (model == null ? 0 : model.hashCode()) * 31) * 31) + (this.visible ? 1231 : 1237)) * 31;
        return this.selection.hashCode() + hashCode;
    }

    @Override
    public String toString() {
        boolean visible = this.visible;
        return "SubmissionGroup(groupItem=" + this.groupItem + ", submissions=" + this.submissions + ", visible=" + visible + ", selection=" + this.selection + ")";
    }
}
