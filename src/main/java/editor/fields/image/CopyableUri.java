/*
 * Bundles an image Uri with a copy flag and an optional file extension so the three can travel
 * through intents and activity results as a Parcelable. Equality, hashing and toString cover all
 * three fields, and writeToParcel and the nested creator must keep the same field order.
 */
package editor.fields.image;


import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CopyableUri implements Parcelable {

    /**
     * Android looks up this static CREATOR by name when it rebuilds the object from a parcel.
     */
    public static final Parcelable.Creator<CopyableUri> CREATOR = new CopyableUriCreator();

    public final Uri uri;
    public final boolean copyOrNot;
    public final String fileExtension;

    public CopyableUri(Uri uri, boolean copyOrNot, String fileExtension) {
        // uri must be non-null, while fileExtension may be null, which equals, hashCode and the
        // parcel code all accept.
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        this.copyOrNot = copyOrNot;
        this.fileExtension = fileExtension;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CopyableUri))
            return false;
        CopyableUri copyableUri = (CopyableUri) other;
        Uri uri = copyableUri.uri;
        if (!Intrinsics.areEqual(this.uri, uri) || this.copyOrNot != copyableUri.copyOrNot
                || !Intrinsics.areEqual(this.fileExtension, copyableUri.fileExtension)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, and a null
        // extension adds 0.
        return ((this.uri.hashCode() * 31 + (this.copyOrNot ? 1231 : 1237)) * 31)
                + (this.fileExtension == null ? 0 : this.fileExtension.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CopyableUri(uri=");
        sb.append(this.uri);
        sb.append(", copyOrNot=");
        sb.append(this.copyOrNot);
        sb.append(", fileExtension=");
        return sb.append(this.fileExtension).append(")").toString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order is uri, then the flag as an int, then the extension, and
        // createFromParcel reads in exactly that order.
        dest.writeParcelable(this.uri, flags);
        dest.writeInt(this.copyOrNot ? 1 : 0);
        dest.writeString(this.fileExtension);
    }

    public static final class CopyableUriCreator implements Parcelable.Creator {
        public CopyableUriCreator() {}

        public Object createFromParcel(Parcel p0) {
            Intrinsics.checkNotNullParameter(p0, "parcel");
            // Java evaluates arguments left to right, which keeps the reads in write order; a null
            // uri read back fails the constructor check.
            return new CopyableUri((Uri) p0.readParcelable(CopyableUri.class.getClassLoader()),
                    p0.readInt() != 0, p0.readString());
        }

        public Object[] newArray(int size) {
            return new CopyableUri[size];
        }
    }
}
