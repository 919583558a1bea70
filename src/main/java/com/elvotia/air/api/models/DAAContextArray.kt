/*
 * One page of contexts with totals, next page index and server time.
 */
package com.elvotia.air.api.models

data class DAAContextArray(
    val contexts: List<DAAContext>,
    val totalCount: Int,
    val totalPages: Int,
    val nextPage: Int,
    val serverTime: Long,
)
