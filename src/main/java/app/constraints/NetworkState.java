/*
 * Immutable snapshot of four network flags, with value equality over all of them.
 */
package app.constraints;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    /**
     * Equal only when all four flags match; null is never equal, because instanceof rejects it.
     */
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkState)) return false;
        NetworkState other = (NetworkState) o;
        return this.isConnected == other.isConnected
                && this.isValidated == other.isValidated
                && this.isMetered == other.isMetered
                && this.isNotRoaming == other.isNotRoaming;
    }

    /**
     * Treats each flag as 0 or 1 and folds them in field order with multiplier 31, so equal states
     * hash alike. Example: all true gives a=31, b=992, c=30783 and a result of 30784; all false
     * gives 0.
     */
    public final int hashCode() {
        int a = (this.isConnected ? 1 : 0) * 31;
        int b = (a + (this.isValidated ? 1 : 0)) * 31;
        int c = (b + (this.isMetered ? 1 : 0)) * 31;
        return c + (this.isNotRoaming ? 1 : 0);
    }

    public final String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ')';
    }
}
