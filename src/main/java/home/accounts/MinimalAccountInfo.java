/*
 * Holds the few values the account list needs per row: an id, a user hash, initials, a label and a
 * sub-label. Each string is rejected at construction if null. Equality, hashing and toString cover
 * all five fields.
 */
package home.accounts;

import kotlin.jvm.internal.Intrinsics;

public final class MinimalAccountInfo {
    public final long sessionUserId;

    public final String sessionUserHash;
    public final String initials;
    public final String label;
    public final String subLabel;

    public MinimalAccountInfo(long sessionUserId, String sessionUserHash, String initials, String label, String subLabel) {
        // Each check fails at once with an exception naming the null parameter, so no half-built
        // object exists.
        Intrinsics.checkNotNullParameter(sessionUserHash, "sessionUserHash");
        Intrinsics.checkNotNullParameter(initials, "initials");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(subLabel, "subLabel");
        this.sessionUserId = sessionUserId;
        this.sessionUserHash = sessionUserHash;
        this.initials = initials;
        this.label = label;
        this.subLabel = subLabel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinimalAccountInfo)) {
            return false;
        }
        MinimalAccountInfo minimalAccountInfo = (MinimalAccountInfo) obj;
        if (this.sessionUserId != minimalAccountInfo.sessionUserId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionUserHash, minimalAccountInfo.sessionUserHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initials, minimalAccountInfo.initials)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, minimalAccountInfo.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.subLabel, minimalAccountInfo.subLabel);
    }

    public final int hashCode() {
        long j = this.sessionUserId;
        // Starts from the id folded to an int by XOR of its halves. Each of hash, initials and
        // label is then added after multiplying by 31, and the sub-label is added last to the
        // total times 31.
        return this.subLabel.hashCode() + ((((((int) (j ^ (j >>> 32))) * 31 + this.sessionUserHash.hashCode()) * 31 + this.initials.hashCode()) * 31 + this.label.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MinimalAccountInfo(sessionUserId=");
        sb.append(this.sessionUserId);
        sb.append(", sessionUserHash=");
        sb.append(this.sessionUserHash);
        sb.append(", initials=");
        sb.append(this.initials);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", subLabel=");
        return sb.append(this.subLabel).append(")").toString();
    }
}
