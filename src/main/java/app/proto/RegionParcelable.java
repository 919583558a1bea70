/*
 * Parcelable that holds a named region: a bounding Rect, a list of points, a label and a list of
 * tags. writeToParcel writes the fields inside an object header under ids 1 to 5, and
 * RegionParcelableCreator reads them back by the same ids.
 */
package app.proto;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.mlkit.tasks.ViewExtensions;
import app.parcel.ParcelableBase;

public final class RegionParcelable extends ParcelableBase {
    public static final Parcelable.Creator<RegionParcelable> CREATOR = new RegionParcelableCreator();
    public final Rect bounds;
    public final String label;
    public final String name;
    public final ArrayList pointList;
    public final ArrayList tagList;

    public RegionParcelable(String str, Rect rect, ArrayList arrayList, String str2, ArrayList arrayList2) {
        this.name = str;
        this.bounds = rect;
        this.pointList = arrayList;
        this.label = str2;
        this.tagList = arrayList2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is passed to finishObject once the last field is written.
        int headerPosition = ViewExtensions.beginObject(parcel, 20293);
        // Field ids must stay in step with the cases in RegionParcelableCreator; an id it does not
        // know is skipped there, and that field comes back null.
        ViewExtensions.writeString(parcel, 1, this.name);
        ViewExtensions.writeParcelable(parcel, 2, this.bounds, i);
        ViewExtensions.writeTypedList(parcel, 3, this.pointList);
        ViewExtensions.writeString(parcel, 4, this.label);
        ViewExtensions.writeTypedList(parcel, 5, this.tagList);
        ViewExtensions.finishObject(parcel, headerPosition);
    }
}
