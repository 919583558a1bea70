/*
 * Holds a submission with its structure, owner, assignee and optional workflow pair. It is
 * compared, hashed and printed by all five fields.
 */
package app.submission3;

import kotlin.Pair;

import com.elvotia.air.core.entities.AppUser;
import com.elvotia.air.core.entities.Structure;
import com.elvotia.air.core.entities.Submission;

import kotlin.jvm.internal.Intrinsics;

public final class SubmissionBundle {

    public final Submission submission;

    public final Structure structure;

    public final AppUser owner;

    public final AppUser assignee;

    public final Pair<String, String> workflow;

    public SubmissionBundle(Submission submission, Structure structure, AppUser appUser, AppUser appUser2, Pair<String, String> pair) {
        super();
        this.submission = submission;
        this.structure = structure;
        this.owner = appUser;
        this.assignee = appUser2;
        this.workflow = pair;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmissionBundle)) {
            return false;
        }
        SubmissionBundle other = (SubmissionBundle) obj;
        // Each field is compared with a null-safe equals, so two bundles whose owners are both
        // null still match.
        if(!Intrinsics.areEqual(this.submission, other.submission)) {
            return false;
        }
        else if(!Intrinsics.areEqual(this.structure, other.structure)) {
            return false;
        }
        else if(!Intrinsics.areEqual(this.owner, other.owner)) {
            return false;
        }
        else if(!Intrinsics.areEqual(this.assignee, other.assignee)) {
            return false;
        }
        else if(!Intrinsics.areEqual(this.workflow, other.workflow)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // submission and structure are dereferenced directly, so both must be non-null. The other
        // three fields count as 0 when null.
        int iHashCode = this.submission.hashCode() * 31;
        int iHashCode2 = (this.structure.hashCode() + iHashCode) * 31;
        AppUser appUser = this.owner;
        int iHashCode3 = (iHashCode2 + (appUser == null ? 0 : appUser.hashCode())) * 31;
        AppUser appUser2 = this.assignee;
        int iHashCode4 = (iHashCode3 + (appUser2 == null ? 0 : appUser2.hashCode())) * 31;
        Pair<String, String> pair = this.workflow;
        // The result is s*31^4 + t*31^3 + o*31^2 + a*31 + w in wrapping int arithmetic. With
        // submission and structure hashes of 1 and the other fields null, that is 923521 + 29791 =
        // 953312.
        return iHashCode4 + (pair != null ? pair.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SubmissionBundle(submission=" + this.submission + ", structure=" + this.structure + ", owner=" + this.owner + ", assignee=" + this.assignee + ", workflow=" + this.workflow + ")";
    }
}
