/*
 * Describes one filter condition on a named field, made of a field type, an operator and a list of
 * untyped values. It is parcelled by hand here and turned into JSON through
 * SubmissionsViewItemFilterSerializer.
 */
package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable(SubmissionsViewItemFilterSerializer::class)
data class SubmissionsViewItemFilter(
    val name: String,
    val type: FieldType,
    val operator: SubmissionsViewItemOperator,
    val values: List<Any>,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Enums are stored as their constant names. Reading them back uses valueOf, which throws
        // if a name no longer matches a constant.
        dest.writeString(type.name)
        dest.writeString(operator.name)

        dest.writeInt(values.size)
        // Each value goes through writeValue, so only types that Parcel accepts there can be
        // stored.
        values.forEach(dest::writeValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmissionsViewItemFilter> = object : Parcelable.Creator<SubmissionsViewItemFilter> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): SubmissionsViewItemFilter {
                return SubmissionsViewItemFilter(
                    parcel.readString()!!,
                    FieldType.valueOf(parcel.readString()!!),
                    SubmissionsViewItemOperator.valueOf(parcel.readString()!!),
                    MutableList(parcel.readInt()) { parcel.readValue(SubmissionsViewItemFilter::class.java.classLoader) } as List<Any>,
                )
            }

            override fun newArray(size: Int): Array<SubmissionsViewItemFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
