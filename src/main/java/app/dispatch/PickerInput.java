/*
 * Parcelable input for ListItemPickerContract: the parent list id, single or multiple selection,
 * the entry mode with its optional depth, the preselected ids, a QR flag and a flag that turns off
 * partial entry. The constructor rejects a null structureFieldName or entryMode, while the label
 * and depth may be null. writeToParcel writes the fields in declaration order of the constructor,
 * and PickerInputCreator reads them back in that exact order. entryMode travels as its enum name,
 * and depth travels with a presence flag.
 */
package app.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

import app.editor.listitem.ListFieldBase;

import java.util.ArrayList;
import java.util.List;

public final class PickerInput implements Parcelable {
    public static final Parcelable.Creator<PickerInput> CREATOR = new PickerInputCreator();
    /**
     * Nullable. ListItemPickerContract forwards it only when entryMode is not NONE.
     */
    public final Integer depth;
    public final boolean hasQRCode;
    /**
     * When true, ListItemPickerContract never marks the entry as partial, even in CONTINUATION or
     * END mode.
     */
    public final boolean ignorePartial;
    public final boolean isMultipleSelection;
    public final ListFieldBase.LoadState entryMode;
    public final long parentId;
    /**
     * Must be non-null with non-null elements: hashCode, writeToParcel and the picker contract all
     * dereference it, and the constructor does not check it.
     */
    public final List<Long> selectedItemIds;
    public final String structureFieldLabel;
    public final String structureFieldName;


    public PickerInput(String structureFieldLabel, String structureFieldName, long parentId, boolean isMultipleSelection, ListFieldBase.LoadState entryMode, Integer depth, List<Long> selectedItemIds, boolean hasQRCode, boolean ignorePartial) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(structureFieldName, "structureFieldName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entryMode, "entryMode");
        this.structureFieldLabel = structureFieldLabel;
        this.structureFieldName = structureFieldName;
        this.parentId = parentId;
        this.isMultipleSelection = isMultipleSelection;
        this.entryMode = entryMode;
        this.depth = depth;
        this.selectedItemIds = selectedItemIds;
        this.hasQRCode = hasQRCode;
        this.ignorePartial = ignorePartial;
    }


    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickerInput)) {
            return false;
        }
        PickerInput pickerInput = (PickerInput) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.structureFieldLabel, pickerInput.structureFieldLabel) && kotlin.jvm.internal.Intrinsics.areEqual(this.structureFieldName, pickerInput.structureFieldName) && this.parentId == pickerInput.parentId && this.isMultipleSelection == pickerInput.isMultipleSelection && this.entryMode == pickerInput.entryMode && kotlin.jvm.internal.Intrinsics.areEqual(this.depth, pickerInput.depth) && kotlin.jvm.internal.Intrinsics.areEqual(this.selectedItemIds, pickerInput.selectedItemIds) && this.hasQRCode == pickerInput.hasQRCode && this.ignorePartial == pickerInput.ignorePartial;
    }

    public int hashCode() {
        String str = this.structureFieldLabel;
        // The 1231/1237 values match Boolean.hashCode for true and false. The long id is folded as
        // id ^ (id >>> 32), so parentId 5 contributes 5.
        int hash = ((str == null ? 0 : str.hashCode()) * 31 + this.structureFieldName.hashCode()) * 31;
        long id = this.parentId;
        hash = ((hash + (int) (id ^ id >>> 32)) * 31 + (this.isMultipleSelection ? 1231 : 1237)) * 31;
        hash = (this.entryMode.hashCode() + hash) * 31;
        Integer num = this.depth;
        hash = (hash + (num != null ? num.hashCode() : 0)) * 31;
        return ((hash + this.selectedItemIds.hashCode()) * 31 + (this.hasQRCode ? 1231 : 1237)) * 31 + (this.ignorePartial ? 1231 : 1237);
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder("ListFieldDataForPicker(structureFieldLabel=");
        sb2.append(this.structureFieldLabel);
        sb2.append(", structureFieldName=");
        sb2.append(this.structureFieldName);
        sb2.append(", parentId=");
        sb2.append(this.parentId);
        sb2.append(", isMultipleSelection=");
        sb2.append(this.isMultipleSelection);
        sb2.append(", entryMode=");
        sb2.append(this.entryMode);
        sb2.append(", depth=");
        sb2.append(this.depth);
        sb2.append(", selectedItemIds=");
        sb2.append(this.selectedItemIds);
        sb2.append(", hasQRCode=");
        sb2.append(this.hasQRCode);
        sb2.append(", ignorePartial=");
        return sb2.append(this.ignorePartial).append(")").toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.structureFieldLabel);
        parcel.writeString(this.structureFieldName);
        parcel.writeLong(this.parentId);
        parcel.writeInt(this.isMultipleSelection ? 1 : 0);
        // Written as the constant's name. Reading uses valueOf, which throws
        // IllegalArgumentException for a name the enum does not have.
        parcel.writeString(this.entryMode.name());
        Integer num = this.depth;
        int iIntValue;
        // Example: null depth writes the single int 0, and depth 3 writes 1 then 3. The reader
        // checks the first int to decide whether a second one follows.
        if (num == null) {
            iIntValue = 0;
        } else {
            parcel.writeInt(1);
            iIntValue = num;
        }
        parcel.writeInt(iIntValue);
        List<Long> list = this.selectedItemIds;
        // Count first, then each id. Example: [7, 9] writes 2, 7, 9. A null element would fail at
        // longValue.
        parcel.writeInt(list.size());
        for (Long itemId : list) {
            parcel.writeLong(itemId.longValue());
        }
        parcel.writeInt(this.hasQRCode ? 1 : 0);
        parcel.writeInt(this.ignorePartial ? 1 : 0);
    }

    public static final class PickerInputCreator implements Parcelable.Creator<PickerInput> {
        public final PickerInput createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            String structureFieldLabel = parcel.readString();
            String structureFieldName = parcel.readString();
            long parentId = parcel.readLong();
            boolean isMultipleSelection = parcel.readInt() != 0;
            ListFieldBase.LoadState entryMode = ListFieldBase.LoadState.valueOf(parcel.readString());
            // Reads the presence flag first. Only when it is non-zero is the value read.
            Integer depth = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            int iReadInt = parcel.readInt();
            ArrayList<Long> arrayList = new ArrayList<>(iReadInt);
            for (int index = 0; index != iReadInt; index++) {
                arrayList.add(Long.valueOf(parcel.readLong()));
            }
            // The last two readInt calls run left to right, so hasQRCode is read before
            // ignorePartial, matching the write order.
            return new PickerInput(structureFieldLabel, structureFieldName, parentId, isMultipleSelection, entryMode, depth, arrayList, parcel.readInt() != 0, parcel.readInt() != 0);
        }

        /**
         * Parcelable.Creator uses this to allocate typed arrays whose slots start out null.
         */
        public final PickerInput[] newArray(int size) {
            return new PickerInput[size];
        }
    }
}
