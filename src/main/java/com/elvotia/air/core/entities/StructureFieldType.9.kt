package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class StructureFieldType(private val fieldType: FieldType) : Parcelable {
    @Serializable
    @Parcelize
    data class NumberField(
        @Serializable(with = NumberSerializer::class)
        val defaultValue: Number? = null,
        val barcodeScan: Boolean = false,
        val textRecognition: Boolean = false,
        val externalScan: Boolean = false,
        val format: String? = null,
        @Serializable(with = NumberSerializer::class)
        val max: Number? = null,
        @Serializable(with = NumberSerializer::class)
        val min: Number? = null,
        @Serializable(with = NumberSerializer::class)
        val prefillValue: Number? = null
    ) : StructureFieldType(FieldType.number) {
        /**
         * Derived from format on construction, so it is rebuilt after unparcelling rather than
         * stored; only the exact format "0" counts as integer.
         */
        @IgnoredOnParcel
        val isInteger: Boolean = format == "0"

        @IgnoredOnParcel
        val isPercent: Boolean = format == "percent"

        /**
         * True when any of the three scan inputs is enabled.
         */
        @IgnoredOnParcel
        val hasOption: Boolean = barcodeScan || textRecognition || externalScan
    }
}
