package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
sealed class StructureFieldType(open val fieldType: FieldType) : Parcelable {

    @Serializable
    data class ListField(
        val linkedList: Long? = null,
        val multiple: Boolean? = null,
        val display: String? = null,
        val displayMobile: String? = null,
        val dependency: String? = null,
        val defaultValue: String? = null,
        val prefillValue: String? = null,
        val scannable: Boolean? = null,
        val position: Int,
        val level: Int? = null,
        val depth: Int? = null,
        val linkedField: String? = null
    ) : StructureFieldType(FieldType.list) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order here must match createFromParcel exactly, since Parcel has no field names
         * and a mismatch shifts every later read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Each nullable number gets an int flag: 0 means null with no value following, 1 means
            // a value follows. For example, linkedList = 5 writes 1 then 5L.
            if (linkedList == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeLong(linkedList)
            }
            if (multiple == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                // The Boolean goes in as an int, 1 or 0, after its presence flag.
                dest.writeInt(if (multiple) 1 else 0)
            }
            // Strings need no flag because writeString and readString carry null themselves.
            dest.writeString(display)
            dest.writeString(displayMobile)
            dest.writeString(dependency)
            dest.writeString(defaultValue)
            dest.writeString(prefillValue)
            if (scannable == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(if (scannable) 1 else 0)
            }
            // position is non-null, so it is written without a presence flag.
            dest.writeInt(position)
            if (level == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(level)
            }
            if (depth == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(depth)
            }
            dest.writeString(linkedField)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ListField> {
                // Named arguments keep the reads in write order.
                override fun createFromParcel(parcel: Parcel) =
                    ListField(
                        linkedList = if (parcel.readInt() == 0) null else parcel.readLong(),
                        multiple = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        display = parcel.readString(),
                        displayMobile = parcel.readString(),
                        dependency = parcel.readString(),
                        defaultValue = parcel.readString(),
                        prefillValue = parcel.readString(),
                        scannable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        position = parcel.readInt(),
                        level = if (parcel.readInt() == 0) null else parcel.readInt(),
                        depth = if (parcel.readInt() == 0) null else parcel.readInt(),
                        linkedField = parcel.readString()
                    )

                override fun newArray(size: Int) = arrayOfNulls<ListField?>(size)
            }
        }
    }
}
