/*
 * Holds a single field name for grouping submissions. It can be encoded with kotlinx.serialization
 * or passed through an Android Parcel, where it is written as that one string.
 */
package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SubmissionsViewOptionsGroupBy(val fieldName: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fieldName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmissionsViewOptionsGroupBy> = Creator()
    }

    class Creator : Parcelable.Creator<SubmissionsViewOptionsGroupBy> {
        override fun createFromParcel(parcel: Parcel): SubmissionsViewOptionsGroupBy {
            // Reads back the one string that writeToParcel wrote, and throws if the string is null
            // rather than building an object without a field name.
            return SubmissionsViewOptionsGroupBy(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SubmissionsViewOptionsGroupBy?> {
            return arrayOfNulls(size)
        }
    }
}
