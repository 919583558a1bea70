/*
 * Holds four view choices: display, grouping, map layer and calendar scale. They can be stored as
 * kotlinx JSON, by Java serialization or in an Android Parcel, and each field has a default. The
 * Parcel form stores each enum by name, and CREATOR reads the names back in the same order.
 */
package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class DisplayConfiguration(
    val displayOption: DisplayOption = defaultDisplayOption,
    val groupOption: GroupOption = GroupOption.NONE,
    val mapLayerOption: MapLayerOption = MapLayerOption.DEFAULT,
    val calendarScaleOption: CalendarScaleOption = CalendarScaleOption.TODAY
) : Parcelable, java.io.Serializable {
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Names rather than ordinals are written, so reordering enum constants keeps parcels readable.
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayOption.name)
        dest.writeString(groupOption.name)
        dest.writeString(mapLayerOption.name)
        dest.writeString(calendarScaleOption.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayConfiguration> = object : Parcelable.Creator<DisplayConfiguration> {
            // A null string fails the !! check, and a removed constant name makes valueOf throw.
            // Neither case falls back to a default.
            override fun createFromParcel(parcel: Parcel): DisplayConfiguration {
                return DisplayConfiguration(
                    DisplayOption.valueOf(parcel.readString()!!),
                    GroupOption.valueOf(parcel.readString()!!),
                    MapLayerOption.valueOf(parcel.readString()!!),
                    CalendarScaleOption.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<DisplayConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
