/*
 * Holds a structure's display and configuration settings, serializable with kotlinx.serialization
 * and passable between Android components as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and Creator.createFromParcel reads them back in that same order. Each nested
 * settings object is preceded by an int flag: 0 means null, 1 means present. Adding, removing or
 * reordering a field requires changing both methods together.
 */
package com.elvotia.air.core.entities

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class StructureSettings(
    val cloneableFields: List<String>? = null,
    val color: String? = null,
    val description: String? = null,
    val firstLevel: Boolean = true,
    val functionalStatus: String? = null,
    val icon: String? = null,
    val image: String? = null,
    val location: String? = null,
    val tags: List<String>? = null,
    val calendar: StructureSettingsCalendar? = null,
    val taskSettings: TaskSettings? = null,
    val representation: StructureSettingsRepresentation? = null,
    val title: StructureSettingsTitle? = null
) : Parcelable {
    /**
     * Returns 0 to declare that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(cloneableFields)
        parcel.writeString(color)
        parcel.writeString(description)
        // Parcel has no boolean write here, so true becomes 1 and false becomes 0. The reader
        // treats any non-zero value as true.
        parcel.writeInt(if (firstLevel) 1 else 0)
        parcel.writeString(functionalStatus)
        parcel.writeString(icon)
        parcel.writeString(image)
        parcel.writeString(location)
        parcel.writeStringList(tags)
        // The presence flag tells the reader whether to call the nested creator. Without it, a
        // null field could not be told apart from a written one, and every later read would be
        // shifted.
        if (calendar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            calendar.writeToParcel(parcel, flags)
        }
        if (taskSettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            taskSettings.writeToParcel(parcel, flags)
        }
        if (representation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            representation.writeToParcel(parcel, flags)
        }
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StructureSettings> = Creator()
    }

    class Creator : Parcelable.Creator<StructureSettings> {
        override fun createFromParcel(parcel: Parcel): StructureSettings {
            // A Parcel stores no field names, so reads must follow the write order exactly. For
            // example, swapping the color and description reads would silently swap their values.
            return StructureSettings(
                cloneableFields = parcel.createStringArrayList(),
                color = parcel.readString(),
                description = parcel.readString(),
                firstLevel = parcel.readInt() != 0,
                functionalStatus = parcel.readString(),
                icon = parcel.readString(),
                image = parcel.readString(),
                location = parcel.readString(),
                tags = parcel.createStringArrayList(),
                calendar = if (parcel.readInt() == 0) null else parcelableCreator<StructureSettingsCalendar>().createFromParcel(parcel),
                taskSettings = if (parcel.readInt() == 0) null else parcelableCreator<TaskSettings>().createFromParcel(parcel),
                representation = if (parcel.readInt() == 0) null else parcelableCreator<StructureSettingsRepresentation>().createFromParcel(parcel),
                title = if (parcel.readInt() == 0) null else parcelableCreator<StructureSettingsTitle>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<StructureSettings?> {
            return arrayOfNulls(size)
        }
    }
}
