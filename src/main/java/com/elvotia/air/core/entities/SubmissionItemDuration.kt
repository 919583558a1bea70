/*
 * Holds one submission field's optional duration value and version, serializable with kotlinx and
 * passable through an Android Parcel. writeToParcel and CREATOR must handle fields in the same
 * order, or reads shift into the wrong fields.
 */
package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SubmissionItemDuration(
    override var dbId: Long = 0,
    override val submissionId: String,
    override val fieldName: String,
    val version: String? = null,
    val value: Long? = null,
) : SubmissionItem(), Parcelable {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeLong(dbId)
        dest.writeString(submissionId)
        dest.writeString(fieldName)
        dest.writeString(version)

        // Presence flag, then the value itself when set
        value?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SubmissionItemDuration> {
            // Reads fields in writeToParcel's order, and the int flag decides whether a long
            // follows: a written 0 becomes a null value, while 1 is followed by the stored long. A
            // null submissionId or fieldName throws here.
            override fun createFromParcel(parcel: Parcel) = SubmissionItemDuration(
                dbId = parcel.readLong(),
                submissionId = parcel.readString()!!,
                fieldName = parcel.readString()!!,
                version = parcel.readString(),
                value = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
            )

            override fun newArray(size: Int): Array<SubmissionItemDuration?> = arrayOfNulls(size)
        }
    }
}
