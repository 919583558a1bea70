package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * [SubmissionItem] 's value field should be a list of [SubmissionItemRelationValue]
 *
 * @property submissionId the submission's id that this value represents
 * @property annotationIds annotations on this submission's item if any
 */
@Serializable
data class SubmissionItemRelationValue(
    val submissionId: String,
    val count: Int = 1,
    val annotationIds: List<String>? = null
) : Parcelable, java.io.Serializable {
    companion object CREATOR : Parcelable.Creator<SubmissionItemRelationValue> {
        override fun createFromParcel(parcel: Parcel): SubmissionItemRelationValue {
           // Field order must match writeToParcel. The count default of 1 never applies here
           // because count is always read from the parcel.
           return SubmissionItemRelationValue(
                submissionId = parcel.readString()!!,
                count =  parcel.readInt(),
                annotationIds = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<SubmissionItemRelationValue?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(submissionId)
        dest.writeInt(count)
        // A null list is written as a marker that createStringArrayList reads back as null, so
        // null and empty stay distinct.
        dest.writeStringList(annotationIds)
    }

}
