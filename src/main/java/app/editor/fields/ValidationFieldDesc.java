/*
 * Parcelable descriptor for a validation field: the related Structure, plus flags for whether it
 * is a workflow and whether it sits on a separate page. A Parcel is read sequentially, so
 * writeToParcel and the creator must keep the same field order. Equality, hashing and toString
 * cover all three values.
 */
package app.editor.fields;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvotia.air.core.entities.Structure;


import kotlin.jvm.internal.Intrinsics;

public final class ValidationFieldDesc extends FieldDesc {
    public final Structure relatedStructure;

    public final boolean isWorkflow;

    public final boolean isInSeparatePage;

    public static final Creator<ValidationFieldDesc> CREATOR = new ValidationFieldDescCreator();

    public ValidationFieldDesc(Structure relatedStructure, boolean isWorkflow, boolean isInSeparatePage) {
        super();
        this.relatedStructure = relatedStructure;
        this.isWorkflow = isWorkflow;
        this.isInSeparatePage = isInSeparatePage;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ValidationFieldDesc)) {
            return false;
        }

        ValidationFieldDesc validationFieldDesc = (ValidationFieldDesc) other;
        if (!Intrinsics.areEqual(this.relatedStructure, validationFieldDesc.relatedStructure)) {
            return false;
        }
        if (this.isWorkflow != validationFieldDesc.isWorkflow) {
            return false;
        }
        if (this.isInSeparatePage != validationFieldDesc.isInSeparatePage) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.relatedStructure.hashCode();
        int i = this.isWorkflow ? 1231 : 1237;
        int i2 = this.isInSeparatePage ? 1231 : 1237;
        // Uses 31 as the multiplier with Boolean's 1231/1237 hashes. For example, isWorkflow true
        // and isInSeparatePage false give ((h * 31) + 1231) * 31 + 1237.
        return (((hashCode * 31) + i) * 31) + i2;
    }

    @Override
    public String toString() {
        return new StringBuilder("ValidationFieldDesc(relatedStructure=").append(this.relatedStructure)
                        .append(", isWorkflow=").append(this.isWorkflow).append(", isInSeparatePage=")
                        .append(this.isInSeparatePage).append(")").toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.relatedStructure, flags);
        // Booleans travel as the ints 1 or 0, and the creator turns any nonzero int back into
        // true.
        dest.writeInt(this.isWorkflow ? 1 : 0);
        dest.writeInt(this.isInSeparatePage ? 1 : 0);
    }

    public static final class ValidationFieldDescCreator implements Parcelable.Creator {

        @Override
        public ValidationFieldDesc createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the structure is read first, then
            // isWorkflow, then isInSeparatePage, matching the write order. Swapping the two
            // readInt calls would swap the flags.
            return new ValidationFieldDesc(
                    (Structure) parcel.readParcelable(ValidationFieldDesc.class.getClassLoader()),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0);
        }

        @Override
        public ValidationFieldDesc[] newArray(int size) {
            return new ValidationFieldDesc[size];
        }
    }
}
