/*
 * Decodes an order-by entry from JSON, with field_name required and order optional, and turns it
 * into the core SubmissionsViewOptionsOrderBy entity.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.SubmissionsViewOptionsOrder
import com.elvotia.air.core.entities.SubmissionsViewOptionsOrderBy
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAASubmissionsViewOptionsOrderBy(
    @SerialName("field_name")
    val fieldName: String,
    val order: String? = null
) {
    /**
     * If order is absent or null, the elvis fallback gives ASC; otherwise the string is mapped by
     * toSubmissionsViewOptionsOrder.
     */
    fun toPersistence(): SubmissionsViewOptionsOrderBy = SubmissionsViewOptionsOrderBy(
        fieldName = fieldName,
        order = order?.toSubmissionsViewOptionsOrder() ?: SubmissionsViewOptionsOrder.ASC
    )
}
