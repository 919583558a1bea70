/*
 * Carries the start and end moments of a calendar entry. It serializes with kotlinx through
 * DAZonedDateTimeSerializer and parcels through DAZonedDateTimeParceler.
 */
package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable

import app.moment.ZonedMoment

import kotlinx.serialization.Serializable

@Serializable
data class CalendarValues(
    @Serializable(with = DAZonedDateTimeSerializer::class)
    val startFieldValue: ZonedMoment,
    @Serializable(with = DAZonedDateTimeSerializer::class)
    val endFieldValue: ZonedMoment
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The start moment is written before the end moment. createFromParcel must read them in the
     * same order, or the two values swap.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(DAZonedDateTimeParceler) {
            startFieldValue.write(dest, flags)
            endFieldValue.write(dest, flags)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android needs in order to find the
         * Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CalendarValues> = Creator()
    }

    class Creator : Parcelable.Creator<CalendarValues> {
        override fun createFromParcel(parcel: Parcel) = CalendarValues(
            DAZonedDateTimeParceler.create(parcel),
            DAZonedDateTimeParceler.create(parcel)
        )

        override fun newArray(size: Int): Array<CalendarValues?> = arrayOfNulls(size)
    }
}
