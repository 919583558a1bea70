package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
sealed class StructureFieldType(protected open val fieldType: FieldType) : Parcelable {
    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    @Serializable
    data class ImageField(
        val height: Int? = null,
        val maxPictures: Int = 4,
        val isValuable: Boolean = false
    ) : StructureFieldType(FieldType.image) {
        companion object CREATOR : Parcelable.Creator<ImageField> {
            override fun createFromParcel(parcel: Parcel): ImageField {
                return ImageField(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    when (parcel.readInt()) {
                        // Any nonzero int reads as true, matching the 1 or 0 that is written.
                        0 -> false
                        else -> true
                    },
                )
            }

            override fun newArray(size: Int): Array<ImageField?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Only a null height means landscape mode; any set height, even 0, does not.
         */
        val isLandscapeMode = height == null

        /**
         * Write order must match createFromParcel's read order: a presence flag, then height only
         * when present, then maxPictures, then isValuable as 1 or 0. fieldType and isLandscapeMode
         * are not written; the subclass fixes the first and the second is recomputed from height.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (height == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(height)
            }
            parcel.writeInt(maxPictures)
            parcel.writeInt(if (isValuable) 1 else 0)
        }
    }

    @Serializable
    data class DateField(
        val format: String,
        val prefillValue: Long? = null,
        val useCurrentDate: Boolean? = false,
        val boundaryFieldBegin: String? = null,
        val boundaryFieldEnd: String? = null
    ) : StructureFieldType(FieldType.date) {
        // Serialized as an optional property; defaults to whether the format is "datetime"
        val isDateTime = format == "datetime"
        companion object CREATOR : Parcelable.Creator<DateField> {
            override fun createFromParcel(parcel: Parcel): DateField {
                return DateField(
                    parcel.readString()!!,
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readLong()
                    },
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<DateField?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Each nullable value gets a presence int (0 absent, 1 present) before it. useCurrentDate
         * = true writes 1 then 1, and null writes only 0. isDateTime is not written and is
         * recomputed from format on read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
           parcel.writeString(format)
            if (prefillValue == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(prefillValue)
            }
            if (useCurrentDate == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (useCurrentDate) 1 else 0)
            }
            parcel.writeString(boundaryFieldBegin)
            parcel.writeString(boundaryFieldEnd)
        }
    }

    @Serializable
    data class DurationField(
        val format: String,
        val prefillValue: Long? = null,
    ) : StructureFieldType(FieldType.duration) {

        companion object CREATOR : Parcelable.Creator<DurationField> {
            override fun createFromParcel(parcel: Parcel): DurationField {
                return DurationField(
                    parcel.readString()!!,
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readLong()
                    },
                )
            }

            override fun newArray(size: Int): Array<DurationField?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Same layout as DateField's first two values: format, then a presence flag and
         * prefillValue.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(format)
            if (prefillValue == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(prefillValue)
            }
        }
    }
}
