package com.elvotia.air.core.entities

/**
 * A page of a saved search run on a structure: criteria by field name, the page asked for (0 is
 * the first), the conflict viewer of the previous run, and an optional workflow state filter.
 */
data class SearchRequest(
    val structureId: Long,
    val searchId: String,
    val itemRequests: Map<String, SearchItemRequest>,
    val page: Int,
    val previousConflictViewerId: String?,
    val workFlowStateId: String? = null,
)
