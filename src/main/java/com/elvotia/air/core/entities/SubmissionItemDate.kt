/*
 * Holds a nullable zoned date-time answer for one submission field. JSON goes through a custom
 * serializer, and a Parcel carries the value as its ISO text. copyAtLastSecondOfDay moves the date
 * to 23:59:59 of the same day. isValidItem checks the value against the dates held by the field's
 * begin and end boundary items.
 */
package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable
import app.moment.ZonedMoment
import kotlinx.serialization.Serializable

/**
 * Represents a Date item within a submission.
 */
@Serializable
data class SubmissionItemDate constructor(
    override var dbId: Long = 0,

    /**
     * Identifier linking this item with its submission.
     */
    override val submissionId: String,

    /**
     * Name of the field linked with this item.
     */
    override val fieldName: String,

    /**
     * Structure version.
     */
    val version: String? = null,

    /**
     * Value of the item (eventually null).
     */
    @Serializable(DAZonedDateTimeSerializer::class)
    var value: ZonedMoment? = null,
) : SubmissionItem(), Parcelable {

    /**
     * Builds the same day at 23:59:59, keeping the zone and nanoseconds, so 14:05:12.5 becomes
     * 23:59:59.5. month.ordinal is zero-based, hence the +1. The raw value must be a ZonedMoment
     * or the cast throws.
     */
    fun copyAtLastSecondOfDay(): SubmissionItemDate {
        val endOfDay = (getRawValue() as ZonedMoment).withHour(23).withMinute(59)
        return copy(
            submissionId = submissionId,
            fieldName = fieldName,
            value = ZonedMoment.of(
                endOfDay.year,
                endOfDay.month.ordinal + 1,
                endOfDay.dayOfMonth,
                endOfDay.hour,
                endOfDay.minute,
                59,
                endOfDay.nano,
                endOfDay.zone,
            ),
        )
    }

    /**
     * Returns true when the value is unset, when the field is not a DateField, or when the value
     * lies inside the inclusive range given by the boundary items. A boundary that is absent, not
     * a date item, or empty leaves that side open. For a range of 1 May to 31 May, a value equal
     * to either bound passes and 1 June fails.
     */
    fun isValidItem(field: StructureFieldType, allItems: List<CompleteSubmissionItem>): Boolean {
        val currentItemValue = value ?: return true // no need to check date range with incomplete date

        return (field as? StructureFieldType.DateField)?.run {
            val dateRangeStart = allItems.firstOrNull { it.item.fieldName == boundaryFieldBegin }
            val dateRangeEnd = allItems.firstOrNull { it.item.fieldName == boundaryFieldEnd }

            val rangeStartValue = (dateRangeStart?.item as? SubmissionItemDate)?.value
            val rangeEndValue = (dateRangeEnd?.item as? SubmissionItemDate)?.value

            (rangeStartValue == null || currentItemValue.isAfter(rangeStartValue) || currentItemValue.isSameInstant(rangeStartValue)) &&
                    (rangeEndValue == null || currentItemValue.isBefore(rangeEndValue) || currentItemValue.isSameInstant(rangeEndValue))

        } ?: true
    }

    /**
     * Order must match writeToParcel. The value travels as its ISO text; null stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()?.let { ZonedMoment.parse(it) },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dbId)
        parcel.writeString(submissionId)
        parcel.writeString(fieldName)
        parcel.writeString(version)
        // A null value writes a null string, which the Parcel constructor turns back into null
        // instead of parsing it.
        parcel.writeString(value?.toString())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmissionItemDate> =
            object : Parcelable.Creator<SubmissionItemDate> {
                override fun createFromParcel(parcel: Parcel): SubmissionItemDate =
                    SubmissionItemDate(parcel)

                override fun newArray(size: Int): Array<SubmissionItemDate?> = arrayOfNulls(size)
            }
    }
}
