/*
 * Holds a reassignable search with its search items; values and workflow state id default to null.
 */
package com.elvotia.air.core.entities

data class CompleteSubmissionSearch(
    var search: SubmissionSearch,
    val searchItems: List<SubmissionSearchItem>,
    val values: List<CompleteSubmissionItem>? = null,
    val workflowStateId: String? = null
)
