package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
sealed class StructureFieldType(open val fieldType: FieldType) : Parcelable {
    @Serializable
    data class StringField(
        val defaultValue: String? = null,
        val prefillValue: String? = null,
        val barcodeScan: Boolean = false,
        val textRecognition: Boolean = false,
        val externalScan: Boolean = false,
        val richText: Boolean = false,
        val linkedList: Long? = null,
    ) : StructureFieldType(FieldType.string) {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(defaultValue)
                writeString(prefillValue)
                writeInt(barcodeScan.toInt())
                writeInt(textRecognition.toInt())
                writeInt(externalScan.toInt())
                writeInt(richText.toInt())
                // A leading 0/1 flag marks whether the linked list id follows.
                linkedList?.let {
                    writeInt(1)
                    writeLong(it)
                } ?: writeInt(0)
            }
        }

        override fun describeContents(): Int = 0

        private fun Boolean.toInt(): Int = if (this) 1 else 0

        /**
         * True if any of the four scan or rich-text flags is set; default, prefill and linked-list
         * values do not count.
         */
        val hasOption: Boolean = richText || barcodeScan || textRecognition || externalScan

        class Creator : Parcelable.Creator<StringField> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Reads must follow the exact order of writeToParcel; moving or adding a field on
                // one side only shifts every later value.
                StringField(
                    defaultValue = readString(),
                    prefillValue = readString(),
                    barcodeScan = readInt() != 0,
                    textRecognition = readInt() != 0,
                    externalScan = readInt() != 0,
                    richText = readInt() != 0,
                    linkedList = if (readInt() != 0) readLong() else null,
                )
            }

            override fun newArray(size: Int): Array<StringField?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StringField> = Creator()
        }
    }

}
