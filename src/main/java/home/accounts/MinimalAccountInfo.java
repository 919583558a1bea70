package home.accounts;

import app.runner.IconUtils;

import hashing.HashUtils;

import ob.Intrinsics;

/**
 * Account summary shown in the session user list. The id plus four strings, all of which must be
 * non-null.
 */
public final class MinimalAccountInfo {
    public final long sessionUserId;

    public final String sessionUserHash;
    public final String initials;
    public final String label;
    public final String subLabel;

    /**
     * A null string argument fails at once in the checks below, before any field is set.
     */
    public MinimalAccountInfo(long sessionUserId, String sessionUserHash, String initials, String label, String subLabel) {
        Intrinsics.f(sessionUserHash, "sessionUserHash");
        Intrinsics.f(initials, "initials");
        Intrinsics.f(label, "label");
        Intrinsics.f(subLabel, "subLabel");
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
        if (!Intrinsics.a(this.sessionUserHash, minimalAccountInfo.sessionUserHash)) {
            return false;
        }
        if (!Intrinsics.a(this.initials, minimalAccountInfo.initials)) {
            return false;
        }
        if (!Intrinsics.a(this.label, minimalAccountInfo.label)) {
            return false;
        }
        return Intrinsics.a(this.subLabel, minimalAccountInfo.subLabel);
    }

    public final int hashCode() {
        long j = this.sessionUserId;
        // Hashes the same five fields that equals compares, so equal objects hash alike. The id is
        // folded the same way Long.hashCode folds a long.
        return this.subLabel.hashCode() + HashUtils.combine(HashUtils.combine(HashUtils.combine(((int) (j ^ (j >>> 32))) * 31, this.sessionUserHash, 31), this.initials, 31), this.label, 31);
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
        return IconUtils.appendEnd(sb, this.subLabel, ")");
    }
}
