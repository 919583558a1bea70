/*
 * Parcelable value that LocationPickerContract mode 0 takes as input: a field label, an address
 * and an optional LocationFieldData. Equality and hashing use all three fields and accept nulls in
 * any of them. The parcel layout is the label string, then the address string, then a 0/1 presence
 * flag, followed by LocationFieldData's own layout only when the flag is 1. createFromParcel reads
 * these values in the same order, so any change to writeToParcel must be made in both places.
 */
package app.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

import app.editor.location2.LocationFieldData;

public final class LocationFieldDataForPicker implements Parcelable {
    /**
     * Parcelable requires this static CREATOR so the platform can rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<LocationFieldDataForPicker> CREATOR = new LocationFieldDataCreator();
    public final String address;
    public final LocationFieldData locationFieldData;
    public final String structureFieldLabel;

    public LocationFieldDataForPicker(String structureFieldLabel, String address, LocationFieldData locationFieldData) {
        this.structureFieldLabel = structureFieldLabel;
        this.address = address;
        this.locationFieldData = locationFieldData;
    }


    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationFieldDataForPicker)) {
            return false;
        }
        LocationFieldDataForPicker other = (LocationFieldDataForPicker) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.structureFieldLabel, other.structureFieldLabel) && kotlin.jvm.internal.Intrinsics.areEqual(this.address, other.address) && kotlin.jvm.internal.Intrinsics.areEqual(this.locationFieldData, other.locationFieldData);
    }

    public int hashCode() {
        String str = this.structureFieldLabel;
        // Hash uses the usual 31-multiplier chain, and each null field adds 0. Example: with all
        // three fields null the result is (0*31 + 0)*31 + 0 = 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.address;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        LocationFieldData locationFieldData2 = this.locationFieldData;
        return iHashCode2 + (locationFieldData2 != null ? locationFieldData2.hashCode() : 0);
    }

    public String toString() {
        return "LocationFieldDataForPicker(structureFieldLabel=" + this.structureFieldLabel + ", address=" + this.address + ", locationFieldData=" + this.locationFieldData + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.structureFieldLabel);
        parcel.writeString(this.address);
        LocationFieldData locationFieldData2 = this.locationFieldData;
        // The int flag tells the reader whether nested data follows. Without it, a null
        // locationFieldData could not be told apart from the next bytes in the parcel.
        if (locationFieldData2 == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        locationFieldData2.writeToParcel(parcel, flags);
    }

    public static final class LocationFieldDataCreator implements Parcelable.Creator<LocationFieldDataForPicker> {
        public final LocationFieldDataForPicker createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in write order: label,
            // address, flag, then the nested data when the flag is non-zero.
            return new LocationFieldDataForPicker(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : LocationFieldData.CREATOR.createFromParcel(parcel));
        }

        public final LocationFieldDataForPicker[] newArray(int size) {
            return new LocationFieldDataForPicker[size];
        }
    }
}
