package com.elvotia.air.core.entities

import kotlinx.serialization.Serializable

/**
 * Search condition used on [SubmissionSearch]
 *
 * @property searchId: [SubmissionSearch.searchId] of the parent [SubmissionSearch]
 * @property fieldName: [Element.name] of the searched [Element]
 * @property operator: Operator of the search condition
 */
@Serializable
data class SubmissionSearchItem(
    override var dbId: Long = 0,
    val searchId: String,
    val fieldName: String,
    val operator: SearchOperator
) : Model()
