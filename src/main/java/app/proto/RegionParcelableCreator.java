/*
 * Rebuilds a RegionParcelable from a parcel by reading field headers up to the end position given
 * by the object header and filling each field by its id. Ids 1 and 4 give strings, 2 a Rect, 3 a
 * list of Point and 5 a list of TagParcelable. Unknown ids are skipped, and any field not seen
 * stays null.
 */
package app.proto;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelReader;

public final class RegionParcelableCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String str = null;
        Rect rect = null;
        ArrayList arrayList = null;
        String str2 = null;
        ArrayList arrayList2 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The id is the low 16 bits of the header int; for example, a header whose low 16 bits
            // equal 3 reads the point list, whatever the high bits hold.
            char c = (char) readInt;
            if (c == 1) {
                str = ParcelReader.createString(parcel, readInt);
            } else if (c != 2) {
                if (c != 3) {
                    if (c != 4) {
                        if (c != 5) {
                            ParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            arrayList2 = ParcelReader.createTypedList(parcel, readInt, TagParcelable.CREATOR);
                        }
                    } else {
                        str2 = ParcelReader.createString(parcel, readInt);
                    }
                } else {
                    arrayList = ParcelReader.createTypedList(parcel, readInt, Point.CREATOR);
                }
            } else {
                rect = ParcelReader.createParcelable(parcel, readInt, Rect.CREATOR);
            }
        }
        // Runs once the loop stops, with the same end position taken from the object header.
        ParcelReader.ensureAtEnd(parcel, end);
        return new RegionParcelable(str, rect, arrayList, str2, arrayList2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every slot null, as Parcelable.Creator
        // expects.
        return new RegionParcelable[i];
    }
}
