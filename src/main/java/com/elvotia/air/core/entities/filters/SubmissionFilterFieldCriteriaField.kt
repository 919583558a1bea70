/*
 * Holds one field condition: a field name, its type, a comparison operator and an untyped value,
 * which is why a dedicated serializer handles it.
 */
package com.elvotia.air.core.entities.filters

import com.elvotia.air.core.entities.FieldType
import com.elvotia.air.core.entities.SubmissionFilterFieldOperator
import kotlinx.serialization.Serializable

@Serializable(with = SubmissionFilterFieldCriteriaSerializer::class)
data class SubmissionFilterFieldCriteriaField(
    val name: String,
    val type: FieldType,
    val operator: SubmissionFilterFieldOperator,
    val value: Any?
)
