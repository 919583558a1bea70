package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SubmissionsView(
    override var dbId: Long = 0,
    val id: String,
    val name: String,
    val viewMode: DisplayOption,
    val options: SubmissionsViewOptions?,
    val assignedToUser: Boolean? = null,
    val filters: List<SubmissionsViewFilter>,
    val filter: DeepSubmissionFilter? = null,
    val iconType: String? = null,
    val iconValue: String? = null
) : Model(), Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field on one side without the other misaligns every later read.
     */
    constructor(parcel: Parcel) : this(
        dbId = parcel.readLong(),
        id = parcel.readString()!!,
        name = parcel.readString()!!,
        viewMode = DisplayOption.valueOf(parcel.readString()!!),
        options = if (parcel.readInt() == 0) null else SubmissionsViewOptions.CREATOR.createFromParcel(parcel),
        assignedToUser = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        filters = (0 until parcel.readInt()).map {
            SubmissionsViewFilter.CREATOR.createFromParcel(parcel)
        },
        filter = parcel.readValue(SubmissionsView::class.java.classLoader) as DeepSubmissionFilter?,
        iconType = parcel.readString(),
        iconValue = parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dbId)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(viewMode.name)
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            options.writeToParcel(parcel, flags)
        }
        if (assignedToUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (assignedToUser) 1 else 0)
        }
        parcel.writeInt(filters.size)
        filters.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeValue(filter)
        parcel.writeString(iconType)
        parcel.writeString(iconValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmissionsView> = object : Parcelable.Creator<SubmissionsView> {
            override fun createFromParcel(parcel: Parcel) = SubmissionsView(parcel)

            override fun newArray(size: Int) = arrayOfNulls<SubmissionsView>(size)
        }
    }

}
