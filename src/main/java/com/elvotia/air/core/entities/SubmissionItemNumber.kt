/*
 * Stores one numeric answer of a submission, keyed by submission id and field name, and checks it
 * against a number field's optional min and max bounds.
 */
package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * isValidItem returns true for a null, blank or unparsable value, or a non-NumberField field;
 * missing bounds become ±Double.MAX_VALUE, so with min 0 and max 10, "12.5" fails.
 */
@Parcelize
@Serializable
data class SubmissionItemNumber(
    override var dbId: Long = 0,
    override val submissionId: String,
    override val fieldName: String,
    val version: String? = null,
    val value: SubmissionItemNumberValue? = null,
) : SubmissionItem(), Parcelable {
    // Only a parsable value checked against a number field's bounds can be invalid
    fun isValidItem(field: StructureFieldType): Boolean =
        value?.stringValue?.toDoubleOrNull()?.let { doubleValue ->
            (field as? StructureFieldType.NumberField)?.let { numberField ->
                return doubleValue <= (numberField.max?.toDouble() ?: Double.MAX_VALUE)
                        && doubleValue >= (numberField.min?.toDouble() ?: -Double.MAX_VALUE)
            }
        } ?: true
}
