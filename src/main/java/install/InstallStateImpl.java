/*
 * Immutable value holder that implements the Play Core InstallState with a status, download
 * progress, error code and package name. Each single-letter accessor returns one field. equals
 * compares against any InstallState through those accessors. hashCode mixes all five fields in the
 * same order that equals checks them.
 */
package install;

import com.google.android.play.core.install.InstallState;

public final class InstallStateImpl extends InstallState {

    public final int installStatus;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final int installErrorCode;
    public final String packageName;

    public InstallStateImpl(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String packageName) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        // The null check runs after the other fields are assigned, but throwing here means no
        // instance is produced, so packageName is never null on a built object.
        if (packageName == null) {
            throw new NullPointerException("Null packageName");
        }
        this.packageName = packageName;
    }

    /** Bytes downloaded so far. */
    @Override
    public final long a() {
        return this.bytesDownloaded;
    }

    /** Install error code. */
    @Override
    public final int b() {
        return this.installErrorCode;
    }

    /** Install status. */
    @Override
    public final int c() {
        return this.installStatus;
    }

    /** Package name. */
    @Override
    public final String d() {
        return this.packageName;
    }

    /** Total bytes to download. */
    @Override
    public final long e() {
        return this.totalBytesToDownload;
    }

    @Override
    public final boolean equals(Object state) {
        if (state == this) {
            return true;
        }
        // Equality is accepted against any InstallState, not only this class, because the
        // comparison goes through the accessors; another implementation with the same five values
        // is equal.
        if (!(state instanceof InstallState)) {
            return false;
        }
        InstallState other = (InstallState) state;
        // The packageName.equals call cannot throw on this side because the constructor rejects
        // null; a null from other.d() simply yields false.
        return this.installStatus == other.c() && this.bytesDownloaded == other.a() && this.totalBytesToDownload == other.e() && this.installErrorCode == other.b() && this.packageName.equals(other.d());
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XORing its high and low 32 bits, then each field is
        // XORed in after a multiply by 1000003. For example, installStatus 2 starts as 2 ^ 1000003
        // = 1000001.
        return ((((((((this.installStatus ^ 1000003) * 1000003) ^ ((int) (this.bytesDownloaded ^ (this.bytesDownloaded >>> 32)))) * 1000003) ^ ((int) (this.totalBytesToDownload ^ (this.totalBytesToDownload >>> 32)))) * 1000003) ^ this.installErrorCode) * 1000003) ^ this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InstallState{installStatus=");
        sb.append(this.installStatus);
        sb.append(", bytesDownloaded=");
        sb.append(this.bytesDownloaded);
        sb.append(", totalBytesToDownload=");
        sb.append(this.totalBytesToDownload);
        sb.append(", installErrorCode=");
        sb.append(this.installErrorCode);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append("}");
        return sb.toString();
    }
}
