/*
 * Wraps a session user and an optional vertical name, and works out once, in the constructor, the
 * labels shown for that account: a display name, initials and an account name. Each label prefers
 * the user's first and last names and falls back to the login name from the credentials. Equality,
 * hashing and toString use only the user and the vertical name, since the other fields follow from
 * those two.
 */
package home.accounts;

import com.elvotia.air.core.entities.SessionUser;

import app.concurrent.LabelFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class AccountInfo {

    public final SessionUser user;

    public final String verticalName;

    public final long dbId;

    public final String userHash;

    public final String initials;

    public final String displayName;

    public final String accountName;

    public AccountInfo(SessionUser sessionUser, String str) {
        Intrinsics.checkNotNullParameter(sessionUser, "sessionUser");
        this.user = sessionUser;
        this.verticalName = str;
        this.dbId = sessionUser.getDbId();
        // Stays null unless both first and last name are non-empty. For example, first "Ann" with
        // last "" keeps it null, so the login name is used.
        String fullName = null;
        String firstName = sessionUser.getFirstName();
        if (firstName != null && firstName.length() > 0) {
            String firstName2 = sessionUser.getFirstName();
            String lastName = sessionUser.getLastName();
            if (lastName != null && lastName.length() > 0) {
                fullName = firstName2 + " " + sessionUser.getLastName();
            }
        }
        // Fall back to the login name when first or last name is missing
        String name = fullName == null ? sessionUser.getCredentials().getUsername() : fullName;
        this.userHash = sessionUser.getUserHash();
        // This checks only for null, not emptiness, so an empty first or last name still takes the
        // first-plus-last branch here even when the name above fell back to the login name.
        this.initials = (sessionUser.getFirstName() == null || sessionUser.getLastName() == null) ? LabelFormatter.initials(sessionUser.getCredentials().getUsername()) : LabelFormatter.initials(sessionUser.getFirstName() + " " + sessionUser.getLastName());
        // The platform short name is added in parentheses when present, for example "Ann Lee
        // (XY)"; otherwise the name is used alone.
        this.displayName = sessionUser.getPlatformShort() != null ? name + " (" + sessionUser.getPlatformShort() + ")" : name;
        // A given vertical name wins; with none, the login name is the account name.
        this.accountName = str == null ? sessionUser.getCredentials().getUsername() : str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountInfo)) {
            return false;
        }
        AccountInfo accountInfo = (AccountInfo) obj;
        if (!Intrinsics.areEqual(this.user, accountInfo.user)) {
            return false;
        }
        return Intrinsics.areEqual(this.verticalName, accountInfo.verticalName);
    }

    public final int hashCode() {
        int iHashCode = this.user.hashCode() * 31;
        String str = this.verticalName;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "AccountInfo(sessionUser=" + this.user + ", verticalName=" + this.verticalName + ")";
    }
}
