/*
 * Describes one column of a submissions view (source field, label, position, weight and access
 * rights) and writes it to a Parcel as two strings, two ints and then the AccessRights record. The
 * Creator reads the fields in exactly that order, so both sequences must stay aligned.
 */
package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SubmissionsViewOptionsColumn(
    val fieldName: String,
    val name: String,
    val position: Int,
    val weight: Int,

    @Serializable(with = AccessRightsSerializer::class)
    val permissions: AccessRights
) : Parcelable {

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmissionsViewOptionsColumn> = Creator()
    }

    class Creator : Parcelable.Creator<SubmissionsViewOptionsColumn> {
        override fun createFromParcel(parcel: Parcel): SubmissionsViewOptionsColumn {
            // Both strings are required, so a null from readString throws at the !!; the
            // permissions are parsed by AccessRights' own creator from the current parcel
            // position.
            return SubmissionsViewOptionsColumn(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                AccessRights.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SubmissionsViewOptionsColumn?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(fieldName)
            writeString(name)
            writeInt(position)
            writeInt(weight)
            permissions.writeToParcel(this, flags)
        }
    }
}
