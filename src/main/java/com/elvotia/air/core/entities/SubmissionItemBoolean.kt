/*
 * Holds a nullable boolean answer for one named field of a submission, and can be carried as a
 * Parcelable as well as through kotlinx serialization. The Parcel constructor and writeToParcel
 * must agree on field order.
 */
package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Represents a boolean item within a submission.
 */
@Serializable
data class SubmissionItemBoolean constructor(
    override var dbId: Long = 0,

    /**
     * Identifier linking this item with its submission.
     */
    override val submissionId: String,

    /**
     * Name of the field linked to this item.
     */
    override val fieldName: String,

    /**
     * Structure version.
     */
    val version: String? = null,

    /**
     * Value of the item (eventually null).
     */
    val value: Boolean? = null,
) : SubmissionItem(), Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them. The first int is a presence flag,
     * so a 0 yields null and the second int is never read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dbId)
        parcel.writeString(submissionId)
        parcel.writeString(fieldName)
        parcel.writeString(version)
        // Null is written as a single 0. A present value is written as 1 followed by 1 for true or
        // 0 for false, so false becomes 1,0.
        value?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmissionItemBoolean> =
            object : Parcelable.Creator<SubmissionItemBoolean> {
                override fun createFromParcel(parcel: Parcel): SubmissionItemBoolean =
                    SubmissionItemBoolean(parcel)

                override fun newArray(size: Int): Array<SubmissionItemBoolean?> = arrayOfNulls(size)
            }
    }
}
