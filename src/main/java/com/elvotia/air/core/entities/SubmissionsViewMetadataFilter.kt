/*
 * Holds one filter on submission metadata, made of a filter type, an operator and a list of
 * values. It travels between Android components as a Parcel, and the companion serializer handles
 * JSON.
 */
package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable(with = SubmissionsViewMetadataFilterSerializer::class)
data class SubmissionsViewMetadataFilter(
    val name: SubmissionsViewMetadataFilterType,
    val operator: SubmissionsViewMetadataOperator,
    val values: List<Any>
) : Parcelable {
    companion object {
        /**
         * Rebuilds the filter by reading fields in the order writeToParcel wrote them: type name,
         * operator name, value count, then each value.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SubmissionsViewMetadataFilter> =
            object : Parcelable.Creator<SubmissionsViewMetadataFilter> {
                // Values are kept exactly as read from the parcel
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel) =
                    SubmissionsViewMetadataFilter(
                        SubmissionsViewMetadataFilterType.valueOf(parcel.readString()!!),
                        SubmissionsViewMetadataOperator.valueOf(parcel.readString()!!),
                        List(parcel.readInt()) { parcel.readValue(SubmissionsViewMetadataFilter::class.java.classLoader) } as List<Any>
                    )

                override fun newArray(size: Int) = arrayOfNulls<SubmissionsViewMetadataFilter>(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Enums are written by constant name and restored with valueOf, so an unknown name throws when
     * read. For example, listOf("open", "closed") writes 2 and then both strings, and the reader
     * uses that count to size its list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name.name)
        dest.writeString(operator.name)
        dest.writeInt(values.size)
        for (value in values) {
            dest.writeValue(value)
        }
    }
}
