/*
 * Stores one form field's links from a submission to other submissions, both as a Room row and as
 * a parcel. The related entries are kept in value, with optional plans alongside. indexes()
 * expands each entry into a RelationIndex that pairs this parent submission with one child.
 * Reading from a parcel must follow the same field order that writeToParcel uses.
 */
package com.elvotia.air.core.entities

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * [SubmissionItem] list of [SubmissionItemRelationValue]
 * @property value SubmissionItemRelationValue that represents a link with another submission
 */
@Serializable
@Entity(tableName = "items_relation")
data class SubmissionItemRelation(
    @PrimaryKey(autoGenerate = true)
    override var dbId : Long = 0,
    override val submissionId: String,
    override val fieldName: String,
    val version: String? = null,
    val value: List<SubmissionItemRelationValue> = emptyList(),
    val plans: List<PlanData>? = null,
) : SubmissionItem(), ComplexItem, Parcelable, java.io.Serializable {

    /**
     * Counts related entries, not the sum of each entry's count.
     */
    override val currentItemCount : Int
        get() = this.value.size

    /**
     * Equality ignores dbId and version, so a stored row and an unsaved copy with the same content
     * compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is SubmissionItemRelation
            && submissionId == other.submissionId
            && fieldName == other.fieldName
            && value == other.value
            && plans == other.plans

    override fun hashCode(): Int = super.hashCode()

    /** One [RelationIndex] per related submission. */
    fun indexes(): List<RelationIndex> {
        // Example: entries with ids "a" and "b" give two indexes that share this submissionId and
        // fieldName, with childId "a" and "b".
        return this.value.map { singleRelation ->
            RelationIndex(
                submissionId = submissionId,
                childId = singleRelation.submissionId,
                fieldName = fieldName
            )
        }
    }

    companion object CREATOR : Parcelable.Creator<SubmissionItemRelation> {
        override fun createFromParcel(parcel: Parcel): SubmissionItemRelation {

          // Reads in exactly the order writeToParcel writes; any mismatch would misalign every
          // later read.
          return SubmissionItemRelation(
                dbId = parcel.readLong(),
                submissionId = parcel.readString()!!,
                fieldName = parcel.readString()!!,
                version = parcel.readString(),
                value = List(parcel.readInt()) { SubmissionItemRelationValue.createFromParcel(parcel) },
                plans = if(parcel.readInt() != 0) List(parcel.readInt()) { parcelableCreator<PlanData>().createFromParcel(parcel) } else null
            )
        }

        override fun newArray(size: Int): Array<SubmissionItemRelation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(dbId)
        dest.writeString(submissionId)
        dest.writeString(fieldName)
        dest.writeString(version)
        // The length prefix tells createFromParcel how many entries to read back.
        dest.writeInt(value.size)
        value.forEach { it.writeToParcel(dest, flags) }
        // Writes flag 0 for null, or 1 followed by the size and items, so an empty list comes back
        // as empty rather than null.
        if(plans == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(plans.size)
            plans.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
