package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable(with = SubmissionItemNumberValueSerializer::class)
data class SubmissionItemNumberValue(val stringValue: String) : Parcelable {
    /**
     * NaN and infinities are stored as the empty string, like a null input. Finite values keep
     * Double.toString form, e.g. 2.0 becomes "2.0".
     */
    constructor(doubleValue: Double?) : this(if (doubleValue != null && !doubleValue.isNaN() && !doubleValue.isInfinite()) doubleValue.toString() else "")

    /**
     * A Long has no decimal point, so the serializer writes it back as an integer.
     */
    constructor(longValue: Long?) : this(longValue?.toString() ?: "")

    /**
     * Unlike the constructors, fromAny returns null rather than an empty value for unusable input.
     */
    companion object {
        /**
         * Returns an instance of [SubmissionItemNumberValue] from the given value :
         *  - A [Double] that is not `NaN` or infinite
         *  - A [Long] or [Int]
         *  - A [String] that is parsable to a [Number]
         *
         * If the conditions aren't met, the given value is not a number and so, a null value is returned.
         *
         * @param value The value to store
         */
        fun fromAny(value: Any?): SubmissionItemNumberValue? = when (value) {
            is Double -> if (!value.isNaN() && !value.isInfinite()) SubmissionItemNumberValue((value)) else null
            is Long -> SubmissionItemNumberValue(value)
            is Int -> SubmissionItemNumberValue(value.toLong())
            is String -> if ((value.toDoubleOrNull() ?: value.toLongOrNull()) != null) SubmissionItemNumberValue(value) else null
            else -> null
        }
    }
}
