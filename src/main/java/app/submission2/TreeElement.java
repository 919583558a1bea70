/*
 * Value-style tree node pairing an optional complete submission with its child nodes. Two nodes
 * are equal when their submissions and child lists are equal. Because list equality compares the
 * elements, this comparison recurses through the whole subtree, and so does hashing.
 */
package app.submission2;

import com.elvotia.air.core.entities.CompleteSubmission;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TreeElement {
    public final CompleteSubmission completeSubmission;
    public final List<TreeElement> treeElements;

    public TreeElement(CompleteSubmission completeSubmission, List<TreeElement> treeElements) {
        // The child list may be empty for a leaf but must not be null; the submission may be null.
        Intrinsics.checkNotNullParameter(treeElements, "treeElements");
        this.completeSubmission = completeSubmission;
        this.treeElements = treeElements;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TreeElement)) {
            return false;
        }
        TreeElement treeElement = (TreeElement) other;
        if (!Intrinsics.areEqual(this.completeSubmission, treeElement.completeSubmission)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.treeElements, treeElement.treeElements)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as submission hash times 31 plus list hash, using 0 for a null submission. An
        // empty child list hashes to 1, so a leaf whose submission hashes to 2 gives 63.
        return this.treeElements.hashCode() + ((this.completeSubmission == null ? 0 : this.completeSubmission.hashCode()) * 31);
    }

    public final String toString() {
        return "TreeElement(completeSubmission=" + this.completeSubmission + ", treeElements=" + this.treeElements + ")";
    }
}
