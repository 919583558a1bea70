/*
 * Holds the account list together with the id of the current account, and compares both by value.
 * The list reference is stored as given, not copied, so changes the caller makes to it also change
 * equals and hashCode.
 */
package home.accounts;

import app.proto.SwitchDelegate;

import java.util.ArrayList;

public final class HomeAccounts {

    public final ArrayList<AccountInfo> accountInfos;
    public final long currentAccountId;

    public HomeAccounts(ArrayList<AccountInfo> accountInfos, long currentAccountId) {
        this.accountInfos = accountInfos;
        this.currentAccountId = currentAccountId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeAccounts)) {
            return false;
        }
        HomeAccounts homeAccounts = (HomeAccounts) obj;
        if (!this.accountInfos.equals(homeAccounts.accountInfos)) {
            return false;
        }
        return this.currentAccountId == homeAccounts.currentAccountId;
    }

    public final int hashCode() {
        int iHashCode = this.accountInfos.hashCode() * 31;
        long j = this.currentAccountId;
        // Folds the 64-bit id into an int by XOR of its halves. For example, id 5 gives 5, which
        // is added to 31 times the list hash.
        return ((int) (j ^ (j >>> 32))) + iHashCode;
    }

    public final String toString() {
        return SwitchDelegate.appendLongAndString(new StringBuilder("HomeAccounts(accountInfos=").append(this.accountInfos).append(", currentAccountId="), this.currentAccountId, ")");
    }
}
