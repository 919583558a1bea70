/*
 * Holds a structure id with item and metadata filter lists, and writes them to an Android Parcel
 * by hand: first the id, then each list as a size followed by its elements. CREATOR rebuilds the
 * object by reading in exactly that order, so the write and read sides must change together.
 */
package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SubmissionsViewFilter(
    val structureId: Long,
    val itemFilters: List<SubmissionsViewItemFilter>,
    val metadataFilters: List<SubmissionsViewMetadataFilter>,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(structureId)

        // The count prefix tells the reader how many items to rebuild; an empty list writes only
        // 0.
        dest.writeInt(itemFilters.size)
        itemFilters.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(metadataFilters.size)
        metadataFilters.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmissionsViewFilter> = object : Parcelable.Creator<SubmissionsViewFilter> {
            override fun createFromParcel(parcel: Parcel): SubmissionsViewFilter {
                // Constructor arguments are evaluated left to right, which matches the write
                // order.
                return SubmissionsViewFilter(
                    parcel.readLong(),
                    MutableList(parcel.readInt()) { SubmissionsViewItemFilter.CREATOR.createFromParcel(parcel) },
                    MutableList(parcel.readInt()) { SubmissionsViewMetadataFilter.CREATOR.createFromParcel(parcel) },
                )
            }

            override fun newArray(size: Int): Array<SubmissionsViewFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
