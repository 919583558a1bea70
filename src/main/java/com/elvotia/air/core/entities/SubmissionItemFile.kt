/*
 * Holds the list of strings for a file submission field, exposes its size as the item count, and
 * carries it through Android Parcels and kotlinx serialization in a fixed field order.
 */
package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SubmissionItemFile(
    override var dbId: Long = 0,
    override val submissionId: String,
    override val fieldName: String,
    val value: List<String> = emptyList(),
) : SubmissionItem(), ComplexItem, Parcelable {
    /**
     * Recomputed on each access, so it follows the list; for example, two entries give 2 and an
     * empty list gives 0.
     */
    override val currentItemCount: Int get() = value.count()

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeLong(dbId)
        dest.writeString(submissionId)
        dest.writeString(fieldName)
        dest.writeStringList(value)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SubmissionItemFile> {
            // Reads back in the order writeToParcel wrote, and a null list read from the parcel
            // throws.
            override fun createFromParcel(parcel: Parcel) = SubmissionItemFile(
                dbId = parcel.readLong(),
                submissionId = parcel.readString()!!,
                fieldName = parcel.readString()!!,
                value = parcel.createStringArrayList()!!,
            )

            override fun newArray(size: Int): Array<SubmissionItemFile?> = arrayOfNulls(size)
        }
    }
}
