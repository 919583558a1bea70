/*
 * Value object for a location field: an optional address with optional latitude and longitude. It
 * has value equality, a readable string and a Parcel form whose write order the creator reads back
 * field for field.
 */
package app.editor.location2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LocationFieldData implements Parcelable {
    public static final Parcelable.Creator<LocationFieldData> CREATOR = new LocationFieldDataCreator();
    public final String address;
    public final Double latitude;
    public final Double longitude;

    public LocationFieldData(String address, Double latitude, Double longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents mask is 0.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationFieldData)) {
            return false;
        }
        LocationFieldData locationFieldData = (LocationFieldData) obj;
        // Each field is compared null-safely, so two instances with all fields null are equal.
        return Intrinsics.areEqual(this.address, locationFieldData.address) && Intrinsics.areEqual(this.latitude, locationFieldData.latitude) && Intrinsics.areEqual(this.longitude, locationFieldData.longitude);
    }

    @Override
    public int hashCode() {
        String str = this.address;
        // A null field adds 0; with all three null the hash is (0 * 31 + 0) * 31 + 0 = 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Double latitude = this.latitude;
        int hashCode2 = (hashCode + (latitude == null ? 0 : latitude.hashCode())) * 31;
        Double longitude = this.longitude;
        return hashCode2 + (longitude != null ? longitude.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LocationFieldData(address=" + this.address + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The layout is the address string, then for each coordinate an int flag: 0 for null, or 1
        // followed by the double.
        parcel.writeString(this.address);
        Double latitude = this.latitude;
        if (latitude == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(latitude.doubleValue());
        }
        Double longitude = this.longitude;
        if (longitude == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(longitude.doubleValue());
        }
    }

    /**
     * Rebuilds instances from the layout that writeToParcel produces.
     */
    public static final class LocationFieldDataCreator implements Parcelable.Creator<LocationFieldData> {
        @Override
        public LocationFieldData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow the write order; e.g.
            // flags 1 then 0 give a latitude and a null longitude.
            return new LocationFieldData(parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null);
        }

        @Override
        public LocationFieldData[] newArray(int i) {
            return new LocationFieldData[i];
        }
    }
}
