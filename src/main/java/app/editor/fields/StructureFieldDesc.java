/*
 * Wraps one StructureField as a Parcelable field descriptor. writeToParcel writes the field as a
 * nested parcelable, and CREATOR restores it. Equality and hashing follow the wrapped field.
 */
package app.editor.fields;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvotia.air.core.entities.StructureField;

import kotlin.jvm.internal.Intrinsics;

public final class StructureFieldDesc extends FieldDesc {
    public final StructureField structureField;

    public static final Creator<StructureFieldDesc> CREATOR = new StructureFieldDescCreator();

    public StructureFieldDesc(StructureField sf) {
        super();
        this.structureField = sf;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StructureFieldDesc)) {
            return false;
        }
        StructureFieldDesc structureFieldDesc = (StructureFieldDesc) other;
        if (!Intrinsics.areEqual(this.structureField, structureFieldDesc.structureField)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to the wrapped field's hashCode, so descriptors over equal fields give equal
        // hashes.
        return this.structureField.hashCode();
    }

    @Override
    public String toString() {
        return "StructureFieldDesc(sf=" + this.structureField + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value written, so the creator reads exactly one parcelable back.
        dest.writeParcelable(this.structureField, flags);
    }

    public static final class StructureFieldDescCreator implements Parcelable.Creator {
        @Override
        public StructureFieldDesc createFromParcel(Parcel parcel) {
            // Reads the nested parcelable with this class's loader, which matches the single
            // writeParcelable in writeToParcel.
            return new StructureFieldDesc((StructureField) parcel.readParcelable(StructureFieldDesc.class.getClassLoader()));
        }

        @Override
        public StructureFieldDesc[] newArray(int size) {
            return new StructureFieldDesc[size];
        }
    }
}
