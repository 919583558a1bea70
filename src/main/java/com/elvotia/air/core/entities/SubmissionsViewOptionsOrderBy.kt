/*
 * Pairs a field name with a sort direction that defaults to ascending. The Parcel form writes both
 * values as strings, field name first, and Creator reads them back in that same order.
 */
package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SubmissionsViewOptionsOrderBy(
    val fieldName: String,
    val order: SubmissionsViewOptionsOrder = SubmissionsViewOptionsOrder.ASC
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fieldName)
        // The enum is stored by its name, not its ordinal, so reordering ASC and DESC does not
        // change what an existing parcel decodes to.
        dest.writeString(order.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmissionsViewOptionsOrderBy> = Creator()
    }

    class Creator : Parcelable.Creator<SubmissionsViewOptionsOrderBy> {
        override fun createFromParcel(parcel: Parcel): SubmissionsViewOptionsOrderBy {
            return SubmissionsViewOptionsOrderBy(
                parcel.readString()!!,
                SubmissionsViewOptionsOrder.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SubmissionsViewOptionsOrderBy?> {
            return arrayOfNulls(size)
        }
    }
}
