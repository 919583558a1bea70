/*
 * SubmissionsView holds a named view with a display mode, options, filters and an icon. It can be
 * serialized with kotlinx and passed through Android Parcels. The parcel constructor reads fields
 * in exactly the order writeToParcel writes them, using an int flag before each nullable nested
 * object and a count before the filter list. The top-level functions turn JSON filter objects into
 * tuples, falling back to defaults when a type, operator or name string is not recognised.
 */
package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable
import extensions.numberOrNull
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import tuples.Quadruple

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
     * Reads must mirror writeToParcel step for step, since any change in order shifts every later
     * field.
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
        // A Boolean? takes a presence flag and then a value, so true is written as 1,1, false as
        // 1,0 and null as a single 0.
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
        // The deep filter goes through writeValue, so the constructor reads it back with readValue
        // and a cast.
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

/**
 * A missing name, type or operator key throws from getValue. An unknown type string becomes
 * FieldType.label, which deserializeValues reads as empty strings.
 */
fun deserializeSubmissionsViewItemFilter(jsonObject: JsonObject): Quadruple<String, FieldType, SubmissionsViewItemOperator, List<Any>> {
    val name = jsonObject.getValue("name").jsonPrimitive.content
    val type = jsonObject.getValue("type").jsonPrimitive.content.let {
        try {
            FieldType.valueOf(it)
        } catch (ex: IllegalArgumentException) {
            FieldType.label
        }
    }
    val operator = jsonObject.getValue("operator").jsonPrimitive.content.let {
        SubmissionsViewItemOperator.getOrDefault(it)
    }
    val values = deserializeValues(jsonObject, type)
    return Quadruple(
        name,
        type,
        operator,
        values,
    )
}

/**
 * A missing "values" array gives an empty list; otherwise each element is converted according to
 * the field type.
 */
fun deserializeValues(jsonObject: JsonObject, fieldType: FieldType): List<Any> {
    return jsonObject["values"]?.jsonArray?.map {
        when (fieldType) {
            // A number that numberOrNull cannot read becomes 0 instead of failing.
            FieldType.number -> it.jsonPrimitive.numberOrNull() ?: 0
            FieldType.string, FieldType.email, FieldType.phone -> it.jsonPrimitive.content
            FieldType.boolean -> it.jsonPrimitive.boolean
            // Dates, lists and users must be numeric primitives, or long throws.
            FieldType.date -> it.jsonPrimitive.long
            FieldType.list, FieldType.user -> it.jsonPrimitive.long
            // Other field types are read as an empty string
            else -> ""
        }
    } ?: emptyList()
}

/**
 * The when has one branch, WORKFLOW_STATE, whose values are kept as raw strings, with an empty
 * list when "values" is absent.
 */
fun deserializeSubmissionsViewMetadataFilter(jsonObject: JsonObject): Triple<SubmissionsViewMetadataFilterType, SubmissionsViewMetadataOperator, List<Any>> {
    val name = jsonObject.getValue("name").jsonPrimitive.content.let { SubmissionsViewMetadataFilterType.getOrDefault(it) }
    val operator = jsonObject.getValue("operator").jsonPrimitive.content.let { SubmissionsViewMetadataOperator.getOrDefault(it) }

    return when (name) {
        SubmissionsViewMetadataFilterType.WORKFLOW_STATE -> Triple(
            name,
            operator,
            jsonObject["values"]?.jsonArray?.map {
                it.jsonPrimitive.content
            } ?: emptyList(),
        )
    }
}
