package com.elvotia.air.core.entities

import kotlin.reflect.KClass

/**
 * One criterion of a [SearchRequest]: the operator, the criteria submission's items holding the
 * compared values, and the item class of the searched field (null when the field is unknown).
 */
data class SearchItemRequest(
    val operator: SearchOperator,
    val items: List<SubmissionItem>,
    val itemType: KClass<out SubmissionItem>?,
)
