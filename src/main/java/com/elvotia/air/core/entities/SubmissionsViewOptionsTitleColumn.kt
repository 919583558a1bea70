/*
 * Holds a weight and a preventOpening flag for a title column, and writes both to a Parcel as two
 * ints in that order.
 */
package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SubmissionsViewOptionsTitleColumn(
    val weight: Int,
    val preventOpening: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(weight)
        // The flag is written as an int, with true as 1 and false as 0.
        dest.writeInt(if (preventOpening) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmissionsViewOptionsTitleColumn> = Creator()
    }

    class Creator : Parcelable.Creator<SubmissionsViewOptionsTitleColumn> {
        override fun createFromParcel(parcel: Parcel): SubmissionsViewOptionsTitleColumn {
            // Arguments are evaluated left to right, so the first readInt gives the weight and the
            // second gives the flag, and any nonzero flag value reads as true.
            return SubmissionsViewOptionsTitleColumn(parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SubmissionsViewOptionsTitleColumn?> =
            arrayOfNulls(size)
    }
}
