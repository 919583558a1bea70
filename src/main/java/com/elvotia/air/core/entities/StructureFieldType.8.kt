package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
sealed class StructureFieldType(val fieldType: FieldType) : Parcelable {

    @Serializable
    data class LocationField(
        val prefillValue: Long? = null,
    ) : StructureFieldType(FieldType.location) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A leading 0/1 flag marks whether a value follows
            if (prefillValue == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(prefillValue)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LocationField> {
                // Reads must mirror writeToParcel: the flag comes first, and the long is read only
                // when the flag is nonzero, otherwise later reads would shift.
                override fun createFromParcel(parcel: Parcel) = LocationField(
                    prefillValue = if (parcel.readInt() == 0) null else parcel.readLong(),
                )

                override fun newArray(size: Int) = arrayOfNulls<LocationField>(size)
            }
        }
    }

    @Serializable
    data class LogoField(
        val image: String?,
        val banner: Boolean,
    ) : StructureFieldType(FieldType.logo) {

        override fun describeContents(): Int = 0

        /**
         * Write order must match createFromParcel: image first, then banner. fieldType is never
         * parcelled because each subclass passes its own fixed value.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(image)
            // The boolean travels as an int, and any nonzero value reads back as true.
            dest.writeInt(if (banner) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LogoField> {
                override fun createFromParcel(parcel: Parcel) = LogoField(
                    image = parcel.readString(),
                    banner = parcel.readInt() != 0,
                )

                override fun newArray(size: Int) = arrayOfNulls<LogoField>(size)
            }
        }
    }

}
