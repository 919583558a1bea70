/*
 * Parcelable bundle of picker options: an optional group id, a multiple-selection flag, a
 * label-mode string and a SubmissionItemUser. Equality, hashing and toString cover all four
 * fields. writeToParcel and Creator.createFromParcel must keep the same field order: a presence
 * int plus a long for groupId, an int for the flag, the string, then the parcelable.
 */
package app.userpicker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.elvotia.air.core.entities.SubmissionItemUser;

public final class UserPickerExtra implements Parcelable {
    public static final Parcelable.Creator<UserPickerExtra> CREATOR = new Creator();

    public final Long groupId;
    public final boolean multipleSelection;
    public final String displayType;
    public final SubmissionItemUser item;

    public UserPickerExtra(Long groupId, boolean multipleSelection, String displayType, SubmissionItemUser item) {
        this.groupId = groupId;
        this.multipleSelection = multipleSelection;
        this.displayType = displayType;
        this.item = item;
    }

    public final int describeContents() {
        // No file descriptors are written, hence 0.
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserPickerExtra)) {
            return false;
        }
        UserPickerExtra userPickerExtra = (UserPickerExtra) other;
        Long l = this.groupId;
        Long l2 = userPickerExtra.groupId;
        return Intrinsics.areEqual(l, l2) && this.multipleSelection == userPickerExtra.multipleSelection && Intrinsics.areEqual(this.displayType, userPickerExtra.displayType) && Intrinsics.areEqual(this.item, userPickerExtra.item);
    }

    public final int hashCode() {
        Long l = this.groupId;
        // Folds the fields as hash*31 + next, mapping booleans to 1231/1237 as Boolean.hashCode
        // does. For example, a null groupId with multipleSelection true gives (0*31+1231)*31 =
        // 38161 before the string hash is added.
        int hash = ((((((l == null ? 0 : l.hashCode()) * 31) + (this.multipleSelection ? 1231 : 1237)) * 31) + this.displayType.hashCode()) * 31);
        SubmissionItemUser submissionItemUser = this.item;
        return hash + (submissionItemUser != null ? submissionItemUser.hashCode() : 0);
    }

    public final String toString() {
        return "UserPickerExtra(groupId=" + this.groupId + ", multipleSelection=" + this.multipleSelection + ", displayType=" + this.displayType + ", item=" + this.item + ")";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Long l = this.groupId;
        // A null groupId is written as a single 0; otherwise a 1 is followed by the long, so a
        // reader must check the int before reading a long.
        if (l == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(l.longValue());
        }
        dest.writeInt(this.multipleSelection ? 1 : 0);
        dest.writeString(this.displayType);
        dest.writeParcelable(this.item, flags);
    }

    public static final class Creator implements Parcelable.Creator<UserPickerExtra> {
        @Override
        public final UserPickerExtra createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, matching the write order; reordering them
            // would misread the stream. Any nonzero int reads as true, and the item's class is
            // found through this class's loader.
            return new UserPickerExtra(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() != 0, parcel.readString(), (SubmissionItemUser) parcel.readParcelable(UserPickerExtra.class.getClassLoader()));
        }

        @Override
        public final UserPickerExtra[] newArray(int size) {
            // The array's slots start out null.
            return new UserPickerExtra[size];
        }
    }
}
