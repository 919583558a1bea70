/*
 * Value object with two final fields, a non-null list of SubmissionClusterItem and an int count.
 * equals, hashCode and toString are each built from both fields.
 */
package editor.submissions.map;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubmissionCluster {

    public final List<SubmissionClusterItem> clusterItems;

    public final int missingPositionCount;

    public SubmissionCluster(List<SubmissionClusterItem> clusterItems, int missingPositionCount) {
        Intrinsics.checkNotNullParameter(clusterItems, "clusterItems");
        this.clusterItems = clusterItems;
        this.missingPositionCount = missingPositionCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubmissionCluster)) {
            return false;
        }
        SubmissionCluster submissionCluster = (SubmissionCluster) other;
        // areEqual is null-safe, though the constructor already rejects a null list. List equality
        // compares the elements in order.
        if (!Intrinsics.areEqual(this.clusterItems, submissionCluster.clusterItems)) {
            return false;
        }
        return this.missingPositionCount == submissionCluster.missingPositionCount;
    }

    @Override
    public final int hashCode() {
        // Example: a list hash of 7 and a count of 2 give 7 * 31 + 2 = 219.
        return (this.clusterItems.hashCode() * 31) + this.missingPositionCount;
    }

    @Override
    public final String toString() {
        return "SubmissionCluster(clusterItems=" + this.clusterItems + ", missingPositionCount=" + this.missingPositionCount + ")";
    }
}
